/*
 * Replaces the front slogan view Slogan_TV_Json_Frant with a movable text item through
 * Front_Text_Position_Add. The upper-case flag comes from the front template's slogan setting.
 */
package com.velrino.businesscarddesigner;

import android.graphics.Typeface;
import android.view.View;

import com.velrino.businesscarddesigner.Class.Front_Json_Class;

class Editer_Card_Front_Slogan_Click implements View.OnClickListener {
    final Editer_Card editerCard;
    final Front_Json_Class objJsons;

    Editer_Card_Front_Slogan_Click(Editer_Card editerCard, Front_Json_Class objJsons) {
        this.editerCard = editerCard;
        this.objJsons = objJsons;
    }

    /**
     * Builds the movable slogan from Slogan_TV_Json_Frant's current text and style, then hides
     * that view with GONE so only the copy remains.
     */
    public void onClick(View v) {
        // The comparison is case-sensitive, so "Yes" leaves Upper_Case at "NO". The field on
        // Editer_Card keeps this value after the click.
        if (this.objJsons.getSlogan_TextAllCaps_Front().equals("YES")) {
            this.editerCard.Upper_Case = "YES";
        } else {
            this.editerCard.Upper_Case = "NO";
        }
        String Slogan_Text_data = this.editerCard.Slogan_TV_Json_Frant.getText().toString();
        Typeface Font_Style = this.editerCard.Slogan_TV_Json_Frant.getTypeface();
        int Font_Color = this.editerCard.Slogan_TV_Json_Frant.getCurrentTextColor();
        // The size is in pixels; for example, 18sp at a scaled density of 2 gives 36.
        float size_font = this.editerCard.Slogan_TV_Json_Frant.getTextSize();
        this.editerCard.Front_Text_Position_Add(Slogan_Text_data, Font_Color, Font_Style, size_font, this.editerCard.Upper_Case);
        this.editerCard.Slogan_TV_Json_Frant.setVisibility(View.GONE);
    }
}
