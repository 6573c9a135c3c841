/*
 * Converts the front full-name view Resize_Fullname_TV_fRANT into a movable text item through
 * Front_Text_Position_Add. Upper case follows the front template's full-name flag.
 */
package com.velrino.businesscarddesigner;

import android.graphics.Typeface;
import android.view.View;

import com.velrino.businesscarddesigner.Class.Front_Json_Class;

class Editer_Card_Front_Resize_Full_Name_TV_Click implements View.OnClickListener {
    final Editer_Card editerCard;
    final Front_Json_Class objJsons;

    Editer_Card_Front_Resize_Full_Name_TV_Click(Editer_Card editerCard, Front_Json_Class objJsons) {
        this.editerCard = editerCard;
        this.objJsons = objJsons;
    }

    /**
     * Builds the movable copy from Resize_Fullname_TV_fRANT's current text, typeface, colour and
     * pixel size, then hides that view with GONE so it leaves layout.
     */
    public void onClick(View v) {
        // Only exactly "YES" selects upper case. The value is stored in Editer_Card's shared
        // Upper_Case field and remains there after the click.
        if (this.objJsons.getFull_TextAllCaps_Front().equals("YES")) {
            this.editerCard.Upper_Case = "YES";
        } else {
            this.editerCard.Upper_Case = "NO";
        }
        String full_name_Text_data = this.editerCard.Resize_Fullname_TV_fRANT.getText().toString();
        Typeface Font_Style = this.editerCard.Resize_Fullname_TV_fRANT.getTypeface();
        // getCurrentTextColor gives the colour now drawn as a packed ARGB int; for example, opaque
        // white is 0xFFFFFFFF.
        int Font_Color = this.editerCard.Resize_Fullname_TV_fRANT.getCurrentTextColor();
        float size_font = this.editerCard.Resize_Fullname_TV_fRANT.getTextSize();
        this.editerCard.Front_Text_Position_Add(full_name_Text_data, Font_Color, Font_Style, size_font, this.editerCard.Upper_Case);
        this.editerCard.Resize_Fullname_TV_fRANT.setVisibility(View.GONE);
    }
}
