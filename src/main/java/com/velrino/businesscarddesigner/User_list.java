package com.velrino.businesscarddesigner;

import android.support.v7.app.AppCompatActivity;

// SKELETON: to be written.
public class User_list extends AppCompatActivity {
}
