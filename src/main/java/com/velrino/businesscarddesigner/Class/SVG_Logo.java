/*
 * Mutable wrapper around a single logo Drawable, set in the constructor and replaceable through
 * its setter.
 */
package com.velrino.businesscarddesigner.Class;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;

public class SVG_Logo {
    private Drawable Svg_logo;
     VectorDrawable vectorDrawable;



    public SVG_Logo(Drawable svg_logo) {
        Svg_logo = svg_logo;
    }

    public Drawable getSvg_logo() {
        return Svg_logo;
    }

    public void setSvg_logo(Drawable svg_logo) {
        Svg_logo = svg_logo;
    }
}
