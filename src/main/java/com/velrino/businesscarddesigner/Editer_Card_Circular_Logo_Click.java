package com.velrino.businesscarddesigner;

import android.graphics.Bitmap;
import android.view.View;

class Editer_Card_Circular_Logo_Click implements View.OnClickListener {
    final Bitmap circularBitmap;
    final Editer_Card editerCard;

    Editer_Card_Circular_Logo_Click(Editer_Card editerCard, Bitmap bitmap) {
        this.editerCard = editerCard;
        this.circularBitmap = bitmap;
    }

    /**
     * Adds the circular bitmap as the company icon, then sets the placeholder to GONE. A null
     * Logo_Company_icon_Frant makes the click a no-op.
     */
    public void onClick(View v) {
        if (this.editerCard.Logo_Company_icon_Frant != null) {
            this.editerCard.Add_ICON_Company(this.circularBitmap);
            this.editerCard.Logo_Company_icon_Frant.setVisibility(View.GONE);
        }
    }
}
