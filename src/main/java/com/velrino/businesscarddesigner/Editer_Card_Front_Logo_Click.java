/*
 * Adds the given logo drawable to the front through Add_ICON. When the front template supplies a
 * logo colour, it tints Editer_Card.mCurrentView. Logo_Company_icon_Frant is then hidden with
 * GONE.
 */
package com.velrino.businesscarddesigner;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.velrino.businesscarddesigner.Class.Front_Json_Class;

class Editer_Card_Front_Logo_Click implements View.OnClickListener {
    final Drawable drawable;
    final Editer_Card editerCard;
    final Front_Json_Class objJsons;

    Editer_Card_Front_Logo_Click(Editer_Card editerCard, Front_Json_Class objJsons, Drawable drawable) {
        this.editerCard = editerCard;
        this.objJsons = objJsons;
        this.drawable = drawable;
    }

    public void onClick(View v) {
        // A null Logo_Company_icon_Frant makes the click a no-op.
        if (this.editerCard.Logo_Company_icon_Frant != null) {
            if (this.objJsons.getSVG_File_Logo_Color().equals("")) {
                this.editerCard.Add_ICON(this.drawable);
            } else {
                this.editerCard.Add_ICON(this.drawable);
                if (Editer_Card.mCurrentView != null) {
                    // The tint is applied after the add. An unreadable colour string makes
                    // parseColor throw IllegalArgumentException.
                    Editer_Card.mCurrentView.SetcolorFilter(Color.parseColor(this.objJsons.getSVG_File_Logo_Color()));
                }
            }
            this.editerCard.Logo_Company_icon_Frant.setVisibility(View.GONE);
        }
    }
}
