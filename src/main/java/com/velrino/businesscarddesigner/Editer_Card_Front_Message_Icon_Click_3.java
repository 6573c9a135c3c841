/*
 * A third message icon handler. It adds the drawable through Add_ICON, tints
 * Editer_Card.mCurrentView with the front template's message colour when one is set, and hides
 * Message_icon with GONE.
 */
package com.velrino.businesscarddesigner;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.velrino.businesscarddesigner.Class.Front_Json_Class;

class Editer_Card_Front_Message_Icon_Click_3 implements View.OnClickListener {
    final Drawable drawable;
    final Editer_Card editerCard;
    final Front_Json_Class objJsons;

    Editer_Card_Front_Message_Icon_Click_3(Editer_Card editerCard, Front_Json_Class objJsons, Drawable drawable) {
        this.editerCard = editerCard;
        this.objJsons = objJsons;
        this.drawable = drawable;
    }

    public void onClick(View v) {
        // A null Message_icon turns the click into a no-op.
        if (this.editerCard.Message_icon != null) {
            if (this.objJsons.getSVG_File_Message_Color().equals("")) {
                this.editerCard.Add_ICON(this.drawable);
            } else {
                this.editerCard.Add_ICON(this.drawable);
                if (Editer_Card.mCurrentView != null) {
                    // Runs after the add. parseColor throws IllegalArgumentException on unreadable
                    // strings.
                    Editer_Card.mCurrentView.SetcolorFilter(Color.parseColor(this.objJsons.getSVG_File_Message_Color()));
                }
            }
            this.editerCard.Message_icon.setVisibility(View.GONE);
        }
    }
}
