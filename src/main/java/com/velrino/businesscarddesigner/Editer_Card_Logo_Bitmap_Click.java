/*
 * Adds the stored logo bitmap to the card through Add_ICON_Company and hides
 * Logo_Company_icon_Frant with GONE. If that view is null, nothing happens.
 */
package com.velrino.businesscarddesigner;

import android.graphics.Bitmap;
import android.view.View;

class Editer_Card_Logo_Bitmap_Click implements View.OnClickListener {
    final Editer_Card editerCard;
    /**
     * The bitmap is fixed when the listener is built.
     */
    final Bitmap logo;

    Editer_Card_Logo_Bitmap_Click(Editer_Card editerCard, Bitmap bitmap) {
        this.editerCard = editerCard;
        this.logo = bitmap;
    }

    public void onClick(View v) {
        if (this.editerCard.Logo_Company_icon_Frant != null) {
            this.editerCard.Add_ICON_Company(this.logo);
            this.editerCard.Logo_Company_icon_Frant.setVisibility(View.GONE);
        }
    }
}
