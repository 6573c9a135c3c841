/*
 * Adds the given call icon drawable to the front through Add_ICON. When the front template sets a
 * call colour, it tints Editer_Card.mCurrentView. Call_icon is then hidden with GONE.
 */
package com.velrino.businesscarddesigner;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.velrino.businesscarddesigner.Class.Front_Json_Class;

class Editer_Card_Front_Call_Icon_Click implements View.OnClickListener {
    final Drawable drawable;
    final Editer_Card editerCard;
    final Front_Json_Class objJsons;

    Editer_Card_Front_Call_Icon_Click(Editer_Card editerCard, Front_Json_Class objJsons, Drawable drawable) {
        this.editerCard = editerCard;
        this.objJsons = objJsons;
        this.drawable = drawable;
    }

    public void onClick(View v) {
        // A null Call_icon makes the click a no-op.
        if (this.editerCard.Call_icon != null) {
            // An empty colour string skips tinting; any other value goes to Color.parseColor,
            // which throws if it cannot read it.
            if (this.objJsons.getSVG_File_Call_Color().equals("")) {
                this.editerCard.Add_ICON(this.drawable);
            } else {
                this.editerCard.Add_ICON(this.drawable);
                if (Editer_Card.mCurrentView != null) {
                    Editer_Card.mCurrentView.SetcolorFilter(Color.parseColor(this.objJsons.getSVG_File_Call_Color()));
                }
            }
            this.editerCard.Call_icon.setVisibility(View.GONE);
        }
    }
}
