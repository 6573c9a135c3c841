/*
 * Turns the back website view into a movable text item. Its text comes from objTemplate and its
 * upper-case flag from the back template's website setting.
 */
package com.velrino.businesscarddesigner;

import android.graphics.Typeface;
import android.view.View;

import com.velrino.businesscarddesigner.Class.Back_Json_Class;

class Editer_Card_Back_Website_Click implements View.OnClickListener {
    final Editer_Card editerCard;
    final Back_Json_Class objJson;

    Editer_Card_Back_Website_Click(Editer_Card editerCard, Back_Json_Class objJson) {
        this.editerCard = editerCard;
        this.objJson = objJson;
    }

    /**
     * Adds the template website as a movable item styled from Website_TV_back, then hides that
     * view with GONE.
     */
    public void onClick(View v) {
        // The shared Upper_Case field is overwritten on every click and then passed on as the
        // argument.
        if (this.objJson.getWebsite_TextAllCaps_Back().equals("YES")) {
            this.editerCard.Upper_Case = "YES";
        } else {
            this.editerCard.Upper_Case = "NO";
        }
        Typeface Font_Style = this.editerCard.Website_TV_back.getTypeface();
        int Font_Color = this.editerCard.Website_TV_back.getCurrentTextColor();
        // The size is in pixels; for example, 14sp at a scaled density of 2 gives 28.
        float size_font = this.editerCard.Website_TV_back.getTextSize();
        this.editerCard.Back_Text_Position_Add(this.editerCard.objTemplate.getWebsite(), Font_Color, Font_Style, size_font, this.editerCard.Upper_Case);
        this.editerCard.Website_TV_back.setVisibility(View.GONE);
    }
}
