/*
 * Replaces the front phone view Phone_TV_Name with a movable text item through
 * Front_Text_Position_Add. The upper-case flag comes from the front template's phone text setting.
 */
package com.velrino.businesscarddesigner;

import android.graphics.Typeface;
import android.view.View;

import com.velrino.businesscarddesigner.Class.Front_Json_Class;

class Editer_Card_Front_Phone_Name_Click implements View.OnClickListener {
    final Editer_Card editerCard;
    final Front_Json_Class objJsons;

    Editer_Card_Front_Phone_Name_Click(Editer_Card editerCard, Front_Json_Class objJsons) {
        this.editerCard = editerCard;
        this.objJsons = objJsons;
    }

    /**
     * Copies Phone_TV_Name's current text, typeface, colour and pixel size into a movable item,
     * then sets the view to GONE.
     */
    public void onClick(View v) {
        // Only the exact string "YES" turns upper case on. Upper_Case is an Editer_Card field and
        // keeps the value after the click.
        if (this.objJsons.getPhone_Text_TextAllCaps_Front().equals("YES")) {
            this.editerCard.Upper_Case = "YES";
        } else {
            this.editerCard.Upper_Case = "NO";
        }
        // The text is taken as the view shows it at click time.
        String phone_Text_data = this.editerCard.Phone_TV_Name.getText().toString();
        Typeface Font_Style = this.editerCard.Phone_TV_Name.getTypeface();
        int Font_Color = this.editerCard.Phone_TV_Name.getCurrentTextColor();
        float size_font = this.editerCard.Phone_TV_Name.getTextSize();
        this.editerCard.Front_Text_Position_Add(phone_Text_data, Font_Color, Font_Style, size_font, this.editerCard.Upper_Case);
        this.editerCard.Phone_TV_Name.setVisibility(View.GONE);
    }
}
