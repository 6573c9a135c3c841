/*
 * Moves the back slogan into a movable text item. It uses the back template's slogan upper-case
 * flag and objTemplate's slogan text.
 */
package com.velrino.businesscarddesigner;

import android.graphics.Typeface;
import android.view.View;

import com.velrino.businesscarddesigner.Class.Back_Json_Class;

class Editer_Card_Back_Slogan_Click implements View.OnClickListener {
    final Editer_Card editerCard;
    final Back_Json_Class objJson;

    Editer_Card_Back_Slogan_Click(Editer_Card editerCard, Back_Json_Class objJson) {
        this.editerCard = editerCard;
        this.objJson = objJson;
    }

    /**
     * Recreates the slogan as a movable item styled like Slogan_TV_Json, which is then set to
     * GONE so only the copy shows.
     */
    public void onClick(View v) {
        // Only the exact string "YES" enables upper case. Any other value, including "yes", leaves
        // Upper_Case as "NO".
        if (this.objJson.getSlogan_TextAllCaps_Back().equals("YES")) {
            this.editerCard.Upper_Case = "YES";
        } else {
            this.editerCard.Upper_Case = "NO";
        }
        Typeface Font_Style = this.editerCard.Slogan_TV_Json.getTypeface();
        int Font_Color = this.editerCard.Slogan_TV_Json.getCurrentTextColor();
        // getTextSize returns pixels, so the copy receives the rendered size rather than an sp
        // value.
        float size_font = this.editerCard.Slogan_TV_Json.getTextSize();
        // The shared Upper_Case field just set is passed on as the argument.
        this.editerCard.Back_Text_Position_Add(this.editerCard.objTemplate.getSlogan(), Font_Color, Font_Style, size_font, this.editerCard.Upper_Case);
        this.editerCard.Slogan_TV_Json.setVisibility(View.GONE);
    }
}
