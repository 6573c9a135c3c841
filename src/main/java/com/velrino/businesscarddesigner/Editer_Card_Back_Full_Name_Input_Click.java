/*
 * Works like the back full-name click, but the added text is the input string given at
 * construction rather than the template value. It sets the shared Upper_Case field from the back
 * template flag. Typeface, colour and pixel size come from Full_name_Json_Back and go to
 * Back_Text_Position_Add.
 */
package com.velrino.businesscarddesigner;

import android.graphics.Typeface;
import android.view.View;

import com.velrino.businesscarddesigner.Class.Back_Json_Class;

class Editer_Card_Back_Full_Name_Input_Click implements View.OnClickListener {
    /**
     * The text placed on the card, fixed when the listener is built.
     */
    final String input;
    final Editer_Card editerCard;
    final Back_Json_Class objJson;

    Editer_Card_Back_Full_Name_Input_Click(Editer_Card editerCard, Back_Json_Class objJson, String input) {
        this.editerCard = editerCard;
        this.objJson = objJson;
        this.input = input;
    }

    public void onClick(View v) {
        if (this.objJson.getFull_TextAllCaps_Back().equals("YES")) {
            this.editerCard.Upper_Case = "YES";
        } else {
            this.editerCard.Upper_Case = "NO";
        }
        Typeface Font_Style = this.editerCard.Full_name_Json_Back.getTypeface();
        int Font_Color = this.editerCard.Full_name_Json_Back.getCurrentTextColor();
        float size_font = this.editerCard.Full_name_Json_Back.getTextSize();
        this.editerCard.Back_Text_Position_Add(this.input, Font_Color, Font_Style, size_font, this.editerCard.Upper_Case);
        // GONE removes the template view from layout so only the new movable copy shows.
        this.editerCard.Full_name_Json_Back.setVisibility(View.GONE);
    }
}
