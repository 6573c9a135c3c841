/*
 * Takes the template number and person ID from the intent and loads that person's record from
 * User_Database and the template's front and back JSON entries. It then inflates the matching
 * layouts into the two card sides, and finds, fills, tints and wires their views in that order.
 * Set_Template_Clicks hands this activity and a JSON model to a click handler per field, and the
 * public add methods wrap a text or image item in a Movable_View placed by Add_Movable. The touch
 * point and side, recorded in dispatchTouchEvent before any child sees the touch, decide where a
 * copy lands. The static mCurrentView is the item that Font and Colour act on, and Save_Card
 * renders both sides to PNG files.
 */
package com.velrino.businesscarddesigner;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.velrino.businesscarddesigner.Adapter.Font_List_Adapter;
import com.velrino.businesscarddesigner.Class.Back_Json_Class;
import com.velrino.businesscarddesigner.Class.Font_Styles;
import com.velrino.businesscarddesigner.Class.Front_Json_Class;
import com.velrino.businesscarddesigner.ColorPickerDialogBuilder.ColorPickerClickListener;
import com.velrino.businesscarddesigner.ColorPickerDialogBuilder.ColorPickerView;
import com.velrino.businesscarddesigner.ColorPickerDialogBuilder.ColorWheelRendererBuilder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Card editor: shows the chosen template's front and back filled with one person's details. A tap
 * on a template field hides it and adds a movable copy to the same side; Font and Colour change
 * the selected copy, Save writes both sides as PNG files and opens Save_Activity.
 */
public class Editer_Card extends AppCompatActivity {
    /**
     * Static, so it outlives this activity; onCreate resets it to null so a selection from an
     * earlier editor does not carry over. Font and Colour do nothing while it is null.
     */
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
    View Front_Line, Back_Line;
    FrameLayout Card_Frant_Side, Card_Back_Side;
    /**
     * The side the user last touched or added to; line copies land here.
     */
    FrameLayout Edit_Side;
    /**
     * Screen point where the last touch started; a copy is laid over the template field there.
     */
    float Touch_X, Touch_Y;
    /**
     * Front entry of the chosen template, read by Fill_Template_Views and passed to the front
     * click handlers.
     */
    Front_Json_Class objJsons;
    Back_Json_Class objJson;
    /**
     * Runs from 1 to 4 and comes from the intent; every array and list here is indexed with
     * Template − 1.
     */
    int Template;

    /**
     * Index i holds template i+1's layout, looked up with the same index as the JSON lists.
     */
    int[] Front_Layouts = {R.layout.template_1_front, R.layout.template_2_front, R.layout.template_3_front, R.layout.template_4_front};
    int[] Back_Layouts = {R.layout.template_1_back, R.layout.template_2_back, R.layout.template_3_back, R.layout.template_4_back};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.editer_card);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.editer_title);
        mCurrentView = null;
        Card_Frant_Side = (FrameLayout) findViewById(R.id.Card_Frant_Side);
        Card_Back_Side = (FrameLayout) findViewById(R.id.Card_Back_Side);
        // Starts on the front until a touch or an add moves it to the back.
        Edit_Side = Card_Frant_Side;
        // Any failure from here on is printed and stops the remaining setup steps. Failures
        // include a missing ID, an empty query result, a template outside 1 to 4, an unreadable
        // asset, or a colour that Color.parseColor rejects. The sides may be left partly empty,
        // while the three buttons below are still wired.
        try {
            // Defaults to template 1 when the intent carries no "Template" extra.
            Template = getIntent().getIntExtra("Template", 1);
            String ID = getIntent().getStringExtra("ID");
            ArrayList alMsgList = new User_Database(getApplicationContext()).List_Select_ID(ID);
            // Takes the first matching record; an empty result throws here and is caught below.
            objTemplate = (User_Class) alMsgList.get(0);
            Gson gson = new Gson();
            // The helper's getType supplies the full generic List type, which Gson needs to build
            // Front_Json_Class elements.
            List<Front_Json_Class> Front_List = gson.fromJson(Load_Json("template_front.json"), new Editer_Card_Front_Json_Type(this).getType());
            List<Back_Json_Class> Back_List = gson.fromJson(Load_Json("template_back.json"), new Editer_Card_Back_Json_Type(this).getType());
            // Template 3, for example, picks entry 2 of each list and index 2 of both layout
            // arrays.
            objJsons = Front_List.get(Template - 1);
            objJson = Back_List.get(Template - 1);
            // attachToRoot true makes the template's root child 0 of the side, which Add_Movable
            // relies on.
            getLayoutInflater().inflate(Front_Layouts[Template - 1], Card_Frant_Side, true);
            getLayoutInflater().inflate(Back_Layouts[Template - 1], Card_Back_Side, true);
            // Fill_Template_Views and Set_Template_Clicks read the fields this call sets, so it
            // must run first.
            Find_Template_Views();
            Fill_Template_Views();
            Set_Template_Clicks();
        } catch (Exception e) {
            e.printStackTrace();
        }

        Button Font_Click = (Button) findViewById(R.id.Font_Click);
        Font_Click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Font_Dialog();
            }
        });
        Button Colour_Click = (Button) findViewById(R.id.Colour_Click);
        Colour_Click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Colour_Dialog();
            }
        });
        Button Save_Click = (Button) findViewById(R.id.Save_Click);
        Save_Click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Save_Card();
            }
        });
    }

    /**
     * Notes which side a touch starts on, so a line copy goes to the side the user is editing.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the start of a gesture is recorded. Raw coordinates are on the screen, the same
        // space as getGlobalVisibleRect and getLocationOnScreen.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            Touch_X = ev.getRawX();
            Touch_Y = ev.getRawY();
            Rect rect = new Rect();
            // The front is tested first; a touch on neither side, such as on a button, leaves
            // Edit_Side as it was.
            if (Card_Frant_Side.getGlobalVisibleRect(rect) && rect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
                Edit_Side = Card_Frant_Side;
            } else if (Card_Back_Side.getGlobalVisibleRect(rect) && rect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
                Edit_Side = Card_Back_Side;
            }
        }
        // Runs after recording, so any child's click listener for this gesture already sees its
        // point and side.
        return super.dispatchTouchEvent(ev);
    }

    String Load_Json(String name) throws IOException {
        InputStream is = getAssets().open(name);
        // The buffer is sized by available() and filled by a single read; the bytes are then
        // decoded as UTF-8.
        byte[] buffer = new byte[is.available()];
        is.read(buffer);
        is.close();
        return new String(buffer, "UTF-8");
    }

    /**
     * Every field stays null where the chosen template has no such view.
     */
    void Find_Template_Views() {
        Company_name_Frant = (TextView) Card_Frant_Side.findViewById(R.id.Company_name_Frant);
        Full_name_Json = (TextView) Card_Frant_Side.findViewById(R.id.Full_name_Json);
        Job_Title_TV = (TextView) Card_Frant_Side.findViewById(R.id.Job_Title_TV);
        Slogan_TV_Json_Frant = (TextView) Card_Frant_Side.findViewById(R.id.Slogan_TV_Json_Frant);
        Resize_Fullname_frANT = (TextView) Card_Frant_Side.findViewById(R.id.Resize_Fullname_frANT);
        Resize_Fullname_TV_fRANT = (TextView) Card_Frant_Side.findViewById(R.id.Resize_Fullname_TV_fRANT);
        Mobile_Title = (TextView) Card_Frant_Side.findViewById(R.id.Mobile_Title);
        Mobile_Title_TV = (TextView) Card_Frant_Side.findViewById(R.id.Mobile_Title_TV);
        Mobile_Title_TVs = (TextView) Card_Frant_Side.findViewById(R.id.Mobile_Title_TVs);
        Phone_TV_Name = (TextView) Card_Frant_Side.findViewById(R.id.Phone_TV_Name);
        Email_Title_TV = (TextView) Card_Frant_Side.findViewById(R.id.Email_Title_TV);
        Email_Title_TVV = (TextView) Card_Frant_Side.findViewById(R.id.Email_Title_TVV);
        Email_Title_TVZ = (TextView) Card_Frant_Side.findViewById(R.id.Email_Title_TVZ);
        Email_TV_Name = (TextView) Card_Frant_Side.findViewById(R.id.Email_TV_Name);
        Address_Title_ = (TextView) Card_Frant_Side.findViewById(R.id.Address_Title_);
        Address_Title_TV = (TextView) Card_Frant_Side.findViewById(R.id.Address_Title_TV);
        Address_Title_TVS = (TextView) Card_Frant_Side.findViewById(R.id.Address_Title_TVS);
        Website_Title_T = (TextView) Card_Frant_Side.findViewById(R.id.Website_Title_T);
        Website_Title_TVT = (TextView) Card_Frant_Side.findViewById(R.id.Website_Title_TVT);
        Website_Title_T_20J = (TextView) Card_Frant_Side.findViewById(R.id.Website_Title_T_20J);
        Web_TV_Name = (TextView) Card_Frant_Side.findViewById(R.id.Web_TV_Name);
        Logo_Company_icon_Frant = (ImageView) Card_Frant_Side.findViewById(R.id.Logo_Company_icon_Frant);
        Call_icon = (ImageView) Card_Frant_Side.findViewById(R.id.Call_icon);
        user_icon = (ImageView) Card_Frant_Side.findViewById(R.id.user_icon);
        Message_icon = (ImageView) Card_Frant_Side.findViewById(R.id.Message_icon);
        Home_icon = (ImageView) Card_Frant_Side.findViewById(R.id.Home_icon);
        Web_icon = (ImageView) Card_Frant_Side.findViewById(R.id.Web_icon);
        // A plain View; only its background colour and click listener are ever set.
        Front_Line = Card_Frant_Side.findViewById(R.id.Front_Line);

        Company_name_Json = (TextView) Card_Back_Side.findViewById(R.id.Company_name_Json);
        Full_name_Json_Back = (TextView) Card_Back_Side.findViewById(R.id.Full_name_Json_Back);
        Job_Title_TV_back = (TextView) Card_Back_Side.findViewById(R.id.Job_Title_TV_back);
        Slogan_TV_Json = (TextView) Card_Back_Side.findViewById(R.id.Slogan_TV_Json);
        Website_TV_back = (TextView) Card_Back_Side.findViewById(R.id.Website_TV_back);
        Logo_Company_icon = (ImageView) Card_Back_Side.findViewById(R.id.Logo_Company_icon);
        Back_Line = Card_Back_Side.findViewById(R.id.Back_Line);
    }

    /**
     * Person's details into the text views, all-caps flags, label texts, font colours, icon tints
     * and line colours from the template's JSON; an empty colour keeps the layout's own.
     */
    void Fill_Template_Views() {
        Set_Text(Company_name_Frant, objTemplate.getCompany_Name(), objJsons.getCompany_TextAllCaps_Front());
        Set_Text(Full_name_Json, objTemplate.getFull_Name(), objJsons.getFull_TextAllCaps_Front());
        Set_Text(Resize_Fullname_frANT, objTemplate.getFull_Name(), objJsons.getFull_TextAllCaps_Front());
        Set_Text(Resize_Fullname_TV_fRANT, objTemplate.getFull_Name(), objJsons.getFull_TextAllCaps_Front());
        Set_Text(Job_Title_TV, objTemplate.getJob_Title(), objJsons.getJob_TextAllCaps_Front());
        Set_Text(Slogan_TV_Json_Frant, objTemplate.getSlogan(), objJsons.getSlogan_TextAllCaps_Front());
        // The mobile number is never upper-cased: its click handlers always pass "NO".
        Set_Text(Mobile_Title, objTemplate.getMobile(), "NO");
        Set_Text(Mobile_Title_TV, objTemplate.getMobile(), "NO");
        Set_Text(Mobile_Title_TVs, objTemplate.getMobile(), "NO");
        Set_Text(Email_Title_TV, objTemplate.getEmail(), objJsons.getEmail_TextAllCaps_Front());
        Set_Text(Email_Title_TVV, objTemplate.getEmail(), objJsons.getEmail_TextAllCaps_Front());
        Set_Text(Email_Title_TVZ, objTemplate.getEmail(), objJsons.getEmail_TextAllCaps_Front());
        Set_Text(Address_Title_, objTemplate.getAddress(), objJsons.getAddress_TextAllCaps_Front());
        Set_Text(Address_Title_TV, objTemplate.getAddress(), objJsons.getAddress_TextAllCaps_Front());
        Set_Text(Address_Title_TVS, objTemplate.getAddress(), objJsons.getAddress_TextAllCaps_Front());
        Set_Text(Website_Title_T, objTemplate.getWebsite(), objJsons.getWebsite_TextAllCaps_Front());
        Set_Text(Website_Title_TVT, objTemplate.getWebsite(), objJsons.getWebsite_TextAllCaps_Front());
        Set_Text(Website_Title_T_20J, objTemplate.getWebsite(), objJsons.getWebsite_TextAllCaps_Front());
        // Fills from the template's label text, not from the person's record.
        Set_Text(Web_TV_Name, objJsons.getWeb_Text_Front(), objJsons.getWeb_Text_TextAllCaps_Front());
        if (Phone_TV_Name != null) {
            Phone_TV_Name.setAllCaps(objJsons.getPhone_Text_TextAllCaps_Front().equals("YES"));
        }
        if (Email_TV_Name != null) {
            Email_TV_Name.setText(objJsons.getEmail_Text_Front());
            if (!objJsons.getEmail_Text_Font_Style_Front().equals("")) {
                Email_TV_Name.setTypeface(Typeface.create(objJsons.getEmail_Text_Font_Style_Front(), Typeface.NORMAL));
            }
        }
        Set_Text(Company_name_Json, objTemplate.getCompany_Name(), objJson.getCompany_TextAllCaps_Back());
        Set_Text(Full_name_Json_Back, objTemplate.getFull_Name(), objJson.getFull_TextAllCaps_Back());
        Set_Text(Slogan_TV_Json, objTemplate.getSlogan(), objJson.getSlogan_TextAllCaps_Back());
        Set_Text(Website_TV_back, objTemplate.getWebsite(), objJson.getWebsite_TextAllCaps_Back());
        Set_Text(Job_Title_TV_back, objTemplate.getJob_Title(), objJson.getJob_TextAllCaps_Back());
        // On the back only the name and job title get JSON text colours; other back views keep the
        // layout's colours.
        Set_Font_Color(Full_name_Json_Back, objJson.getFull_Name_Font_Color_Back());
        Set_Font_Color(Job_Title_TV_back, objJson.getJob_Font_Color_Back());

        // setColorFilter with a plain colour paints it over the icon's opaque pixels, so each
        // tinted icon shows in one colour.
        Set_Tint(Call_icon, objJsons.getSVG_File_Call_Color());
        Set_Tint(user_icon, objJsons.getSVG_File_Mobile_Color());
        Set_Tint(Message_icon, objJsons.getSVG_File_Message_Color());
        Set_Tint(Home_icon, objJsons.getSVG_File_Home_Color());
        Set_Tint(Web_icon, objJsons.getSVG_File_Web_Color());
        Set_Tint(Logo_Company_icon, objJson.getSVG_File_Logo_Color());
        // Line views take the colour as their background; "" keeps the layout's.
        if (Front_Line != null && !objJsons.getFirst_Draw_Line_Color_Front().equals("")) {
            Front_Line.setBackgroundColor(Color.parseColor(objJsons.getFirst_Draw_Line_Color_Front()));
        }
        if (Back_Line != null && !objJson.getFirst_Draw_Line_Color_Back().equals("")) {
            Back_Line.setBackgroundColor(Color.parseColor(objJson.getFirst_Draw_Line_Color_Back()));
        }
    }

    void Set_Text(TextView textView, String text, String upperCase) {
        if (textView != null) {
            textView.setText(text);
            // Any flag other than "YES", "NO" included, turns caps off. A null view means the
            // template lacks that field, and it is skipped.
            textView.setAllCaps(upperCase.equals("YES"));
        }
    }

    void Set_Font_Color(TextView textView, String color) {
        // Color.parseColor throws on a string it cannot read, so a bad colour ends onCreate's
        // setup at this point.
        if (textView != null && !color.equals("")) {
            textView.setTextColor(Color.parseColor(color));
        }
    }

    void Set_Tint(ImageView imageView, String color) {
        if (imageView != null && !color.equals("")) {
            imageView.setColorFilter(Color.parseColor(color));
        }
    }

    /**
     * The bitmap scaled, keeping its shape, to fit the fixed size of the template view it stands
     * for, so that its movable copy shows as large as the template shows it.
     */
    Bitmap Fit_Bitmap(Bitmap bitmap, View view) {
        // Uses the view's fixed layout size, not its measured size, so it works before layout. A
        // 400×100 bitmap for a 120×60 view gives scale min(0.3, 0.6) = 0.3, so the result is
        // 120×30.
        float scale = Math.min((float) view.getLayoutParams().width / bitmap.getWidth(), (float) view.getLayoutParams().height / bitmap.getHeight());
        Bitmap fitted = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale), Math.round(bitmap.getHeight() * scale), true);
        // With no density, the bitmap is drawn at its own pixel size rather than rescaled by
        // screen density.
        fitted.setDensity(Bitmap.DENSITY_NONE);
        return fitted;
    }

    /**
     * A new drawable of the icon the view shows, at the view's size, for its movable copy.
     */
    Drawable Icon_Copy(ImageView imageView) {
        // The view must show a BitmapDrawable for the cast. Only the bitmap is copied, not any
        // colour filter set on the view.
        return new BitmapDrawable(getResources(), Fit_Bitmap(((BitmapDrawable) imageView.getDrawable()).getBitmap(), imageView));
    }

    /**
     * The person's logo, or the template's placeholder when none was chosen ("null") or it fails
     * to load.
     */
    Bitmap Person_Logo() {
        Bitmap logo = ((BitmapDrawable) Logo_Company_icon_Frant.getDrawable()).getBitmap();
        // The string "null" stands for no chosen logo. The content URI is loaded through
        // MediaStore, and an IOException keeps the placeholder.
        if (!objTemplate.getLogo().equals("null")) {
            try {
                logo = MediaStore.Images.Media.getBitmap(getContentResolver(), Uri.parse(objTemplate.getLogo()));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return logo;
    }

    static Bitmap getCircleBitmap(Bitmap bitmap) {
        // Crops to a centred square of the shorter side. A 200×100 bitmap gives size 100 and is
        // drawn at offset (−50, 0), keeping its middle 100×100.
        int size = Math.min(bitmap.getWidth(), bitmap.getHeight());
        Bitmap output = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint);
        // SRC_IN keeps the bitmap only where the circle was drawn, so the corners stay
        // transparent.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, (size - bitmap.getWidth()) / 2f, (size - bitmap.getHeight()) / 2f, paint);
        return output;
    }

    void Set_Template_Clicks() {
        // Each case wires only the fields its layout has, with its own handler classes. Some
        // handlers are shared: Front_Company_Name_Click serves templates 1 and 4.
        switch (Template) {
            case 1:
                // Templates 1 and 3 swap the placeholder for the person's logo at the
                // placeholder's size, and template 3 crops it round. The handler gets the same
                // bitmap, so the copy matches what is shown.
                Bitmap logo = Fit_Bitmap(Person_Logo(), Logo_Company_icon_Frant);
                Logo_Company_icon_Frant.setImageBitmap(logo);
                Logo_Company_icon_Frant.setOnClickListener(new Editer_Card_Logo_Bitmap_Click(this, logo));
                Company_name_Frant.setOnClickListener(new Editer_Card_Front_Company_Name_Click(this, objJsons));
                Full_name_Json.setOnClickListener(new Editer_Card_Front_Full_Name_Click(this, objJsons));
                Job_Title_TV.setOnClickListener(new Editer_Card_Front_Job_Title_Click(this, objJsons));
                // Icon copies are made once, here, when the listeners are installed, not at tap
                // time.
                Call_icon.setOnClickListener(new Editer_Card_Front_Call_Icon_Click(this, objJsons, Icon_Copy(Call_icon)));
                Mobile_Title.setOnClickListener(new Editer_Card_Front_Mobile_Title_Click(this));
                Message_icon.setOnClickListener(new Editer_Card_Front_Message_Icon_Click(this, objJsons, Icon_Copy(Message_icon)));
                Email_Title_TV.setOnClickListener(new Editer_Card_Front_Email_Title_TV_Click(this, objJsons));
                Home_icon.setOnClickListener(new Editer_Card_Front_Home_Icon_Click(this, objJsons, Icon_Copy(Home_icon)));
                Address_Title_.setOnClickListener(new Editer_Card_Front_Address_Title_Click(this, objJsons));
                Web_icon.setOnClickListener(new Editer_Card_Front_Web_Icon_Click(this, objJsons, Icon_Copy(Web_icon)));
                Website_Title_T.setOnClickListener(new Editer_Card_Front_Website_Title_T_Click(this, objJsons));
                Front_Line.setOnClickListener(new Editer_Card_Front_Draw_Line_Click(this, Front_Line, objJsons));
                Logo_Company_icon.setOnClickListener(new Editer_Card_Back_Logo_Click(this, objJson, Icon_Copy(Logo_Company_icon)));
                Company_name_Json.setOnClickListener(new Editer_Card_Back_Company_Name_Click(this, objJson));
                Slogan_TV_Json.setOnClickListener(new Editer_Card_Back_Slogan_Click(this, objJson));
                Website_TV_back.setOnClickListener(new Editer_Card_Back_Website_Click(this, objJson));
                Back_Line.setOnClickListener(new Editer_Card_Back_Draw_Line_Click(this, Back_Line, objJson));
                break;
            case 2:
                // Only template 2 tints the front logo, keeping the placeholder image instead of
                // the person's logo.
                Set_Tint(Logo_Company_icon_Frant, objJsons.getSVG_File_Logo_Color());
                Logo_Company_icon_Frant.setOnClickListener(new Editer_Card_Front_Logo_Click(this, objJsons, Icon_Copy(Logo_Company_icon_Frant)));
                Resize_Fullname_frANT.setOnClickListener(new Editer_Card_Front_Resize_Full_Name_Click(this, objJsons));
                Job_Title_TV.setOnClickListener(new Editer_Card_Front_Job_Title_Click_2(this, objJsons));
                user_icon.setOnClickListener(new Editer_Card_Front_User_Icon_Click(this, objJsons, Icon_Copy(user_icon)));
                Mobile_Title_TV.setOnClickListener(new Editer_Card_Front_Mobile_Title_TV_Click(this));
                Message_icon.setOnClickListener(new Editer_Card_Front_Message_Icon_Click_2(this, objJsons, Icon_Copy(Message_icon)));
                Email_Title_TVV.setOnClickListener(new Editer_Card_Front_Email_Title_TVV_Click(this, objJsons));
                Home_icon.setOnClickListener(new Editer_Card_Front_Home_Icon_Click_2(this, objJsons, Icon_Copy(Home_icon)));
                Address_Title_TV.setOnClickListener(new Editer_Card_Front_Address_Title_TV_Click(this, objJsons));
                Website_Title_TVT.setOnClickListener(new Editer_Card_Front_Website_Title_TVT_Click(this, objJsons));
                Front_Line.setOnClickListener(new Editer_Card_Front_Draw_Line_Click_2(this, Front_Line, objJsons));
                Full_name_Json_Back.setOnClickListener(new Editer_Card_Back_Full_Name_Click(this, objJson));
                Job_Title_TV_back.setOnClickListener(new Editer_Card_Back_Job_Title_Click(this, objJson));
                Company_name_Json.setOnClickListener(new Editer_Card_Back_Company_Name_Click(this, objJson));
                Back_Line.setOnClickListener(new Editer_Card_Back_Draw_Line_Click_2(this, Back_Line, objJson));
                break;
            case 3:
                Bitmap circular_logo = getCircleBitmap(Fit_Bitmap(Person_Logo(), Logo_Company_icon_Frant));
                Logo_Company_icon_Frant.setImageBitmap(circular_logo);
                Logo_Company_icon_Frant.setOnClickListener(new Editer_Card_Circular_Logo_Click(this, circular_logo));
                Resize_Fullname_TV_fRANT.setOnClickListener(new Editer_Card_Front_Resize_Full_Name_TV_Click(this, objJsons));
                Job_Title_TV.setOnClickListener(new Editer_Card_Front_Job_Title_Click_3(this, objJsons));
                Phone_TV_Name.setOnClickListener(new Editer_Card_Front_Phone_Name_Click(this, objJsons));
                Mobile_Title_TVs.setOnClickListener(new Editer_Card_Front_Mobile_Title_TVs_Click(this));
                Message_icon.setOnClickListener(new Editer_Card_Front_Message_Icon_Click_3(this, objJsons, Icon_Copy(Message_icon)));
                Email_TV_Name.setOnClickListener(new Editer_Card_Front_Email_Name_Click(this, objJsons));
                Email_Title_TVZ.setOnClickListener(new Editer_Card_Front_Email_Title_TVZ_Click(this, objJsons));
                Web_TV_Name.setOnClickListener(new Editer_Card_Front_Web_Name_Click(this, objJsons));
                Website_Title_T_20J.setOnClickListener(new Editer_Card_Front_Website_Title_T_20J_Click(this, objJsons));
                // Unlike the other back handlers, this one is also given the person's full name.
                Full_name_Json_Back.setOnClickListener(new Editer_Card_Back_Full_Name_Input_Click(this, objJson, objTemplate.getFull_Name()));
                Slogan_TV_Json.setOnClickListener(new Editer_Card_Back_Slogan_Click(this, objJson));
                Back_Line.setOnClickListener(new Editer_Card_Back_Draw_Line_Click_3(this, Back_Line, objJson));
                break;
            case 4:
                Company_name_Frant.setOnClickListener(new Editer_Card_Front_Company_Name_Click(this, objJsons));
                Full_name_Json.setOnClickListener(new Editer_Card_Front_Full_Name_Click(this, objJsons));
                Job_Title_TV.setOnClickListener(new Editer_Card_Front_Job_Title_Click_4(this, objJsons));
                Slogan_TV_Json_Frant.setOnClickListener(new Editer_Card_Front_Slogan_Click(this, objJsons));
                Mobile_Title.setOnClickListener(new Editer_Card_Front_Mobile_Title_Click(this));
                Address_Title_TVS.setOnClickListener(new Editer_Card_Front_Address_Title_TVS_Click(this, objJsons));
                Logo_Company_icon.setOnClickListener(new Editer_Card_Back_Logo_Click(this, objJson, Icon_Copy(Logo_Company_icon)));
                Company_name_Json.setOnClickListener(new Editer_Card_Back_Company_Name_Click(this, objJson));
                Website_TV_back.setOnClickListener(new Editer_Card_Back_Website_Click(this, objJson));
                Back_Line.setOnClickListener(new Editer_Card_Back_Draw_Line_Click_4(this, Back_Line, objJson));
                break;
        }
    }

    /**
     * Puts the item in a new movable view and selects it. The item covers the template field the
     * user tapped to make it; without such a tap it goes to the middle of the side.
     */
    void Add_Movable(FrameLayout side, View item) {
        Movable_View movable_view = new Movable_View(this);
        movable_view.addView(item);
        // Centred in the side by default; a matching field below switches it to top-left with
        // margins.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        int[] location = new int[2];
        side.getLocationOnScreen(location);
        // The inflated template root; its direct children are the fields tested against the touch.
        ViewGroup template = (ViewGroup) side.getChildAt(0);
        Rect rect = new Rect();
        for (int i = 0; i < template.getChildCount(); i++) {
            View field = template.getChildAt(i);
            field.getHitRect(rect);
            // Touch and hit rect are compared in the side's coordinates: with the side at screen
            // (0, 300) and a touch at (50, 340), the point is (50, 40). Only visible fields count,
            // and when several match, the last child wins.
            if (field.getVisibility() == View.VISIBLE && rect.contains((int) Touch_X - location[0], (int) Touch_Y - location[1])) {
                params.gravity = Gravity.TOP | Gravity.LEFT;
                params.leftMargin = field.getLeft();
                params.topMargin = field.getTop();
            }
        }
        side.addView(movable_view, params);
        movable_view.Select();
        // The side that received the item becomes the one the next Edit_Side add uses.
        Edit_Side = side;
    }

    TextView Text_Item(String text, int color, Typeface typeface, float size, String upperCase) {
        TextView textView = new TextView(this);
        // Caps are written into the text itself rather than set as a view flag; any flag other
        // than "YES" keeps the text as given.
        textView.setText(upperCase.equals("YES") ? text.toUpperCase() : text);
        textView.setTextColor(color);
        textView.setTypeface(typeface);
        // Size is in pixels, not sp, so a pixel size such as a TextView's getTextSize is
        // reproduced exactly.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        return textView;
    }

    public void Front_Text_Position_Add(String text, int color, Typeface typeface, float size, String upperCase) {
        Add_Movable(Card_Frant_Side, Text_Item(text, color, typeface, size, upperCase));
    }

    public void Back_Text_Position_Add(String text, int color, Typeface typeface, float size, String upperCase) {
        Add_Movable(Card_Back_Side, Text_Item(text, color, typeface, size, upperCase));
    }

    ImageView Image_Item(Drawable drawable) {
        ImageView imageView = new ImageView(this);
        imageView.setImageDrawable(drawable);
        return imageView;
    }

    public void Add_ICON(Drawable drawable) {
        Add_Movable(Card_Frant_Side, Image_Item(drawable));
    }

    public void Add_ICON_Back(Drawable drawable) {
        Add_Movable(Card_Back_Side, Image_Item(drawable));
    }

    /**
     * Always goes to the front, whereas Add_ICON_Social_FRONT_SIDE follows Edit_Side.
     */
    public void Add_ICON_Company(Bitmap bitmap) {
        Add_Movable(Card_Frant_Side, Image_Item(new BitmapDrawable(getResources(), bitmap)));
    }

    public void Add_ICON_Social_FRONT_SIDE(Bitmap bitmap) {
        // Goes to Edit_Side, the side last touched or added to, so it can land on the back too.
        Add_Movable(Edit_Side, Image_Item(new BitmapDrawable(getResources(), bitmap)));
    }

    /**
     * Draws the view into a new bitmap of its size; null for a view not laid out yet or of no size.
     */
    public static Bitmap getBitmapFromView(View view) {
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            return null;
        }
        Bitmap returnedBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(returnedBitmap);
        // Renders the view with all its children, movable copies included, at the view's own size.
        view.draw(canvas);
        return returnedBitmap;
    }

    /**
     * The font list; a tap on a row gives the selected text item that typeface and closes the list.
     */
    void Font_Dialog() {
        List<Font_Styles> Font_List = new ArrayList<Font_Styles>();
        // The list shows rows in the order they are added here.
        Font_List.add(new Font_Styles("Default", Typeface.DEFAULT));
        Font_List.add(new Font_Styles("Default Bold", Typeface.DEFAULT_BOLD));
        Font_List.add(new Font_Styles("Sans Serif", Typeface.SANS_SERIF));
        Font_List.add(new Font_Styles("Serif", Typeface.SERIF));
        Font_List.add(new Font_Styles("Serif Bold", Typeface.create(Typeface.SERIF, Typeface.BOLD)));
        Font_List.add(new Font_Styles("Monospace", Typeface.MONOSPACE));
        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        final AlertDialog dialog = new AlertDialog.Builder(this).setTitle(R.string.editer_font).setView(recyclerView).create();
        // A row's tap calls setCurrentStyle; this adapter passes the typeface on to the item.
        recyclerView.setAdapter(new Font_List_Adapter(this, Font_List) {
            @Override
            public void setCurrentStyle(Typeface currentStyle) {
                // super runs first so the adapter keeps its own state. The selected item, if any,
                // then takes the typeface, and the dialog closes even when nothing is selected.
                super.setCurrentStyle(currentStyle);
                if (mCurrentView != null) {
                    mCurrentView.SetTypeface(currentStyle);
                }
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * The colour wheel; OK hands the chosen colour to the selected item.
     */
    void Colour_Dialog() {
        final ColorPickerView colorPickerView = new ColorPickerView(this);
        colorPickerView.setRenderer(ColorWheelRendererBuilder.getRenderer(ColorPickerView.WHEEL_TYPE.FLOWER));
        final ColorPickerClickListener colorPickerClickListener = new ColorPickerClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors) {
                if (mCurrentView != null) {
                    mCurrentView.SetcolorFilter(selectedColor);
                }
            }
        };
        new AlertDialog.Builder(this)
                .setTitle(R.string.editer_colour)
                .setView(colorPickerView)
                .setPositiveButton(R.string.editer_ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Read only when OK is pressed; it is white if the wheel was never
                        // touched.
                        int selectedColor = colorPickerView.getSelectedColor();
                        // The listener's colour array holds just the one chosen colour.
                        colorPickerClickListener.onClick(dialog, selectedColor, new Integer[]{selectedColor});
                    }
                })
                .setNegativeButton(R.string.editer_cancel, null)
                .show();
    }

    /**
     * Writes both sides, without the selection border, to <millis>_Frant.png and <millis>_Back.png
     * in the creations folder and opens Save_Activity with their file URIs.
     */
    void Save_Card() {
        // Deselects so the selection border is not drawn into the PNGs, then restores it after
        // both renders.
        if (mCurrentView != null) {
            mCurrentView.setSelected(false);
        }
        Bitmap Frant_Bitmap = getBitmapFromView(Card_Frant_Side);
        Bitmap Back_Bitmap = getBitmapFromView(Card_Back_Side);
        if (mCurrentView != null) {
            mCurrentView.setSelected(true);
        }
        File folder = My_Creation.getCreationFolder(this);
        // Creates the folder if needed. If a file still cannot be opened, the IOException below
        // skips Save_Activity.
        folder.mkdirs();
        // One timestamp names both files, so a front and its back share a prefix.
        long millis = System.currentTimeMillis();
        File Frant_File = new File(folder, millis + "_Frant.png");
        File Back_File = new File(folder, millis + "_Back.png");
        try {
            // The front is written first; if it fails, the back is not written and nothing opens.
            Save_Bitmap(Frant_Bitmap, Frant_File);
            Save_Bitmap(Back_Bitmap, Back_File);
            Intent intent = new Intent(Editer_Card.this, Save_Activity.class);
            intent.putExtra("Frant_Image", Uri.fromFile(Frant_File).toString());
            intent.putExtra("Back_Image", Uri.fromFile(Back_File).toString());
            startActivity(intent);
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    void Save_Bitmap(Bitmap bitmap, File file) throws IOException {
        FileOutputStream out = new FileOutputStream(file);
        // PNG is lossless, so the quality value of 100 has no effect; the stream is flushed, then
        // closed.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.flush();
        out.close();
    }
}
