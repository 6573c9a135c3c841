/*
 * Replaces the back full-name view with a movable text item. It picks the upper-case flag from the
 * back template, then copies the view's typeface, colour and pixel text size. The template's full
 * name is added through Back_Text_Position_Add, and the view is set to GONE.
 */
package com.velrino.businesscarddesigner;

import android.graphics.Typeface;
import android.view.View;

import com.velrino.businesscarddesigner.Class.Back_Json_Class;

class Editer_Card_Back_Full_Name_Click implements View.OnClickListener {
    final Editer_Card editerCard;
    final Back_Json_Class objJson;

    Editer_Card_Back_Full_Name_Click(Editer_Card editerCard, Back_Json_Class objJson) {
        this.editerCard = editerCard;
        this.objJson = objJson;
    }

    public void onClick(View v) {
        // The match is case-sensitive, so only exactly "YES" selects upper case.
        if (this.objJson.getFull_TextAllCaps_Back().equals("YES")) {
            this.editerCard.Upper_Case = "YES";
        } else {
            this.editerCard.Upper_Case = "NO";
        }
        Typeface Font_Style = this.editerCard.Full_name_Json_Back.getTypeface();
        int Font_Color = this.editerCard.Full_name_Json_Back.getCurrentTextColor();
        float size_font = this.editerCard.Full_name_Json_Back.getTextSize();
        this.editerCard.Back_Text_Position_Add(this.editerCard.objTemplate.getFull_Name(), Font_Color, Font_Style, size_font, this.editerCard.Upper_Case);
        this.editerCard.Full_name_Json_Back.setVisibility(View.GONE);
    }
}
