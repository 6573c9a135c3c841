package com.velrino.businesscarddesigner;

import android.graphics.Typeface;
import android.view.View;

class Editer_Card_Front_Mobile_Title_TVs_Click implements View.OnClickListener {
    final Editer_Card editerCard;

    Editer_Card_Front_Mobile_Title_TVs_Click(Editer_Card editerCard) {
        this.editerCard = editerCard;
    }

    /**
     * Upper case is always "NO" here; no template flag is read. Text and style come from
     * Mobile_Title_TVs, which is then hidden with GONE.
     */
    public void onClick(View v) {
        this.editerCard.Upper_Case = "NO";
        String mobile_text = this.editerCard.Mobile_Title_TVs.getText().toString();
        Typeface Font_Style = this.editerCard.Mobile_Title_TVs.getTypeface();
        int Font_Color = this.editerCard.Mobile_Title_TVs.getCurrentTextColor();
        float size_font = this.editerCard.Mobile_Title_TVs.getTextSize();
        this.editerCard.Front_Text_Position_Add(mobile_text, Font_Color, Font_Style, size_font, this.editerCard.Upper_Case);
        this.editerCard.Mobile_Title_TVs.setVisibility(View.GONE);
    }
}
