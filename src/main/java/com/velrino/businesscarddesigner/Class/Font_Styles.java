/*
 * Mutable pair of a display name and the Typeface used to draw it; Font_List_Adapter shows the
 * name in that typeface and keeps the Typeface when its row is tapped.
 */
package com.velrino.businesscarddesigner.Class;

import android.graphics.Typeface;

public class Font_Styles {
    String Font_Name;
    Typeface Font_Style;


    public Font_Styles(String font_Name, Typeface font_Style) {

        Font_Name = font_Name;
        Font_Style = font_Style;
    }

    public String getFont_Name() {
        return Font_Name;
    }

    public void setFont_Name(String font_Name) {
        Font_Name = font_Name;
    }

    public Typeface getFont_Style() {
        return Font_Style;
    }

    public void setFont_Style(Typeface font_Style) {
        Font_Style = font_Style;
    }
}
