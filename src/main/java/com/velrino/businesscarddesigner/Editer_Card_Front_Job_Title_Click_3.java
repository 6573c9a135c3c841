/*
 * A third handler for Job_Title_TV. It chooses upper case from the front template's job flag and
 * then adds the view's text and style through Front_Text_Position_Add.
 */
package com.velrino.businesscarddesigner;

import android.graphics.Typeface;
import android.view.View;

import com.velrino.businesscarddesigner.Class.Front_Json_Class;

class Editer_Card_Front_Job_Title_Click_3 implements View.OnClickListener {
    final Editer_Card editerCard;
    final Front_Json_Class objJsons;

    Editer_Card_Front_Job_Title_Click_3(Editer_Card editerCard, Front_Json_Class objJsons) {
        this.editerCard = editerCard;
        this.objJsons = objJsons;
    }

    /**
     * Turns Job_Title_TV's current text and style into a movable item, then removes the view from
     * layout with GONE.
     */
    public void onClick(View v) {
        // Only the exact string "YES" enables upper case. The shared Upper_Case field retains the
        // result after the click.
        if (this.objJsons.getJob_TextAllCaps_Front().equals("YES")) {
            this.editerCard.Upper_Case = "YES";
        } else {
            this.editerCard.Upper_Case = "NO";
        }
        String job_title_text = this.editerCard.Job_Title_TV.getText().toString();
        Typeface Font_Style = this.editerCard.Job_Title_TV.getTypeface();
        int Font_Color = this.editerCard.Job_Title_TV.getCurrentTextColor();
        // getTextSize is in pixels; for example, 16sp at a scaled density of 3 gives 48.
        float size_font = this.editerCard.Job_Title_TV.getTextSize();
        this.editerCard.Front_Text_Position_Add(job_title_text, Font_Color, Font_Style, size_font, this.editerCard.Upper_Case);
        this.editerCard.Job_Title_TV.setVisibility(View.GONE);
    }
}
