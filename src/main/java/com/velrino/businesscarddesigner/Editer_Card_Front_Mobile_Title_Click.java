package com.velrino.businesscarddesigner;

import android.graphics.Typeface;
import android.view.View;

class Editer_Card_Front_Mobile_Title_Click implements View.OnClickListener {
    final Editer_Card editerCard;

    Editer_Card_Front_Mobile_Title_Click(Editer_Card editerCard) {
        this.editerCard = editerCard;
    }

    /**
     * Always uses "NO" for upper case, with no template flag. Mobile_Title's text and style become
     * a movable item, and the view is set to GONE.
     */
    public void onClick(View v) {
        this.editerCard.Upper_Case = "NO";
        String mobile_text = this.editerCard.Mobile_Title.getText().toString();
        Typeface Font_Style = this.editerCard.Mobile_Title.getTypeface();
        int Font_Color = this.editerCard.Mobile_Title.getCurrentTextColor();
        float size_font = this.editerCard.Mobile_Title.getTextSize();
        this.editerCard.Front_Text_Position_Add(mobile_text, Font_Color, Font_Style, size_font, this.editerCard.Upper_Case);
        this.editerCard.Mobile_Title.setVisibility(View.GONE);
    }
}
