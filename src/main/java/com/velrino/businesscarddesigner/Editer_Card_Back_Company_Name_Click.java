package com.velrino.businesscarddesigner;

import android.graphics.Typeface;
import android.view.View;

import com.velrino.businesscarddesigner.Class.Back_Json_Class;

class Editer_Card_Back_Company_Name_Click implements View.OnClickListener {
    final Editer_Card editerCard;
    final Back_Json_Class objJson;

    Editer_Card_Back_Company_Name_Click(Editer_Card editerCard, Back_Json_Class objJson) {
        this.editerCard = editerCard;
        this.objJson = objJson;
    }

    /**
     * Copies the template view's typeface, colour and pixel text size onto a new movable text
     * item, then hides the template with GONE so it takes no layout space.
     */
    public void onClick(View v) {
        Typeface Font_Style = this.editerCard.Company_name_Json.getTypeface();
        int Font_Color = this.editerCard.Company_name_Json.getCurrentTextColor();
        float size_font = this.editerCard.Company_name_Json.getTextSize();
        // Only the exact string "YES" turns upper case on; a null flag throws here.
        if (this.objJson.getCompany_TextAllCaps_Back().equals("YES")) {
            this.editerCard.Upper_Case = "YES";
        } else {
            this.editerCard.Upper_Case = "NO";
        }
        this.editerCard.Back_Text_Position_Add(this.editerCard.objTemplate.getCompany_Name(), Font_Color, Font_Style, size_font, this.editerCard.Upper_Case);
        this.editerCard.Company_name_Json.setVisibility(View.GONE);
    }
}
