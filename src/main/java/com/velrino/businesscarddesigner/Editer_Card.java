package com.velrino.businesscarddesigner;

import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

// SKELETON: to be written by the editor part.
public class Editer_Card extends AppCompatActivity {
    public static Movable_View mCurrentView;
    String Upper_Case;
    User_Class objTemplate;

    TextView Company_name_Frant, Full_name_Json, Job_Title_TV, Slogan_TV_Json_Frant,
            Resize_Fullname_frANT, Resize_Fullname_TV_fRANT,
            Mobile_Title, Mobile_Title_TV, Mobile_Title_TVs, Phone_TV_Name,
            Email_Title_TV, Email_Title_TVV, Email_Title_TVZ, Email_TV_Name,
            Address_Title_, Address_Title_TV, Address_Title_TVS,
            Website_Title_T, Website_Title_TVT, Website_Title_T_20J, Web_TV_Name;
    TextView Company_name_Json, Full_name_Json_Back, Job_Title_TV_back, Slogan_TV_Json, Website_TV_back;
    ImageView Logo_Company_icon_Frant, Call_icon, user_icon, Message_icon, Home_icon, Web_icon;
    ImageView Logo_Company_icon;

    public void Front_Text_Position_Add(String text, int color, Typeface typeface, float size, String upperCase) {
    }

    public void Back_Text_Position_Add(String text, int color, Typeface typeface, float size, String upperCase) {
    }

    public void Add_ICON(Drawable drawable) {
    }

    public void Add_ICON_Back(Drawable drawable) {
    }

    public void Add_ICON_Company(Bitmap bitmap) {
    }

    public void Add_ICON_Social_FRONT_SIDE(Bitmap bitmap) {
    }

    public static Bitmap getBitmapFromView(View view) {
        return null;
    }
}
