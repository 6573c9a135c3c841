/*
 * Replaces the front company name view Company_name_Frant with a movable text item placed through
 * Front_Text_Position_Add. It uses the front template's company upper-case flag.
 */
package com.velrino.businesscarddesigner;

import android.graphics.Typeface;
import android.view.View;

import com.velrino.businesscarddesigner.Class.Front_Json_Class;

class Editer_Card_Front_Company_Name_Click implements View.OnClickListener {
    final Editer_Card editerCard;
    final Front_Json_Class objJsons;

    Editer_Card_Front_Company_Name_Click(Editer_Card editerCard, Front_Json_Class objJsons) {
        this.editerCard = editerCard;
        this.objJsons = objJsons;
    }

    /**
     * Takes the text on screen in Company_name_Frant, not the template value, plus its typeface,
     * colour and pixel size. The view is then set to GONE.
     */
    public void onClick(View v) {
        // Upper_Case lives on Editer_Card and keeps this value after the click. The match is
        // case-sensitive, so "Yes" gives "NO".
        if (this.objJsons.getCompany_TextAllCaps_Front().equals("YES")) {
            this.editerCard.Upper_Case = "YES";
        } else {
            this.editerCard.Upper_Case = "NO";
        }
        String Company_Name_Text_data = this.editerCard.Company_name_Frant.getText().toString();
        Typeface Font_Style = this.editerCard.Company_name_Frant.getTypeface();
        int Font_Color = this.editerCard.Company_name_Frant.getCurrentTextColor();
        float size_font = this.editerCard.Company_name_Frant.getTextSize();
        this.editerCard.Front_Text_Position_Add(Company_Name_Text_data, Font_Color, Font_Style, size_font, this.editerCard.Upper_Case);
        // GONE also frees the original's layout space, unlike INVISIBLE.
        this.editerCard.Company_name_Frant.setVisibility(View.GONE);
    }
}
