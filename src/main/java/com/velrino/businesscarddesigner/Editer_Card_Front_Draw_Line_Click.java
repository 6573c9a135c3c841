/*
 * Renders a front line view to a bitmap and adds it through Add_ICON_Social_FRONT_SIDE. When the
 * front template's first line colour is non-empty, it tints Editer_Card.mCurrentView. The line is
 * then set to GONE.
 */
package com.velrino.businesscarddesigner;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

import com.velrino.businesscarddesigner.Class.Front_Json_Class;

class Editer_Card_Front_Draw_Line_Click implements View.OnClickListener {
    final View line;
    final Editer_Card editerCard;
    final Front_Json_Class objJsons;

    Editer_Card_Front_Draw_Line_Click(Editer_Card editerCard, View view, Front_Json_Class objJsons) {
        this.editerCard = editerCard;
        this.line = view;
        this.objJsons = objJsons;
    }

    public void onClick(View v) {
        Bitmap mBitmap = Editer_Card.getBitmapFromView(this.line);
        // If no bitmap is produced, nothing is added and the line stays visible.
        if (mBitmap != null) {
            if (this.objJsons.getFirst_Draw_Line_Color_Front().equals("")) {
                this.editerCard.Add_ICON_Social_FRONT_SIDE(mBitmap);
            } else {
                this.editerCard.Add_ICON_Social_FRONT_SIDE(mBitmap);
                if (Editer_Card.mCurrentView != null) {
                    // Tints mCurrentView as it stands after the add. Color.parseColor throws
                    // IllegalArgumentException on unreadable strings.
                    Editer_Card.mCurrentView.SetcolorFilter(Color.parseColor(this.objJsons.getFirst_Draw_Line_Color_Front()));
                }
            }
            this.line.setVisibility(View.GONE);
        }
    }
}
