/*
 * Converts the front address view Address_Title_TVS into a movable text item through
 * Front_Text_Position_Add. The upper-case flag comes from the front template's address setting,
 * and the original is hidden afterwards.
 */
package com.velrino.businesscarddesigner;

import android.graphics.Typeface;
import android.view.View;

import com.velrino.businesscarddesigner.Class.Front_Json_Class;

class Editer_Card_Front_Address_Title_TVS_Click implements View.OnClickListener {
    final Editer_Card editerCard;
    final Front_Json_Class objJsons;

    Editer_Card_Front_Address_Title_TVS_Click(Editer_Card editerCard, Front_Json_Class objJsons) {
        this.editerCard = editerCard;
        this.objJsons = objJsons;
    }

    /**
     * Copies Address_Title_TVS's current text, typeface, colour and pixel size into a movable
     * item, then sets the view to GONE.
     */
    public void onClick(View v) {
        // The comparison is case-sensitive, so "Yes" leaves Upper_Case at "NO". The field keeps
        // this value after the click.
        if (this.objJsons.getAddress_TextAllCaps_Front().equals("YES")) {
            this.editerCard.Upper_Case = "YES";
        } else {
            this.editerCard.Upper_Case = "NO";
        }
        // The text is captured as displayed when the click happens.
        String address_text = this.editerCard.Address_Title_TVS.getText().toString();
        Typeface Font_Style = this.editerCard.Address_Title_TVS.getTypeface();
        int Font_Color = this.editerCard.Address_Title_TVS.getCurrentTextColor();
        float size_font = this.editerCard.Address_Title_TVS.getTextSize();
        this.editerCard.Front_Text_Position_Add(address_text, Font_Color, Font_Style, size_font, this.editerCard.Upper_Case);
        this.editerCard.Address_Title_TVS.setVisibility(View.GONE);
    }
}
