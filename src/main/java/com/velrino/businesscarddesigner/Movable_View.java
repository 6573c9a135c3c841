package com.velrino.businesscarddesigner;

import android.content.Context;
import android.widget.FrameLayout;

// SKELETON: to be written by the editor part.
public class Movable_View extends FrameLayout {
    public Movable_View(Context context) {
        super(context);
    }

    public void SetcolorFilter(int color) {
    }
}
