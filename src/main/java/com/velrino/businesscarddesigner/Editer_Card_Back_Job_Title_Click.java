/*
 * Converts the back job title view into a movable text item. Its upper-case flag comes from the
 * back template's job setting.
 */
package com.velrino.businesscarddesigner;

import android.graphics.Typeface;
import android.view.View;

import com.velrino.businesscarddesigner.Class.Back_Json_Class;

class Editer_Card_Back_Job_Title_Click implements View.OnClickListener {
    final Editer_Card editerCard;
    final Back_Json_Class objJson;

    Editer_Card_Back_Job_Title_Click(Editer_Card editerCard, Back_Json_Class objJson) {
        this.editerCard = editerCard;
        this.objJson = objJson;
    }

    /**
     * Adds the template job title as a movable item styled from Job_Title_TV_back, then sets that
     * view to GONE.
     */
    public void onClick(View v) {
        // Upper_Case is a field on Editer_Card, so it keeps this value after the click. Only
        // exactly "YES" selects upper case, so "yes" gives "NO".
        if (this.objJson.getJob_TextAllCaps_Back().equals("YES")) {
            this.editerCard.Upper_Case = "YES";
        } else {
            this.editerCard.Upper_Case = "NO";
        }
        Typeface Font_Style = this.editerCard.Job_Title_TV_back.getTypeface();
        int Font_Color = this.editerCard.Job_Title_TV_back.getCurrentTextColor();
        float size_font = this.editerCard.Job_Title_TV_back.getTextSize();
        // The text is objTemplate's job title, not what the view shows.
        this.editerCard.Back_Text_Position_Add(this.editerCard.objTemplate.getJob_Title(), Font_Color, Font_Style, size_font, this.editerCard.Upper_Case);
        this.editerCard.Job_Title_TV_back.setVisibility(View.GONE);
    }
}
