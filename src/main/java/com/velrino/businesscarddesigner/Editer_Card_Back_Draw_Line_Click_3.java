/*
 * Converts a line view into a bitmap item added through Add_ICON_Social_FRONT_SIDE. It optionally
 * tints Editer_Card.mCurrentView with the back template's first line colour, then hides the source
 * line with GONE.
 */
package com.velrino.businesscarddesigner;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

import com.velrino.businesscarddesigner.Class.Back_Json_Class;

class Editer_Card_Back_Draw_Line_Click_3 implements View.OnClickListener {
    final View line;
    final Editer_Card editerCard;
    final Back_Json_Class objJson;

    Editer_Card_Back_Draw_Line_Click_3(Editer_Card editerCard, View view, Back_Json_Class objJson) {
        this.editerCard = editerCard;
        this.line = view;
        this.objJson = objJson;
    }

    public void onClick(View v) {
        Bitmap mBitmap = Editer_Card.getBitmapFromView(this.line);
        // Without a bitmap the click has no effect, and the line keeps its visibility.
        if (mBitmap != null) {
            if (this.objJson.getFirst_Draw_Line_Color_Back().equals("")) {
                this.editerCard.Add_ICON_Social_FRONT_SIDE(mBitmap);
            } else {
                this.editerCard.Add_ICON_Social_FRONT_SIDE(mBitmap);
                if (Editer_Card.mCurrentView != null) {
                    // Applied after the add to the current mCurrentView. A colour string
                    // parseColor cannot read throws IllegalArgumentException.
                    Editer_Card.mCurrentView.SetcolorFilter(Color.parseColor(this.objJson.getFirst_Draw_Line_Color_Back()));
                }
            }
            this.line.setVisibility(View.GONE);
        }
    }
}
