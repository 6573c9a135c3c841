/*
 * Holds values that Gson fills, by field name, from one array entry of the back-side template
 * JSON; with no setters, Gson writes the private fields directly. A key missing from the entry
 * leaves its field null. Editer_Card reads each all-caps flag with equals("YES"), so any other
 * value, "NO" included, means normal case. Non-empty colour strings go to Color.parseColor.
 */
package com.velrino.businesscarddesigner.Class;

/**
 * Gson model of one template's back side: all-caps flags ("YES"/"NO"), font, logo and line
 * colours ("" for none).
 */
public class Back_Json_Class {
    private String Company_TextAllCaps_Back;
    private String Full_TextAllCaps_Back;
    private String Slogan_TextAllCaps_Back;
    private String Website_TextAllCaps_Back;
    private String Job_TextAllCaps_Back;
    private String Full_Name_Font_Color_Back;
    private String Job_Font_Color_Back;
    private String SVG_File_Logo_Color;
    private String First_Draw_Line_Color_Back;

    public String getCompany_TextAllCaps_Back() {
        return Company_TextAllCaps_Back;
    }

    public String getFull_TextAllCaps_Back() {
        return Full_TextAllCaps_Back;
    }

    public String getSlogan_TextAllCaps_Back() {
        return Slogan_TextAllCaps_Back;
    }

    public String getWebsite_TextAllCaps_Back() {
        return Website_TextAllCaps_Back;
    }

    public String getJob_TextAllCaps_Back() {
        return Job_TextAllCaps_Back;
    }

    public String getFull_Name_Font_Color_Back() {
        return Full_Name_Font_Color_Back;
    }

    public String getJob_Font_Color_Back() {
        return Job_Font_Color_Back;
    }

    public String getSVG_File_Logo_Color() {
        return SVG_File_Logo_Color;
    }

    public String getFirst_Draw_Line_Color_Back() {
        return First_Draw_Line_Color_Back;
    }
}
