/*
 * Adds the front template's email text as a movable item styled like Email_TV_Name. Upper case is
 * chosen from the front template's email flag.
 */
package com.velrino.businesscarddesigner;

import android.graphics.Typeface;
import android.view.View;

import com.velrino.businesscarddesigner.Class.Front_Json_Class;

class Editer_Card_Front_Email_Name_Click implements View.OnClickListener {
    final Editer_Card editerCard;
    final Front_Json_Class objJsons;

    Editer_Card_Front_Email_Name_Click(Editer_Card editerCard, Front_Json_Class objJsons) {
        this.editerCard = editerCard;
        this.objJsons = objJsons;
    }

    /**
     * Text comes from objJsons.getEmail_Text_Front(), not from Email_TV_Name. The view supplies
     * only typeface, colour and pixel size, and is then set to GONE.
     */
    public void onClick(View v) {
        // Only the exact string "YES" selects upper case. The result stays in the shared
        // Upper_Case field after the click.
        if (this.objJsons.getEmail_TextAllCaps_Front().equals("YES")) {
            this.editerCard.Upper_Case = "YES";
        } else {
            this.editerCard.Upper_Case = "NO";
        }
        Typeface Font_Style = this.editerCard.Email_TV_Name.getTypeface();
        int Font_Color = this.editerCard.Email_TV_Name.getCurrentTextColor();
        // getTextSize is in pixels; for example, 14sp at a scaled density of 2 gives 28.
        float size_font = this.editerCard.Email_TV_Name.getTextSize();
        this.editerCard.Front_Text_Position_Add(this.objJsons.getEmail_Text_Front(), Font_Color, Font_Style, size_font, this.editerCard.Upper_Case);
        this.editerCard.Email_TV_Name.setVisibility(View.GONE);
    }
}
