/*
 * Drives the card app's screens under Robolectric and checks them: launching, the saved-card list,
 * the two share screens, how the frames are sized, the back and home dialogs, and what happens
 * when extras are missing. setUp writes a front and a back PNG into My_Creation's creation folder.
 * The helpers open activities, click views and idle the main looper, so posted work and async
 * results land before each assertion. bothScreens opens Save_Activity and Share_Activity on the
 * same pair, so each share check covers both, and assertSendsCard requires the front before the
 * back.
 */
package com.velrino.businesscarddesigner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

/**
 * Native graphics make written and decoded PNGs keep their real pixel sizes, which every
 * intrinsic-width and frame-size assertion relies on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreensTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private File front, back;

    @Before
    public void setUp() throws Exception {
        // Background work of any AsyncTask now runs inline when the task executes, while its
        // result is still posted to the main looper, so the next idle() delivers it.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // The two sides get different sizes, 300×150 and 200×120, so a width alone tells which
        // image an ImageView holds.
        front = png("1000_Frant.png", 300, 150);
        back = png("1000_Back.png", 200, 120);
    }

    /**
     * Writes a blank w×h ARGB_8888 bitmap as PNG into the creation folder and returns the file.
     * mkdirs comes first because the folder may not exist yet in a fresh test environment.
     */
    private File png(String name, int w, int h) throws Exception {
        File dir = My_Creation.getCreationFolder(app);
        dir.mkdirs();
        File f = new File(dir, name);
        FileOutputStream out = new FileOutputStream(f);
        Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        return f;
    }

    /**
     * Runs every task already due on the paused main looper, including clicks' posted work and
     * AsyncTask results.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * setup() takes the activity through create, start and resume, and the idle afterwards lets
     * its loading finish before the test looks at views.
     */
    private static <T extends Activity> T open(Class<T> c, Intent i) {
        T a = Robolectric.buildActivity(c, i).setup().get();
        idle();
        return a;
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        idle();
    }

    /**
     * Each call removes and returns the oldest intent the activity started, or null if none is
     * left, which the missing-app test relies on.
     */
    private static Intent next(Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }

    /** Save_Activity gets URI strings (from the editor), Share_Activity file paths (from My_Creation). */
    private Activity[] bothScreens() {
        // Index 0 is always Save_Activity, which gets "file:" URI strings, and index 1 is
        // Share_Activity, which gets plain absolute paths to the same two files.
        return new Activity[] {
            open(Save_Activity.class, new Intent(app, Save_Activity.class)
                    .putExtra("Frant_Image", Uri.fromFile(front).toString())
                    .putExtra("Back_Image", Uri.fromFile(back).toString())),
            open(Share_Activity.class, new Intent(app, Share_Activity.class)
                    .putExtra("Frant_Image", front.getAbsolutePath())
                    .putExtra("Back_Image", back.getAbsolutePath()))};
    }

    /**
     * A chooser is unwrapped to its inner intent. The card must then be sent as
     * ACTION_SEND_MULTIPLE whose stream list equals exactly [front, back] in that order.
     */
    private void assertSendsCard(Intent sent) {
        if (Intent.ACTION_CHOOSER.equals(sent.getAction())) {
            sent = sent.getParcelableExtra(Intent.EXTRA_INTENT);
        }
        assertEquals(Intent.ACTION_SEND_MULTIPLE, sent.getAction());
        List<Uri> card = sent.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals(Arrays.asList(Uri.fromFile(front), Uri.fromFile(back)), card);
    }

    /**
     * Takes the most recently shown dialog. It throws if none was shown, and the cast fails if
     * that dialog is not a support AlertDialog.
     */
    private static AlertDialog latestDialog() {
        List<android.app.Dialog> shown = ShadowDialog.getShownDialogs();
        return (AlertDialog) shown.get(shown.size() - 1);
    }

    private static void yes(AlertDialog d) {
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    @Test
    public void homeIsTheLauncherAndOpensCreateCardAndMyCreations() {
        // The launch intent is resolved from the installed package's launcher entry, so the
        // assertion below checks that Business_Card_Home is that entry.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity home = open(Business_Card_Home.class, launch);
        assertEquals(Business_Card_Home.class.getName(), launch.getComponent().getClassName());
        click(home, R.id.Create_Card_Click);
        assertEquals(Create_Card.class.getName(), next(home).getComponent().getClassName());
        click(home, R.id.My_Creation_Click);
        assertEquals(My_Creation.class.getName(), next(home).getComponent().getClassName());
    }

    @Test
    public void myCreationsListsEachSavedPairAndTapSharesIt() throws Exception {
        // A second pair is added, so the list must show two rows. The test expects the "1000" pair
        // in the second row, since tapping row 1 must send that pair's paths.
        File front2 = png("2000_Frant.png", 300, 150), back2 = png("2000_Back.png", 200, 120);
        My_Creation list = open(My_Creation.class, null);
        RecyclerView rows = list.findViewById(R.id.My_Creation_List);
        assertEquals(2, rows.getChildCount());
        for (int i = 0; i < 2; i++) {
            View row = rows.getChildAt(i);
            // In every row the first image must be a front, 300 wide, and the second a back, 200
            // wide.
            assertEquals(300, ((ImageView) row.findViewById(R.id.image_card1)).getDrawable().getIntrinsicWidth());
            assertEquals(200, ((ImageView) row.findViewById(R.id.image_card2)).getDrawable().getIntrinsicWidth());
        }
        rows.getChildAt(1).performClick();
        Intent intent = next(list);
        assertEquals(Share_Activity.class.getName(), intent.getComponent().getClassName());
        assertEquals(front.getAbsolutePath(), intent.getStringExtra("Frant_Image"));
        assertEquals(back.getAbsolutePath(), intent.getStringExtra("Back_Image"));

        Share_Activity share = open(Share_Activity.class, intent);
        // The share list is opened first, since the targets sit inside it.
        click(share, R.id.Share_kit_set);
        click(share, R.id.Click_Gmail);
        assertSendsCard(next(share));
    }

    @Test
    public void saveScreenShowsTheCardAndSharesIt() {
        Activity save = bothScreens()[0];
        assertEquals(300, ((ImageView) save.findViewById(R.id.Frant_IVs)).getDrawable().getIntrinsicWidth());
        assertEquals(200, ((ImageView) save.findViewById(R.id.Back_IV)).getDrawable().getIntrinsicWidth());
        WebView page = save.findViewById(R.id.Amazon_Icon_home);
        // The web view is expected to have been filled through loadDataWithBaseURL with HTML that
        // has a body.
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("<body"));
        View list = save.findViewById(R.id.Share_list_Open);
        // The share list starts hidden, and Share_kit_set makes it visible.
        assertEquals(View.GONE, list.getVisibility());
        click(save, R.id.Share_kit_set);
        assertEquals(View.VISIBLE, list.getVisibility());
        click(save, R.id.Click_More);
        assertSendsCard(next(save));
    }

    @Test
    public void everyShareTargetSendsFrontThenBackWhenItsAppIsInstalled() throws Exception {
        // Each package gets a launcher activity and a send-multiple filter for any MIME type, so
        // installed checks pass and the share intents resolve.
        ShadowPackageManager pm = shadowOf(app.getPackageManager());
        for (String pkg : new String[] {"com.whatsapp", "com.facebook.katana", "com.twitter.android",
                "com.pinterest", "com.instagram.android", "com.linkedin"}) {
            ComponentName c = new ComponentName(pkg, pkg + ".Main");
            pm.addActivityIfNotPresent(c);
            IntentFilter main = new IntentFilter(Intent.ACTION_MAIN);
            main.addCategory(Intent.CATEGORY_LAUNCHER);
            pm.addIntentFilterForActivity(c, main);
            pm.addIntentFilterForActivity(c, new IntentFilter(Intent.ACTION_SEND_MULTIPLE, "*/*"));
        }
        for (Activity a : bothScreens()) {
            click(a, R.id.Share_kit_set);
            for (int id : new int[] {R.id.Click_Whatsapp, R.id.Click_Gmail, R.id.Click_Facebook,
                    R.id.Click_Twitter, R.id.Click_Pinterest, R.id.Click_Instragram,
                    R.id.Click_Linkedin, R.id.Click_More}) {
                click(a, id);
                assertSendsCard(next(a));
            }
        }
    }

    @Test
    public void missingAppsGiveTheirStorePageOrToast() {
        // No packages are registered here, so each target takes its not-installed path. The arrays
        // line up by index, and a null page means no activity may be started, as for LinkedIn.
        int[] ids = {R.id.Click_Twitter, R.id.Click_Pinterest, R.id.Click_Instragram,
                R.id.Click_Facebook, R.id.Click_Linkedin};
        String[] pages = {"market://details?id=com.twitter.android", "market://details?id=com.pinterest",
                "market://details?id=com.instagram.android", "https://www.facebook.com/sharer/sharer.php?u=", null};
        String[] toasts = {"Twitter have not been installed.", "Pinterest have not been installed.",
                "Instagram have not been installed.", "Facebook App have not been installed.",
                "LinkedIn app not Insatlled in your mobile"};
        for (Activity a : bothScreens()) {
            click(a, R.id.Share_kit_set);
            for (int i = 0; i < ids.length; i++) {
                click(a, ids[i]);
                Intent page = next(a);
                if (pages[i] == null) {
                    assertNull(page);
                } else {
                    assertTrue(page.getDataString().startsWith(pages[i]));
                }
                assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
            }
            // While this is on, starting an intent that nothing resolves throws, and WhatsApp is
            // expected to answer that with its toast. It is switched off again so the next screen
            // starts from default behaviour.
            shadowOf(app).checkActivities(true);
            click(a, R.id.Click_Whatsapp);
            assertEquals("Whatsapp have not been installed.", ShadowToast.getTextOfLatestToast());
            shadowOf(app).checkActivities(false);
        }
    }

    @Test
    public void eachFrameIsSizedFromItsOwnImage() throws Exception {
        // Frames are expected to be sized in image pixels times density, with 1 px of tolerance
        // for rounding. For example, at density 2 the front frame would be 600×300.
        float density = app.getResources().getDisplayMetrics().density;
        for (Activity a : bothScreens()) {
            for (int[] side : new int[][] {{R.id.Frame_Layout_Frant, 300, 150}, {R.id.Frame_Layout_Back, 200, 120}}) {
                ViewGroup frame = a.findViewById(side[0]);
                ImageView image = (ImageView) frame.getChildAt(0);
                assertEquals(side[1], image.getDrawable().getIntrinsicWidth());
                ViewGroup.LayoutParams size = frame.getLayoutParams();
                assertEquals(side[1] * density, size.width, 1f);
                assertEquals(side[2] * density, size.height, 1f);
            }
        }
        // a back image that cannot be decoded leaves its frame as laid out; the front is still sized
        assertTrue(back.delete() && back.createNewFile());
        // Both screens are opened again so they read the now empty back file.
        for (Activity a : bothScreens()) {
            assertNull(((ImageView) a.findViewById(R.id.Back_IV)).getDrawable());
            assertEquals(300 * density, a.findViewById(R.id.Frame_Layout_Frant).getLayoutParams().width, 1f);
        }
    }

    @Test
    public void backControlClosesTheShareListFirstThenAsksAndHomeAsksToo() {
        Activity[] screens = bothScreens();
        // Confirming back leads from Save_Activity to Create_Card and from Share_Activity to
        // My_Creation.
        Class<?>[] closeTo = {Create_Card.class, My_Creation.class};
        for (int i = 0; i < 2; i++) {
            Activity a = screens[i];
            // The dialog count taken here proves the first back press only closes the share list
            // and shows no dialog.
            int dialogs = ShadowDialog.getShownDialogs().size();
            click(a, R.id.Share_kit_set);
            click(a, R.id.Back_Activity_Share);
            assertEquals(View.GONE, a.findViewById(R.id.Share_list_Open).getVisibility());
            assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
            click(a, R.id.Back_Activity_Share);
            yes(latestDialog());
            assertEquals(closeTo[i].getName(), next(a).getComponent().getClassName());
            assertTrue(a.isFinishing());
        }
        // A fresh Share_Activity is needed because the earlier one is already finishing.
        Activity share = bothScreens()[1];
        click(share, R.id.Home_Click);
        AlertDialog ask = latestDialog();
        assertTrue(ask.isShowing());
        yes(ask);
        assertEquals(Business_Card_Home.class.getName(), next(share).getComponent().getClassName());
    }

    @Test
    public void withoutExtrasEitherScreenSaysNoImageFoundAndGoesHome() {
        // A null intent carries no extras. Each screen must then toast, start Business_Card_Home
        // and finish.
        for (Class<? extends Activity> c : Arrays.asList(Save_Activity.class, Share_Activity.class)) {
            Activity a = open(c, null);
            assertEquals("No Image Found", ShadowToast.getTextOfLatestToast());
            assertEquals(Business_Card_Home.class.getName(), next(a).getComponent().getClassName());
            assertTrue(a.isFinishing());
        }
    }
}
