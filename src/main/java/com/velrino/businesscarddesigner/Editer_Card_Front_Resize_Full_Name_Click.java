/*
 * Converts the front full-name view Resize_Fullname_frANT into a movable text item through
 * Front_Text_Position_Add. The upper-case choice comes from the front template's full-name flag.
 */
package com.velrino.businesscarddesigner;

import android.graphics.Typeface;
import android.view.View;

import com.velrino.businesscarddesigner.Class.Front_Json_Class;

class Editer_Card_Front_Resize_Full_Name_Click implements View.OnClickListener {
    final Editer_Card editerCard;
    final Front_Json_Class objJsons;

    Editer_Card_Front_Resize_Full_Name_Click(Editer_Card editerCard, Front_Json_Class objJsons) {
        this.editerCard = editerCard;
        this.objJsons = objJsons;
    }

    /**
     * Takes the on-screen text, typeface, colour and pixel size from Resize_Fullname_frANT for the
     * movable copy, then sets that view to GONE.
     */
    public void onClick(View v) {
        // The match is case-sensitive: "YES" gives "YES", and any other value, including "yes",
        // gives "NO". The shared field keeps the result.
        if (this.objJsons.getFull_TextAllCaps_Front().equals("YES")) {
            this.editerCard.Upper_Case = "YES";
        } else {
            this.editerCard.Upper_Case = "NO";
        }
        String full_name_Text_data = this.editerCard.Resize_Fullname_frANT.getText().toString();
        Typeface Font_Style = this.editerCard.Resize_Fullname_frANT.getTypeface();
        int Font_Color = this.editerCard.Resize_Fullname_frANT.getCurrentTextColor();
        // getTextSize gives pixels; for example, 12sp at a scaled density of 2.5 gives 30.
        float size_font = this.editerCard.Resize_Fullname_frANT.getTextSize();
        this.editerCard.Front_Text_Position_Add(full_name_Text_data, Font_Color, Font_Style, size_font, this.editerCard.Upper_Case);
        this.editerCard.Resize_Fullname_frANT.setVisibility(View.GONE);
    }
}
