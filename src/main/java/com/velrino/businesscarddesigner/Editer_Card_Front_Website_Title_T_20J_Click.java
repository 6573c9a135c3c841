/*
 * Turns the front website view Website_Title_T_20J into a movable text item through
 * Front_Text_Position_Add. Upper case follows the front template's website flag.
 */
package com.velrino.businesscarddesigner;

import android.graphics.Typeface;
import android.view.View;

import com.velrino.businesscarddesigner.Class.Front_Json_Class;

class Editer_Card_Front_Website_Title_T_20J_Click implements View.OnClickListener {
    final Editer_Card editerCard;
    final Front_Json_Class objJsons;

    Editer_Card_Front_Website_Title_T_20J_Click(Editer_Card editerCard, Front_Json_Class objJsons) {
        this.editerCard = editerCard;
        this.objJsons = objJsons;
    }

    /**
     * Copies Website_Title_T_20J's current text, typeface, colour and pixel size into a movable
     * item, then sets the view to GONE.
     */
    public void onClick(View v) {
        // Only exactly "YES" enables upper case, and anything else gives "NO". The value stays in
        // Editer_Card's shared field after the click.
        if (this.objJsons.getWebsite_TextAllCaps_Front().equals("YES")) {
            this.editerCard.Upper_Case = "YES";
        } else {
            this.editerCard.Upper_Case = "NO";
        }
        // The displayed text at click time becomes the item's text.
        String website_text = this.editerCard.Website_Title_T_20J.getText().toString();
        Typeface Font_Style = this.editerCard.Website_Title_T_20J.getTypeface();
        int Font_Color = this.editerCard.Website_Title_T_20J.getCurrentTextColor();
        float size_font = this.editerCard.Website_Title_T_20J.getTextSize();
        this.editerCard.Front_Text_Position_Add(website_text, Font_Color, Font_Style, size_font, this.editerCard.Upper_Case);
        this.editerCard.Website_Title_T_20J.setVisibility(View.GONE);
    }
}
