/*
 * Tests the people screens and the User_Database calls behind them: registration, the list, the
 * edit screen and deletion. reset puts the static fields these activities share back to known
 * values and opens the database before each test, since statics keep their values across activity
 * instances. Helpers type into fields, read back text and input errors, check which activity was
 * started next, open activities and run the main looper, and lay out the list so its rows exist.
 * The flows tested are form submit to User_list, a row's Edit to User_Information, a row tap to
 * Editer_Card with the selected template, and edit submit or delete back to User_list.
 */
package com.velrino.businesscarddesigner;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class PeopleTest {
    User_Database db;

    @Before
    public void reset() {
        // These statics keep values across activity instances, so each is reset before every test.
        User_Registration_activity.logo_Uri = null;
        User_Registration_activity.Add_Regitation_icon = 0;
        User_Information.Add_User_Information = 0;
        Create_Card.Selected_Template = 1;
        // Database handle used to add rows and check what the screens stored.
        db = new User_Database(RuntimeEnvironment.getApplication());
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void type(Activity a, int id, String s) {
        ((TextView) a.findViewById(id)).setText(s);
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static CharSequence error(Activity a, int id) {
        // The error is set on the TextInputLayout wrapping a field and is null while that field
        // has none.
        return ((TextInputLayout) a.findViewById(id)).getError();
    }

    static Intent next(Activity a, Class<?> cls) {
        // getNextStartedActivity consumes the oldest started intent not yet read; the helper
        // asserts its target class and returns it.
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(cls.getName(), i.getComponent().getClassName());
        return i;
    }

    static <T extends Activity> T open(Class<T> cls, Intent i) {
        // The looper runs after setup so work posted during start is done before the test acts.
        T a = Robolectric.buildActivity(cls, i).setup().get();
        idle();
        return a;
    }

    static RecyclerView rows(User_list list) {
        RecyclerView r = (RecyclerView) list.findViewById(R.id.User_Recycler);
        // measure(0, 0) measures unconstrained in both directions; the 320 by 470 layout then
        // gives the rows room to be created as children.
        r.measure(0, 0);
        r.layout(0, 0, 320, 470);
        return r;
    }

    ArrayList<User_Class> all() {
        return db.ListMessageTemplate();
    }

    String addRow(String name, String logo) {
        // Every row gets the same details apart from name and logo.
        db.insertdata("Acme", name, "Best", "Boss", "111", "222", "a@b.c", "Road 1", "acme.com", "fb", "tw", "sk", logo);
        ArrayList<User_Class> l = all();
        // Returns the Id of the last row in the list, taken to be the one just added.
        return l.get(l.size() - 1).getId();
    }

    User_Information info(String id) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), User_Information.class).putExtra("ID", id);
        return open(User_Information.class, i);
    }

    static void pickLogo(AppCompatActivity a, View tile, int position) {
        // Tapping the tile shows the "fragment_icons" fragment, which offers six logos.
        tile.performClick();
        idle();
        Fragment f = a.getSupportFragmentManager().findFragmentByTag("fragment_icons");
        RecyclerView r = (RecyclerView) f.getView().findViewById(R.id.Logo_Recycler);
        r.measure(0, 0);
        r.layout(0, 0, 320, 470);
        assertEquals(6, r.getAdapter().getItemCount());
        // Tapping the card at the given position picks that logo, after which the fragment must be
        // gone.
        r.getChildAt(position).findViewById(R.id.card_view).performClick();
        idle();
        assertNull(a.getSupportFragmentManager().findFragmentByTag("fragment_icons"));
    }

    static String logoUri(int resId) {
        // The form of Uri stored for a picked built-in logo: the package name followed by the
        // resource id.
        return "android.resource://com.velrino.businesscarddesigner/" + resId;
    }

    // Jobs 2 and 3: two people registered through the form both show in the list; no logo is "null".
    @Test
    public void registerTwoThenListShowsBoth() {
        // A null intent starts the form as if opened with no extras.
        User_Registration_activity reg = open(User_Registration_activity.class, null);
        Intent toList = null;
        for (String name : new String[]{"Ann Lee", "Bob Ray"}) {
            type(reg, R.id.Full_Name, name);
            type(reg, R.id.Job_Title, "Chef");
            type(reg, R.id.Mobile, "555 1234");
            type(reg, R.id.Company_Name, "Acme");
            reg.findViewById(R.id.Submit).performClick();
            // The same form is reused for both people; each Submit starts User_list, and the
            // fields are cleared afterwards.
            toList = next(reg, User_list.class);
        }
        assertEquals("", text(reg, R.id.Full_Name));
        User_Class first = all().get(0);
        assertEquals("Acme", first.getCompany_Name());
        assertEquals("Chef", first.getJob_Title());
        // A person registered without a logo has the string "null" stored.
        assertEquals("null", first.getLogo());

        RecyclerView r = rows(open(User_list.class, toList));
        // Both people show, in the order they were registered.
        assertEquals(2, r.getChildCount());
        assertEquals("Ann Lee", ((TextView) r.getChildAt(0).findViewById(R.id.User_Full_Name)).getText().toString());
        assertEquals("Bob Ray", ((TextView) r.getChildAt(1).findViewById(R.id.User_Full_Name)).getText().toString());
    }

    // Add person opens the form (Up leads back), Edit opens User_Information, a row tap opens the editor.
    @Test
    public void listLeadsToFormEditAndCardEditor() {
        addRow("Ann Lee", "null");
        String id = addRow("Bob Ray", "null");
        Create_Card.Selected_Template = 3;
        User_list list = open(User_list.class, null);
        list.findViewById(R.id.Add_Person).performClick();
        User_Registration_activity form = open(User_Registration_activity.class, next(list, User_Registration_activity.class));
        // the form's Up arrow is handled, through the manifest's parent, the list
        assertEquals(User_list.class.getName(), form.getSupportParentActivityIntent().getComponent().getClassName());
        // clickMenuItem returns true only when the form handles Up.
        assertTrue(shadowOf(form).clickMenuItem(android.R.id.home));

        // The second row is Bob's, whose Id the Edit button and the row tap must pass on.
        View row = rows(list).getChildAt(1);
        row.findViewById(R.id.Edit_User).performClick();
        assertEquals(id, next(list, User_Information.class).getStringExtra("ID"));

        row.performClick();
        Intent editor = next(list, Editer_Card.class);
        assertEquals(id, editor.getStringExtra("ID"));
        // The template extra is the Selected_Template set before the list opened.
        assertEquals(3, editor.getIntExtra("Template", 0));
    }

    // The form shows every stored field; a changed field submitted shows in the list.
    @Test
    public void editShowsFieldsAndSubmitUpdatesList() {
        String id = addRow("Ann Lee", "null");
        User_Information a = info(id);
        // Field ids and expected values are aligned by index, in the order of insertdata's
        // arguments.
        int[] ids = {R.id.Company_Name_user, R.id.Full_Name_user, R.id.Slogan_user, R.id.Job_Title_user,
                R.id.Home_user, R.id.Mobile_user, R.id.Email_user, R.id.Address_user, R.id.Website_user,
                R.id.Facebook_user, R.id.Twitter_user, R.id.Skype_user};
        String[] want = {"Acme", "Ann Lee", "Best", "Boss", "111", "222", "a@b.c", "Road 1", "acme.com", "fb", "tw", "sk"};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(want[i], text(a, ids[i]));
        }
        // The add-logo tile stays visible because the stored logo is "null".
        assertEquals(View.VISIBLE, a.findViewById(R.id.Add_Logo_user).getVisibility());

        type(a, R.id.Full_Name_user, "Ann Moss");
        a.findViewById(R.id.Submit_user).performClick();
        RecyclerView r = rows(open(User_list.class, next(a, User_list.class)));
        assertEquals("Ann Moss", ((TextView) r.getChildAt(0).findViewById(R.id.User_Full_Name)).getText().toString());
        // Only the full name was changed; the job title keeps its stored value.
        assertEquals("Boss", all().get(0).getJob_Title());
    }

    // The toolbar's Delete item removes the person and returns to an empty list.
    @Test
    public void deleteMenuItemRemovesPerson() {
        User_Information a = info(addRow("Ann Lee", "null"));
        Toolbar toolbar = (Toolbar) a.findViewById(R.id.toolbar);
        // performIdentifierAction runs the toolbar's Delete item and returns true when it is
        // handled.
        assertTrue(toolbar.getMenu().performIdentifierAction(R.id.Add_Delete, 0));
        assertTrue(all().isEmpty());
        assertEquals(0, rows(open(User_list.class, next(a, User_list.class))).getChildCount());
    }

    // Logo from the form: the picked logo shows, is stored, shows again when the person is opened, and
    // is not kept for the next new person.
    @Test
    public void logoPickedOnFormIsStoredAndShownOnEdit() throws Exception {
        User_Registration_activity reg = open(User_Registration_activity.class, null);
        pickLogo(reg, reg.findViewById(R.id.Add_Logo), 2);
        // Position 2 picks logo_3; its Uri is held in the static logo_Uri until Submit stores it.
        assertEquals(logoUri(R.drawable.logo_3), User_Registration_activity.logo_Uri);
        assertEquals(R.drawable.logo_3, shadowOf(User_Registration_activity.Logo_Image.getDrawable()).getCreatedFromResId());
        assertEquals(0, User_Registration_activity.Add_Regitation_icon);
        // What MediaStore.Images.Media.getBitmap does (Robolectric fakes getBitmap itself).
        InputStream in = reg.getContentResolver().openInputStream(Uri.parse(User_Registration_activity.logo_Uri));
        // The stored Uri must open as a readable image through the content resolver, here 96
        // pixels wide.
        assertEquals(96, BitmapFactory.decodeStream(in).getWidth());

        type(reg, R.id.Full_Name, "Ann Lee");
        type(reg, R.id.Job_Title, "Chef");
        type(reg, R.id.Mobile, "555");
        reg.findViewById(R.id.Submit).performClick();
        User_Class row = all().get(0);
        assertEquals(logoUri(R.drawable.logo_3), row.getLogo());

        User_Information a = info(row.getId());
        // With a logo stored, the add-logo tile is hidden and the logo image shows.
        assertEquals(View.GONE, a.findViewById(R.id.Add_Logo_user).getVisibility());
        assertNotNull(((android.widget.ImageView) a.findViewById(R.id.Company_logo_user)).getDrawable());

        // a new form starts with no logo: a second person who picks none is stored without one
        reg = open(User_Registration_activity.class, null);
        type(reg, R.id.Full_Name, "Bob Ray");
        type(reg, R.id.Job_Title, "Chef");
        type(reg, R.id.Mobile, "555");
        reg.findViewById(R.id.Submit).performClick();
        // The second form starts with no logo, so "null" is stored rather than the first person's
        // logo.
        assertEquals("null", all().get(1).getLogo());
    }

    // Logo from the edit screen: the pick replaces the placeholder and Submit stores it.
    @Test
    public void logoPickedOnEditIsStored() {
        String id = addRow("Ann Lee", "null");
        User_Information a = info(id);
        pickLogo(a, a.findViewById(R.id.Add_Logo_user), 0);
        // The edit screen keeps the picked Uri in its static logo field until Submit.
        assertEquals(logoUri(R.drawable.logo_1), User_Information.logo);
        assertEquals(View.GONE, a.findViewById(R.id.Add_Logo_user).getVisibility());
        assertEquals(R.drawable.logo_1, shadowOf(User_Information.Company_logo_user.getDrawable()).getCreatedFromResId());
        a.findViewById(R.id.Submit_user).performClick();
        assertEquals(logoUri(R.drawable.logo_1), all().get(0).getLogo());
    }

    // Each required field stops Submit with its own error and stores nothing.
    @Test
    public void eachRequiredFieldBlocksSubmit() {
        int[] fields = {R.id.Full_Name, R.id.Job_Title, R.id.Mobile};
        int[] layouts = {R.id.InputLayout_Full_Name, R.id.InputLayout_Job_Title, R.id.InputLayout_Mobile};
        int[] msgs = {R.string.err_msg_name, R.string.err_msg_job, R.string.err_msg_mobile};
        // For each i all three required fields get "x" and then only the i-th is cleared, so
        // exactly one error is expected.
        for (int i = 0; i < 3; i++) {
            User_Registration_activity reg = open(User_Registration_activity.class, null);
            for (int f : fields) {
                type(reg, f, "x");
            }
            type(reg, fields[i], "");
            reg.findViewById(R.id.Submit).performClick();
            assertEquals(reg.getString(msgs[i]), error(reg, layouts[i]).toString());
            // A failed Submit starts no activity.
            assertNull(shadowOf(reg).getNextStartedActivity());
        }
        // None of the three attempts stored a row.
        assertTrue(all().isEmpty());
    }

    // The edit screen checks its three required fields as they are cleared.
    @Test
    public void editFieldsCheckedWhileTyping() {
        User_Information a = info(addRow("Ann Lee", "null"));
        type(a, R.id.Full_Name_user, "");
        assertEquals(a.getString(R.string.err_msg_name), error(a, R.id.InputLayout_Full_Name_user).toString());
        // A lone space counts as missing and raises the job title error.
        type(a, R.id.Job_Title_user, " ");
        assertEquals(a.getString(R.string.err_msg_job), error(a, R.id.InputLayout_Job_Title_user).toString());
        type(a, R.id.Mobile_user, "");
        assertEquals(a.getString(R.string.err_msg_mobile), error(a, R.id.InputLayout_Mobile_user).toString());
        a.findViewById(R.id.Submit_user).performClick();
        // Submit with errors showing leaves the stored name unchanged.
        assertEquals("Ann Lee", all().get(0).getFull_Name());
    }

    // Update and delete touch only the row with that Id.
    @Test
    public void updateAndDeleteOnlyTheirRow() {
        String ann = addRow("Ann Lee", "null");
        String bob = addRow("Bob Ray", "null");
        // Update passes null as the logo, which ends up stored as "null"; the last argument is the
        // Id of the row to change.
        db.UpdateUserTmp("Co", "Ann Moss", "S", "J", "H", "M", "E", "A", "W", "F", "T", "K", null, ann);
        User_Class row = (User_Class) db.List_Select_ID(ann).get(0);
        assertEquals("Ann Moss", row.getFull_Name());
        assertEquals("K", row.getSkype());
        assertEquals("null", row.getLogo());
        assertEquals("Bob Ray", ((User_Class) db.List_Select_ID(bob).get(0)).getFull_Name());

        db.Delete(ann);
        assertTrue(db.List_Select_ID(ann).isEmpty());
        assertEquals(1, all().size());
        // After Ann's row is deleted, only Bob's row remains, with its Id unchanged.
        assertEquals(bob, all().get(0).getId());
    }
}
