/*
 * Adds the given drawable to the back of the card through Add_ICON_Back. When the back template
 * supplies a logo colour, it tints Editer_Card.mCurrentView. It then hides Logo_Company_icon with
 * GONE.
 */
package com.velrino.businesscarddesigner;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.velrino.businesscarddesigner.Class.Back_Json_Class;

class Editer_Card_Back_Logo_Click implements View.OnClickListener {
    final Drawable drawable;
    final Editer_Card editerCard;
    final Back_Json_Class objJson;

    Editer_Card_Back_Logo_Click(Editer_Card editerCard, Back_Json_Class objJson, Drawable drawable) {
        this.editerCard = editerCard;
        this.objJson = objJson;
        this.drawable = drawable;
    }

    public void onClick(View v) {
        // With no Logo_Company_icon, the click does nothing at all.
        if (this.editerCard.Logo_Company_icon != null) {
            // An empty colour string skips tinting, and any other string is parsed.
            if (this.objJson.getSVG_File_Logo_Color().equals("")) {
                this.editerCard.Add_ICON_Back(this.drawable);
            } else {
                this.editerCard.Add_ICON_Back(this.drawable);
                if (Editer_Card.mCurrentView != null) {
                    // An unreadable colour string makes parseColor throw IllegalArgumentException.
                    Editer_Card.mCurrentView.SetcolorFilter(Color.parseColor(this.objJson.getSVG_File_Logo_Color()));
                }
            }
            this.editerCard.Logo_Company_icon.setVisibility(View.GONE);
        }
    }
}
