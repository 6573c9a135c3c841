/*
 * Mutable holder for one logo Drawable, read by Logo_Adapter to fill each row's image.
 */
package com.velrino.businesscarddesigner.Class;

import android.graphics.drawable.Drawable;

public class Logo_Class {

    private Drawable ic_logo;

    public Logo_Class(Drawable ic_logo) {
        this.ic_logo = ic_logo;
    }


    public Drawable getIc_logo() {
        return ic_logo;
    }

    public void setIc_logo(Drawable ic_logo) {
        this.ic_logo = ic_logo;
    }
}
