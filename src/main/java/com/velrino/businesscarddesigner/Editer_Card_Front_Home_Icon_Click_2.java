/*
 * Click handler for the home icon that behaves the same as Editer_Card_Front_Home_Icon_Click. The
 * colour comes from the front template's home setting.
 */
package com.velrino.businesscarddesigner;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.velrino.businesscarddesigner.Class.Front_Json_Class;

class Editer_Card_Front_Home_Icon_Click_2 implements View.OnClickListener {
    final Drawable drawable;
    final Editer_Card editerCard;
    final Front_Json_Class objJsons;

    Editer_Card_Front_Home_Icon_Click_2(Editer_Card editerCard, Front_Json_Class objJsons, Drawable drawable) {
        this.editerCard = editerCard;
        this.objJsons = objJsons;
        this.drawable = drawable;
    }

    /**
     * Adds the drawable as an icon and hides Home_icon with GONE; a null Home_icon makes the
     * click a no-op.
     */
    public void onClick(View v) {
        if (this.editerCard.Home_icon != null) {
            // An empty home colour skips the tint, and the icon is still added and the view
            // hidden.
            if (this.objJsons.getSVG_File_Home_Color().equals("")) {
                this.editerCard.Add_ICON(this.drawable);
            } else {
                this.editerCard.Add_ICON(this.drawable);
                if (Editer_Card.mCurrentView != null) {
                    // The tint is applied after the add, to whatever mCurrentView then holds.
                    // Color.parseColor throws IllegalArgumentException on strings it cannot read.
                    Editer_Card.mCurrentView.SetcolorFilter(Color.parseColor(this.objJsons.getSVG_File_Home_Color()));
                }
            }
            this.editerCard.Home_icon.setVisibility(View.GONE);
        }
    }
}
