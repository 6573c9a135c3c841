/*
 * Tests the template chooser and the template resources the card editor depends on. The first test
 * lays out Create_Card's list, checks the third row's back preview, taps that row's start control,
 * and expects the static Selected_Template to be 3 and User_list to start next. The second
 * inflates each of the eight template front and back layouts, finds every id listed for that side
 * and checks the view's type from the id's wording, then parses both template JSON assets with the
 * editor's own Gson types and hands each list to check.
 */
package com.velrino.businesscarddesigner;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CreateCardTest {
    @Test
    public void tapOnTemplateRowKeepsItAndOpensUserList() {
        Create_Card activity = Robolectric.buildActivity(Create_Card.class).setup().get();
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.Card_List);
        // Measuring and laying out by hand makes the RecyclerView create its rows; the 2000 pixel
        // height leaves room for all of them, so four children means four templates.
        list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 320, 2000);
        assertEquals(4, list.getChildCount());
        // Child index 2 is the third row, whose back image must be preview_3_back.
        View row = list.getChildAt(2);
        ImageView back = (ImageView) row.findViewById(R.id.image_card2);
        assertEquals(R.drawable.preview_3_back, shadowOf(back.getDrawable()).getCreatedFromResId());

        row.findViewById(R.id.Flip_Start).performClick();
        // Selected_Template is static, which is how the choice reaches User_list and from there
        // the editor.
        assertEquals(3, Create_Card.Selected_Template);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(User_list.class.getName(), next.getComponent().getClassName());
    }

    // Template N front / back: the ids Editer_Card looks up (TEMPLATES.md).
    static final String[] IDS = {
            "Logo_Company_icon_Frant Company_name_Frant Full_name_Json Job_Title_TV Call_icon Mobile_Title Message_icon Email_Title_TV Home_icon Address_Title_ Web_icon Website_Title_T Front_Line",
            "Logo_Company_icon Company_name_Json Slogan_TV_Json Website_TV_back Back_Line",
            "Logo_Company_icon_Frant Resize_Fullname_frANT Job_Title_TV user_icon Mobile_Title_TV Message_icon Email_Title_TVV Home_icon Address_Title_TV Website_Title_TVT Front_Line",
            "Full_name_Json_Back Job_Title_TV_back Company_name_Json Back_Line",
            "Logo_Company_icon_Frant Resize_Fullname_TV_fRANT Job_Title_TV Phone_TV_Name Mobile_Title_TVs Message_icon Email_TV_Name Email_Title_TVZ Web_TV_Name Website_Title_T_20J",
            "Full_name_Json_Back Slogan_TV_Json Back_Line",
            "Company_name_Frant Full_name_Json Job_Title_TV Slogan_TV_Json_Frant Mobile_Title Address_Title_TVS",
            "Logo_Company_icon Company_name_Json Website_TV_back Back_Line"};

    @Test
    public void templateLayoutsAndJsonHoldWhatTheEditorReads() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        String pkg = context.getPackageName();
        for (int i = 0; i < 8; i++) {
            // Index to layout name: i = 5 gives 5 / 2 + 1 = 3 and an odd index, so
            // template_3_back.
            String name = "template_" + (i / 2 + 1) + (i % 2 == 0 ? "_front" : "_back");
            // Inflating against a parent without attaching applies the root element's layout
            // params, so getLayoutParams is non-null and its width of 300 can be checked.
            View side = LayoutInflater.from(context).inflate(context.getResources().getIdentifier(name, "layout", pkg), new FrameLayout(context), false);
            assertTrue(name, side instanceof RelativeLayout);
            assertEquals(name, 300, side.getLayoutParams().width);
            for (String id : IDS[i].split(" ")) {
                View v = side.findViewById(context.getResources().getIdentifier(id, "id", pkg));
                assertNotNull(name + " " + id, v);
                // Ids containing "icon" must be ImageViews, ids ending in "_Line" plain Views that
                // are not TextViews, and all others TextViews.
                Class<?> type = id.contains("icon") ? ImageView.class : id.endsWith("_Line") ? View.class : TextView.class;
                assertTrue(name + " " + id, type.isInstance(v) && (type != View.class || !(v instanceof TextView)));
            }
        }
        Gson gson = new Gson();
        // The Json_Type helper, built here with null, supplies the generic list type Gson needs to
        // turn the asset into template objects.
        check((List<?>) gson.fromJson(new InputStreamReader(context.getAssets().open("template_front.json")), new Editer_Card_Front_Json_Type(null).getType()));
        check((List<?>) gson.fromJson(new InputStreamReader(context.getAssets().open("template_back.json")), new Editer_Card_Back_Json_Type(null).getType()));
    }

    /**
     * Expects exactly four templates; reflection reads every declared field, so each must be a
     * non-null String, and a non-empty field whose name contains "Color" must pass
     * Color.parseColor, which throws otherwise, while an empty colour string is accepted.
     */
    static void check(List<?> templates) throws Exception {
        assertEquals(4, templates.size());
        for (Object template : templates) {
            for (Field f : template.getClass().getDeclaredFields()) {
                f.setAccessible(true);
                String value = (String) f.get(template);
                assertNotNull(f.getName(), value);
                if (f.getName().contains("Color") && !value.equals("")) {
                    Color.parseColor(value);
                }
            }
        }
    }
}
