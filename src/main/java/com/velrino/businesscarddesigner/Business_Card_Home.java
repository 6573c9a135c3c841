package com.velrino.businesscarddesigner;

import android.support.v7.app.AppCompatActivity;

// SKELETON: to be written.
public class Business_Card_Home extends AppCompatActivity {
}
