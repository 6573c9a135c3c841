/*
 * Holds values that Gson fills, by field name, from one array entry of the front-side template
 * JSON, and a key absent from the entry leaves its field null. Editer_Card picks the entry for the
 * chosen template and reads it while filling the front. It also passes the entry to the front
 * click handlers. Besides flags and colours, it carries label texts and a font family name that
 * the back model lacks.
 */
package com.velrino.businesscarddesigner.Class;

/**
 * Gson model of one template's front side: all-caps flags ("YES"/"NO"), icon and line colours
 * ("" for none) and label texts.
 */
public class Front_Json_Class {
    private String Company_TextAllCaps_Front;
    private String Full_TextAllCaps_Front;
    private String Job_TextAllCaps_Front;
    private String Slogan_TextAllCaps_Front;
    private String Address_TextAllCaps_Front;
    private String Email_TextAllCaps_Front;
    private String Website_TextAllCaps_Front;
    /**
     * Only sets all-caps on the phone label view; that view's text comes from the layout, not from
     * this model.
     */
    private String Phone_Text_TextAllCaps_Front;
    private String Web_Text_TextAllCaps_Front;
    private String Email_Text_Front;
    /**
     * A family name handed to Typeface.create for the email label; "" keeps the typeface the
     * layout gives it.
     */
    private String Email_Text_Font_Style_Front;
    private String Web_Text_Front;
    /**
     * Not read by Fill_Template_Views; Set_Template_Clicks tints the front logo with it only for
     * template 2.
     */
    private String SVG_File_Logo_Color;
    private String SVG_File_Call_Color;
    private String SVG_File_Mobile_Color;
    private String SVG_File_Message_Color;
    private String SVG_File_Home_Color;
    private String SVG_File_Web_Color;
    private String First_Draw_Line_Color_Front;

    public String getCompany_TextAllCaps_Front() {
        return Company_TextAllCaps_Front;
    }

    public String getFull_TextAllCaps_Front() {
        return Full_TextAllCaps_Front;
    }

    public String getJob_TextAllCaps_Front() {
        return Job_TextAllCaps_Front;
    }

    public String getSlogan_TextAllCaps_Front() {
        return Slogan_TextAllCaps_Front;
    }

    public String getAddress_TextAllCaps_Front() {
        return Address_TextAllCaps_Front;
    }

    public String getEmail_TextAllCaps_Front() {
        return Email_TextAllCaps_Front;
    }

    public String getWebsite_TextAllCaps_Front() {
        return Website_TextAllCaps_Front;
    }

    public String getPhone_Text_TextAllCaps_Front() {
        return Phone_Text_TextAllCaps_Front;
    }

    public String getWeb_Text_TextAllCaps_Front() {
        return Web_Text_TextAllCaps_Front;
    }

    public String getEmail_Text_Front() {
        return Email_Text_Front;
    }

    public String getEmail_Text_Font_Style_Front() {
        return Email_Text_Font_Style_Front;
    }

    public String getWeb_Text_Front() {
        return Web_Text_Front;
    }

    public String getSVG_File_Logo_Color() {
        return SVG_File_Logo_Color;
    }

    public String getSVG_File_Call_Color() {
        return SVG_File_Call_Color;
    }

    public String getSVG_File_Mobile_Color() {
        return SVG_File_Mobile_Color;
    }

    public String getSVG_File_Message_Color() {
        return SVG_File_Message_Color;
    }

    public String getSVG_File_Home_Color() {
        return SVG_File_Home_Color;
    }

    public String getSVG_File_Web_Color() {
        return SVG_File_Web_Color;
    }

    public String getFirst_Draw_Line_Color_Front() {
        return First_Draw_Line_Color_Front;
    }
}
