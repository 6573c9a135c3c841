package com.velrino.businesscarddesigner;

import android.support.v7.app.AppCompatActivity;

// SKELETON: to be written.
public class Create_Card extends AppCompatActivity {
    /**
     * The template (1 to 4) chosen last; User_list hands it to Editer_Card as extra "Template".
     */
    public static int Selected_Template = 1;
}
