package com.velrino.businesscarddesigner;

import android.content.Context;
import android.support.v7.app.AppCompatActivity;

import java.io.File;

// SKELETON: to be written.
public class My_Creation extends AppCompatActivity {
    /**
     * The one folder the editor saves cards into and this screen lists: each card is a pair
     * <millis>_Frant.png and <millis>_Back.png.
     */
    public static File getCreationFolder(Context context) {
        return new File(context.getExternalFilesDir(null), "My_Creation");
    }
}
