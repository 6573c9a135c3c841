/*
 * Replaces the front full-name view Full_name_Json with a movable text item through
 * Front_Text_Position_Add. The upper-case flag comes from the front template's full-name setting.
 */
package com.velrino.businesscarddesigner;

import android.graphics.Typeface;
import android.view.View;

import com.velrino.businesscarddesigner.Class.Front_Json_Class;

class Editer_Card_Front_Full_Name_Click implements View.OnClickListener {
    final Editer_Card editerCard;
    final Front_Json_Class objJsons;

    Editer_Card_Front_Full_Name_Click(Editer_Card editerCard, Front_Json_Class objJsons) {
        this.editerCard = editerCard;
        this.objJsons = objJsons;
    }

    /**
     * Reads the current text and style from Full_name_Json so the movable copy matches what is on
     * screen, then hides the original with GONE.
     */
    public void onClick(View v) {
        // Only the exact string "YES" selects upper case. Upper_Case is a field on Editer_Card, so
        // the value outlives this click.
        if (this.objJsons.getFull_TextAllCaps_Front().equals("YES")) {
            this.editerCard.Upper_Case = "YES";
        } else {
            this.editerCard.Upper_Case = "NO";
        }
        String full_name_Text_data = this.editerCard.Full_name_Json.getText().toString();
        Typeface Font_Style = this.editerCard.Full_name_Json.getTypeface();
        int Font_Color = this.editerCard.Full_name_Json.getCurrentTextColor();
        // getCurrentTextColor gives the colour now drawn as a packed ARGB int; for example, opaque
        // black is 0xFF000000.
        float size_font = this.editerCard.Full_name_Json.getTextSize();
        this.editerCard.Front_Text_Position_Add(full_name_Text_data, Font_Color, Font_Style, size_font, this.editerCard.Upper_Case);
        this.editerCard.Full_name_Json.setVisibility(View.GONE);
    }
}
