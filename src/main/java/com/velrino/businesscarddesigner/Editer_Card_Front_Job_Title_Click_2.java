/*
 * A second click handler for Job_Title_TV with the same steps. It sets Upper_Case from the front
 * template's job flag and passes the view's text and style to Front_Text_Position_Add.
 */
package com.velrino.businesscarddesigner;

import android.graphics.Typeface;
import android.view.View;

import com.velrino.businesscarddesigner.Class.Front_Json_Class;

class Editer_Card_Front_Job_Title_Click_2 implements View.OnClickListener {
    final Editer_Card editerCard;
    final Front_Json_Class objJsons;

    Editer_Card_Front_Job_Title_Click_2(Editer_Card editerCard, Front_Json_Class objJsons) {
        this.editerCard = editerCard;
        this.objJsons = objJsons;
    }

    /**
     * Same source view as the other job title handlers: Job_Title_TV's text and style become a
     * movable item, and the view is hidden with GONE.
     */
    public void onClick(View v) {
        // The match is case-sensitive: "YES" gives "YES" and anything else gives "NO". Upper_Case
        // is an Editer_Card field and keeps this value.
        if (this.objJsons.getJob_TextAllCaps_Front().equals("YES")) {
            this.editerCard.Upper_Case = "YES";
        } else {
            this.editerCard.Upper_Case = "NO";
        }
        // The text is captured from the view at click time.
        String job_title_text = this.editerCard.Job_Title_TV.getText().toString();
        Typeface Font_Style = this.editerCard.Job_Title_TV.getTypeface();
        int Font_Color = this.editerCard.Job_Title_TV.getCurrentTextColor();
        float size_font = this.editerCard.Job_Title_TV.getTextSize();
        this.editerCard.Front_Text_Position_Add(job_title_text, Font_Color, Font_Style, size_font, this.editerCard.Upper_Case);
        this.editerCard.Job_Title_TV.setVisibility(View.GONE);
    }
}
