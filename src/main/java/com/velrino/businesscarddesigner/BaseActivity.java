package com.velrino.businesscarddesigner;

import android.support.v7.app.AppCompatActivity;

/**
 * Common parent of the app's form screens.
 */
public class BaseActivity extends AppCompatActivity {
}
