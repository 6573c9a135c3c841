/*
 * Drives the card editor Editer_Card through whole user actions under Robolectric with native
 * graphics, so drawn and saved pixels can be checked. The editor helper inserts one person into
 * User_Database and starts the editor with a template number and an Id equal to the current row
 * count; tap, open and find turn touches, control clicks and dialog lookups into the steps a user
 * makes. Tapping a template field hides it and adds a selected Movable_View copy to the touched
 * side, and each test reaches the newest copy through the static Editer_Card.mCurrentView. The
 * tests cover that copy, dragging within the side, the font and colour dialogs, saving both sides
 * as PNG files, all-caps flags, tints, the logo, and that every click listener class is used by
 * some template.
 */
package com.velrino.businesscarddesigner;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.SystemClock;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.velrino.businesscarddesigner.Class.Back_Json_Class;
import com.velrino.businesscarddesigner.Class.Front_Json_Class;
import com.velrino.businesscarddesigner.ColorPickerDialogBuilder.ColorPickerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorTest {
    /**
     * Logo stored with each person the next editor call inserts; "null" is the string kept for no
     * logo, and one test swaps in a file Uri before building a second editor.
     */
    private String logo = "null";

    /** The editor as User_list starts it for the person just registered. */
    private Editer_Card editor(int template) {
        User_Database database = new User_Database(RuntimeEnvironment.getApplication());
        // Arguments follow insertdata's order, with the logo last.
        database.insertdata("Acme Tools", "Jane Doe", "We fix things",
                "Chief Engineer", "555 0101", "555 0199", "jane@acme.com", "1 Long Road", "www.acme.com", "fb", "tw", "sk", logo);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Editer_Card.class)
                .putExtra("Template", template).putExtra("ID", String.valueOf(database.ListMessageTemplate().size()));
        // setup runs create, start and resume, so the template views are inflated and filled
        // before the test touches them.
        return Robolectric.buildActivity(Editer_Card.class, intent).setup().get();
    }

    private static MotionEvent event(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Both times are the current uptime and meta state is 0, giving a fresh single-pointer
        // event.
        return MotionEvent.obtain(now, now, action, x, y, 0);
    }

    /** A finger tap on the view's middle, through the activity as the screen delivers it. */
    private static void tap(View view) {
        Rect rect = new Rect();
        // The global visible rect is in window coordinates, which is what the activity's
        // dispatchTouchEvent expects.
        view.getGlobalVisibleRect(rect);
        Activity activity = (Activity) view.getContext();
        // Dispatching through the activity lets every parent and touch listener see the event as
        // on a device, rather than only the target view.
        activity.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, rect.centerX(), rect.centerY()));
        activity.dispatchTouchEvent(event(MotionEvent.ACTION_UP, rect.centerX(), rect.centerY()));
        // Idling 100 ms runs the click the view posts on release and any short delayed work that
        // follows it.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static <T> T find(ViewGroup group, Class<T> type) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            // Depth-first: a child of the wanted type is returned at once, otherwise its subtree
            // is searched; null comes back when nothing matches.
            T found = type.isInstance(child) ? type.cast(child) : child instanceof ViewGroup ? find((ViewGroup) child, type) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The dialog the editor's control opens. */
    private static AlertDialog open(Editer_Card a, int control) {
        a.findViewById(control).performClick();
        // The click shows the dialog through posted work, so the looper runs before the latest
        // dialog is read.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static TextView text(Movable_View item) {
        // A Movable_View holds its copied text or image as its first child.
        return (TextView) item.getChildAt(0);
    }

    private static ImageView image(Movable_View item) {
        return (ImageView) item.getChildAt(0);
    }

    @Test
    public void editor_shows_person_and_a_tapped_field_becomes_a_movable_copy_on_its_side() {
        Editer_Card a = editor(1);
        assertEquals("Jane Doe", a.Full_name_Json.getText().toString());
        assertEquals("www.acme.com", a.Website_TV_back.getText().toString());

        TextView company = a.Company_name_Frant;
        tap(company);
        assertEquals(View.GONE, company.getVisibility());
        Movable_View copy = Editer_Card.mCurrentView;
        // The copy is added to the front side frame, not inside the template layout the field came
        // from.
        assertSame(a.Card_Frant_Side, copy.getParent());
        // The copy shows the company in upper case, following the template's all-caps flag for
        // that field.
        assertEquals("ACME TOOLS", text(copy).getText().toString());
        assertEquals(company.getCurrentTextColor(), text(copy).getCurrentTextColor());
        assertEquals(company.getTextSize(), text(copy).getTextSize(), 0.01f);
        assertTrue(copy.isSelected());

        // the line's copy goes to the side the user touched, the back
        tap(a.Back_Line);
        assertEquals(View.GONE, a.Back_Line.getVisibility());
        assertSame(a.Card_Back_Side, Editer_Card.mCurrentView.getParent());
        assertTrue(image(Editer_Card.mCurrentView).getDrawable() instanceof BitmapDrawable);
        // Selecting the new item clears the previous one, so only one item is selected at a time.
        assertTrue(!copy.isSelected());
        // the selected image item's border shows around its opaque picture
        Bitmap drawn = Editer_Card.getBitmapFromView(Editer_Card.mCurrentView);
        // Pixel (0, 0) of the item's bitmap is its border, drawn in the colour R.color.selected
        // while the item is selected.
        assertEquals(a.getResources().getColor(R.color.selected), drawn.getPixel(0, 0));
    }

    // In landscape the editor's scroll view can scroll; a drag still moves the item the whole way.
    @Test
    @Config(qualifiers = "land")
    public void dragging_moves_the_item_and_keeps_it_inside_its_side() {
        Editer_Card a = editor(1);
        tap(a.Job_Title_TV);
        Movable_View item = Editer_Card.mCurrentView;
        float x = item.getX(), y = item.getY();
        Rect rect = new Rect();
        item.getGlobalVisibleRect(rect);
        a.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, rect.centerX(), rect.centerY()));
        a.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, rect.centerX() + 30, rect.centerY() - 40));
        // The item moves one-to-one with the finger: a move of (+30, -40) shifts it by exactly
        // that.
        assertEquals(x + 30, item.getX(), 0.01f);
        assertEquals(y - 40, item.getY(), 0.01f);
        a.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, 5000, 5000));
        a.dispatchTouchEvent(event(MotionEvent.ACTION_UP, 5000, 5000));
        // A move far outside the side clamps the item so its right and bottom edges meet the
        // side's, e.g. x = side width - item width.
        assertEquals(a.Card_Frant_Side.getWidth() - item.getWidth(), item.getX(), 0.01f);
        assertEquals(a.Card_Frant_Side.getHeight() - item.getHeight(), item.getY(), 0.01f);
    }

    @Test
    public void font_list_row_gives_the_selected_text_its_typeface_and_closes() {
        Editer_Card a = editor(2);
        // Resize_Fullname_frANT exists on template 2's front, so this template is used.
        tap(a.Resize_Fullname_frANT);
        AlertDialog dialog = open(a, R.id.Font_Click);
        RecyclerView list = find((ViewGroup) dialog.getWindow().getDecorView(), RecyclerView.class);
        // Adapter position 3 is the Serif row; its view holder exists because the dialog has laid
        // the list out.
        View serif = list.findViewHolderForAdapterPosition(3).itemView;
        assertEquals("Serif", ((TextView) serif.findViewById(R.id.Font_Name_Set)).getText().toString());
        serif.performClick();
        assertSame(Typeface.SERIF, text(Editer_Card.mCurrentView).getTypeface());
        // Picking a font row also dismisses the dialog.
        assertTrue(!dialog.isShowing());
    }

    @Test
    public void colour_wheel_ok_colours_the_selected_item() {
        Editer_Card a = editor(4);
        tap(a.Company_name_Json);
        AlertDialog dialog = open(a, R.id.Colour_Click);
        ColorPickerView wheel = find((ViewGroup) dialog.getWindow().getDecorView(), ColorPickerView.class);
        // The touch lands on the wheel right of centre at mid height; the next assertion confirms
        // this colour differs from the current text colour, so a change is visible.
        wheel.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, wheel.getWidth() * 0.8f, wheel.getHeight() / 2f));
        int chosen = wheel.getSelectedColor();
        assertNotEquals(text(Editer_Card.mCurrentView).getCurrentTextColor(), chosen);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // OK applies the colour through posted work, so the looper runs before the text colour is
        // read.
        shadowOf(getMainLooper()).idle();
        assertEquals(chosen, text(Editer_Card.mCurrentView).getCurrentTextColor());
    }

    @Test
    public void save_writes_both_edited_sides_and_opens_save_activity() throws Exception {
        Editer_Card a = editor(1);
        tap(a.Call_icon);
        Movable_View icon = Editer_Card.mCurrentView;
        icon.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, 0, 0));
        // The down is at the icon's own origin and the move shifts the finger by the gap to (140,
        // 40); an icon at (20, 10) gets a move to (120, 30) and ends at (140, 40) on its side.
        icon.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, 140 - icon.getX(), 40 - icon.getY()));
        a.findViewById(R.id.Save_Click).performClick();

        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(Save_Activity.class.getName(), next.getComponent().getClassName());
        // The extras are file Uris; their paths point at the two saved PNG files.
        File front = new File(Uri.parse(next.getStringExtra("Frant_Image")).getPath());
        File back = new File(Uri.parse(next.getStringExtra("Back_Image")).getPath());
        assertEquals(My_Creation.getCreationFolder(a), front.getParentFile());
        // The front file is named by a number followed by "_Frant.png", and the back shares that
        // number with "_Back.png".
        String millis = front.getName().replace("_Frant.png", "");
        assertTrue(millis.matches("\\d+"));
        assertEquals(millis + "_Back.png", back.getName());

        Bitmap frontImage = BitmapFactory.decodeStream(new FileInputStream(front));
        Bitmap backImage = BitmapFactory.decodeStream(new FileInputStream(back));
        // The front image has the side's width, one image pixel per view pixel, so view
        // coordinates can be read straight from it.
        assertEquals(a.Card_Frant_Side.getWidth(), frontImage.getWidth());
        // the moved, tinted icon is in the front image; each image has its side's background
        assertEquals(Color.parseColor(a.objJsons.getSVG_File_Call_Color()), frontImage.getPixel(140 + icon.getWidth() / 2, 40 + icon.getHeight() / 2));
        // Pixel (2, 2) lies on the back template's background, whose colour comes from that
        // layout's ColorDrawable.
        assertEquals(((ColorDrawable) a.Card_Back_Side.getChildAt(0).getBackground()).getColor(), backImage.getPixel(2, 2));
        assertNotEquals(frontImage.getPixel(2, 2), backImage.getPixel(2, 2));
    }

    @Test
    public void upper_case_only_where_the_template_flag_says_yes() {
        Editer_Card a = editor(1);
        assertEquals("YES", a.objJsons.getCompany_TextAllCaps_Front());
        assertEquals("NO", a.objJsons.getFull_TextAllCaps_Front());
        assertTrue(a.Company_name_Frant.isAllCaps());
        assertTrue(!a.Full_name_Json.isAllCaps());
        tap(a.Full_name_Json);
        assertEquals("Jane Doe", text(Editer_Card.mCurrentView).getText().toString());

        // a copy's case follows its flag, whatever the template's colour or font style
        Gson gson = new Gson();
        // Gson reads these unquoted names and values; fields not listed stay null.
        Back_Json_Class back = gson.fromJson("{Job_TextAllCaps_Back:NO,Job_Font_Color_Back:'',Full_TextAllCaps_Back:YES,Full_Name_Font_Color_Back:'#000000'}", Back_Json_Class.class);
        Front_Json_Class front = gson.fromJson("{Email_TextAllCaps_Front:YES,Email_Text_Font_Style_Front:serif,Email_Text_Front:'E-mail'}", Front_Json_Class.class);
        // The listener is called directly with no view; flag NO keeps "Chief Engineer" as typed
        // even though its colour is empty.
        new Editer_Card_Back_Job_Title_Click(editor(2), back).onClick(null);
        assertEquals("Chief Engineer", text(Editer_Card.mCurrentView).getText().toString());
        Editer_Card c = editor(3);
        new Editer_Card_Back_Full_Name_Input_Click(c, back, "Jane Doe").onClick(null);
        // Flag YES upper-cases the name even with a colour set.
        assertEquals("JANE DOE", text(Editer_Card.mCurrentView).getText().toString());
        new Editer_Card_Front_Email_Name_Click(c, front).onClick(null);
        // The front email label follows its YES flag regardless of the serif font style.
        assertEquals("E-MAIL", text(Editer_Card.mCurrentView).getText().toString());
    }

    @Test
    public void icons_and_lines_take_the_template_tint_only_for_a_non_empty_colour() {
        Editer_Card a = editor(1);
        assertEquals("", a.objJsons.getSVG_File_Home_Color());
        // Home's template colour is empty, so no tint is set; Call's is non-empty, so a filter is
        // set.
        assertNull(a.Home_icon.getColorFilter());
        assertNotNull(a.Call_icon.getColorFilter());
        tap(a.Call_icon);
        // The copy keeps the same colour filter as the icon it came from.
        assertEquals(a.Call_icon.getColorFilter(), image(Editer_Card.mCurrentView).getColorFilter());
        tap(a.Home_icon);
        assertNull(image(Editer_Card.mCurrentView).getColorFilter());

        Editer_Card b = editor(2);
        // Template 2's back line takes the colour named in its back JSON.
        assertEquals(Color.parseColor(b.objJson.getFirst_Draw_Line_Color_Back()), ((ColorDrawable) b.Back_Line.getBackground()).getColor());
        assertEquals("", b.objJsons.getFirst_Draw_Line_Color_Front());
        View layout_line = LayoutInflater.from(b).inflate(R.layout.template_2_front, null).findViewById(R.id.Front_Line);
        // With an empty front line colour, the line keeps the background its layout gives it,
        // compared against a fresh inflation of that layout.
        assertEquals(((ColorDrawable) layout_line.getBackground()).getColor(), ((ColorDrawable) b.Front_Line.getBackground()).getColor());
    }

    @Test
    public void logo_placeholder_stays_without_a_chosen_logo_and_is_drawn_round_for_template_3() throws Exception {
        Editer_Card a = editor(3);
        Bitmap round = ((BitmapDrawable) a.Logo_Company_icon_Frant.getDrawable()).getBitmap();
        // Template 3 draws the logo round, so the corner pixel is transparent.
        assertEquals(Color.TRANSPARENT, round.getPixel(0, 0));
        int placeholder = BitmapFactory.decodeResource(a.getResources(), R.drawable.icon_logo).getPixel(24, 24);
        // Without a chosen logo the centre still shows the icon_logo placeholder, sampled at (24,
        // 24) of that resource.
        assertEquals(placeholder, round.getPixel(round.getWidth() / 2, round.getHeight() / 2));

        File file = new File(a.getCacheDir(), "logo.png");
        FileOutputStream out = new FileOutputStream(file);
        // A new ARGB_8888 bitmap starts fully transparent, so its centre cannot match the opaque
        // placeholder pixel.
        Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        // The next editor call stores this file Uri as the new person's logo.
        logo = Uri.fromFile(file).toString();
        Editer_Card b = editor(1);
        Bitmap chosen = ((BitmapDrawable) b.Logo_Company_icon_Frant.getDrawable()).getBitmap();
        assertNotEquals(placeholder, chosen.getPixel(chosen.getWidth() / 2, chosen.getHeight() / 2));
    }

    @Test
    public void bitmap_of_a_view_of_no_size_is_null() {
        // A view that was never measured has zero size, and getBitmapFromView returns null for it.
        assertNull(Editer_Card.getBitmapFromView(new View(RuntimeEnvironment.getApplication())));
    }

    @Test
    public void every_listener_class_is_set_in_some_template_and_each_tap_moves_its_field() {
        // Simple class names of every click listener found on a template field, across all four
        // templates.
        Set<String> wired = new HashSet<String>();
        for (int t = 1; t <= 4; t++) {
            Editer_Card a = editor(t);
            for (FrameLayout side : new FrameLayout[]{a.Card_Frant_Side, a.Card_Back_Side}) {
                // The side's first child is the inflated template layout, and its direct children
                // are the fields.
                ViewGroup template = (ViewGroup) side.getChildAt(0);
                List<View> fields = new ArrayList<View>();
                for (int i = 0; i < template.getChildCount(); i++) {
                    fields.add(template.getChildAt(i));
                }
                for (View field : fields) {
                    View.OnClickListener listener = shadowOf(field).getOnClickListener();
                    assertNotNull(t + " " + a.getResources().getResourceEntryName(field.getId()), listener);
                    wired.add(listener.getClass().getSimpleName());
                    // The side's item count before the click, so the test can check that exactly
                    // one item is added.
                    int items = side.getChildCount();
                    // performClick carries no touch, so this touch first tells the editor which
                    // side the field is on.
                    tapSide(a, side);
                    field.performClick();
                    assertEquals(View.GONE, field.getVisibility());
                    assertEquals(items + 1, side.getChildCount());
                }
            }
        }
        Set<String> all = new HashSet<String>();
        // Lists the compiled class files beside Editer_Card.class and keeps names of the form
        // Editer_Card_<word>_Click, with an optional _digit suffix.
        for (String name : new File(Editer_Card.class.getResource("Editer_Card.class").getPath()).getParentFile().list()) {
            if (name.matches("Editer_Card_\\w+_Click(_\\d)?\\.class")) {
                all.add(name.replace(".class", ""));
            }
        }
        assertEquals(48, all.size());
        // There are 48 such classes and each must be wired to a field in some template.
        assertEquals(all, wired);
    }

    /** A touch that starts on the side, as one does before a field on it is clicked. */
    private static void tapSide(Editer_Card a, FrameLayout side) {
        Rect rect = new Rect();
        side.getGlobalVisibleRect(rect);
        a.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, rect.left + 1, rect.top + 1));
        // A down then a cancel marks the side as touched without producing a click or a drag.
        a.dispatchTouchEvent(event(MotionEvent.ACTION_CANCEL, rect.left + 1, rect.top + 1));
    }
}
