/*
 * Captures a line view as a bitmap and adds it with Add_ICON_Social_FRONT_SIDE. If the back
 * template gives a first line colour, it tints Editer_Card.mCurrentView. The original line is set
 * to GONE.
 */
package com.velrino.businesscarddesigner;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

import com.velrino.businesscarddesigner.Class.Back_Json_Class;

class Editer_Card_Back_Draw_Line_Click_4 implements View.OnClickListener {
    final View line;
    final Editer_Card editerCard;
    final Back_Json_Class objJson;

    Editer_Card_Back_Draw_Line_Click_4(Editer_Card editerCard, View view, Back_Json_Class objJson) {
        this.editerCard = editerCard;
        this.line = view;
        this.objJson = objJson;
    }

    public void onClick(View v) {
        Bitmap mBitmap = Editer_Card.getBitmapFromView(this.line);
        // When getBitmapFromView returns null, nothing is added and the line is left visible.
        if (mBitmap != null) {
            if (this.objJson.getFirst_Draw_Line_Color_Back().equals("")) {
                this.editerCard.Add_ICON_Social_FRONT_SIDE(mBitmap);
            } else {
                this.editerCard.Add_ICON_Social_FRONT_SIDE(mBitmap);
                if (Editer_Card.mCurrentView != null) {
                    // The tint targets mCurrentView as it stands after the add. Unreadable colour
                    // strings make parseColor throw IllegalArgumentException.
                    Editer_Card.mCurrentView.SetcolorFilter(Color.parseColor(this.objJson.getFirst_Draw_Line_Color_Back()));
                }
            }
            this.line.setVisibility(View.GONE);
        }
    }
}
