/*
 * Shows the saved front and back images of a business card and lets the user send both through a
 * chosen app, a store page or a general chooser. onCreate reads two file paths from the launching
 * intent and turns them into URIs. It puts them, front first, into imageUriArray, the list that
 * every share path sends as EXTRA_STREAM. Two small tasks then load the images and resize their
 * frames on the main thread. Clicks go through onClick, which highlights the side-menu item or
 * builds the share intent for the tapped button. Most actions also call showInterstitial, which
 * works with a short countdown that onResume and onPause keep in step.
 */
package com.velrino.businesscarddesigner;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.crashlytics.android.Crashlytics;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import io.fabric.sdk.android.Fabric;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

/**
 * The activity is itself the click listener for the side-menu items and the share buttons. The
 * back control uses its own anonymous listener, set at the end of onCreate.
 */
public class Share_Activity extends AppCompatActivity implements View.OnClickListener {
    ImageView Frant_IV, Back_IV;
    /**
     * File URIs built in onCreate from the path extras. They stay null when the activity is opened
     * without extras.
     */
    private Uri Frant_URI, Back_URI;
    RelativeLayout Click_Facebook, Click_Gmail, Click_Whatsapp, Click_Pinterest, Click_Linkedin, Click_Instragram, Click_More, Click_Twitter;
    FrameLayout Frame_Layout_Frant, Frame_Layout_Back;
    /**
     * Holds the front URI and then the back URI. The Gmail, WhatsApp, Facebook, Twitter,
     * Pinterest, Instagram, LinkedIn and More paths all attach this same list.
     */
    private ArrayList<Uri> imageUriArray;
    ArrayList<Uri> Imageuris = new ArrayList<Uri>();
    /**
     * Press counter for the back control. The shown code only ever sets it to 0 or 2, and reaching
     * 2 opens the close dialog and resets it.
     */
    private int Click_Back = 0;
    RelativeLayout Back_Activity_Share, Share_list_Open, Menu_list_Visibility;
    private RelativeLayout Share_List_Click, Home_Click, Feedback_App, More_App_Play_Store;
    private ProgressDialog pDialog;
    /**
     * The image-sizing tasks read display metrics through this reference to the activity.
     */
    private Context context = this;

    InterstitialAd mInterstitialAd;
    private AdView mAdView;
    private CountDownTimer mCountDownTimer;
    /**
     * True while the countdown started by resumeGame is running. onFinish clears it, and onResume
     * checks it to decide whether to restart with the remaining time.
     */
    private boolean mGameIsInProgress;
    /**
     * Remaining time last reported by onTick, which fires about every 50 ms. onResume uses it as
     * the length of the restarted countdown.
     */
    private long mTimerMilliseconds;
    /**
     * Length of each fresh countdown started by startGame.
     */
    private static final long ADMOB_LENGTH_MILLISECONDS = 500;
    private AdView adView, adView_user_list;

    private LinearLayout Share_kit_set;

    /**
     * Sets up the toolbar, ads, crash reporting, the views and their listeners, and the two image
     * URIs, then starts loading the images. Everything after SetAdd sits in one try block, so an
     * exception part-way stops the remaining setup but leaves the screen open.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // SetAdd runs outside the try, so the ads and the first countdown start even if a view
        // lookup below fails. onPause relies on the timer this call creates.
        SetAdd();
        // The action bar is set up and then hidden; the layout supplies its own back control.
        getSupportActionBar().hide();

        try {
            Fabric fabric = new Fabric.Builder(this)
                    .kits(new Crashlytics())
                    .debuggable(true)
                    .build();
            Fabric.with(fabric);
            Frame_Layout_Frant = (FrameLayout) findViewById(R.id.Frame_Layout_Frant);
            Frame_Layout_Back = (FrameLayout) findViewById(R.id.Frame_Layout_Back);
            Frant_IV = (ImageView) findViewById(R.id.Frant_IV);
            Back_IV = (ImageView) findViewById(R.id.Back_IV);
            Menu_list_Visibility = (RelativeLayout) findViewById(R.id.Menu_list_Visibility);

            Back_Activity_Share = (RelativeLayout) findViewById(R.id.Back_Activity_Share);

            Share_List_Click = (RelativeLayout) findViewById(R.id.Share_List_Clicks);

            Share_kit_set = (LinearLayout) findViewById(R.id.Share_kit_set);

            Home_Click = (RelativeLayout) findViewById(R.id.Home_Click);
            Feedback_App = (RelativeLayout) findViewById(R.id.Feedback_App);
            More_App_Play_Store = (RelativeLayout) findViewById(R.id.More_App_Play_Store);

            Share_list_Open = (RelativeLayout) findViewById(R.id.Share_list_Open);

            Share_List_Click.setOnClickListener(this);
            Share_kit_set.setOnClickListener(this);
            Home_Click.setOnClickListener(this);
            Feedback_App.setOnClickListener(this);
            More_App_Play_Store.setOnClickListener(this);

            Click_More = (RelativeLayout) findViewById(R.id.Click_More);
            Click_Gmail = (RelativeLayout) findViewById(R.id.Click_Gmail);
            Click_Facebook = (RelativeLayout) findViewById(R.id.Click_Facebook);
            Click_Whatsapp = (RelativeLayout) findViewById(R.id.Click_Whatsapp);
            Click_Twitter = (RelativeLayout) findViewById(R.id.Click_Twitter);
            Click_Pinterest = (RelativeLayout) findViewById(R.id.Click_Pinterest);
            Click_Instragram = (RelativeLayout) findViewById(R.id.Click_Instragram);
            Click_Linkedin = (RelativeLayout) findViewById(R.id.Click_Linkedin);
            Click_Linkedin.setOnClickListener(this);
            Click_Instragram.setOnClickListener(this);
            Click_Pinterest.setOnClickListener(this);
            Click_Twitter.setOnClickListener(this);
            Click_Whatsapp.setOnClickListener(this);
            Click_Facebook.setOnClickListener(this);
            Click_More.setOnClickListener(this);
            Click_Gmail.setOnClickListener(this);
            // Loads the bundled HTML asset into its WebView before the images are read.
            Amazon_ICON();

            // Any extras at all pass this check, even if the two image keys are absent.
            if (getIntent().getExtras() != null) {
                Intent intent = getIntent();
                // If the bundle exists but either key is missing, toString on the null result
                // throws. The outer catch then takes it, so the URI list and the back-control
                // listener below are never set.
                String frant_string = intent.getStringExtra(
                        "Frant_Image").toString();
                String Back_string = intent.getStringExtra(
                        "Back_Image").toString();
                // Uri.fromFile only wraps the path; nothing here checks that the file exists. A
                // missing file shows up later as a null drawable in the sizing tasks.
                File file1 = new File(frant_string);
                Frant_URI = Uri.fromFile(file1);
                File file2 = new File(Back_string);
                Back_URI = Uri.fromFile(file2);

                try {
                    // Neither task does work in the background. Their onPostExecute runs on the
                    // main thread after this method returns, once the layout exists.
                    new PrepareData_Frant().execute();
                    new PrepareData_Back().execute();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // Without extras the activity goes home and finishes. Control still continues past
                // finish() through the rest of this block.
                Toast.makeText(this, "No Image Found", Toast.LENGTH_LONG).show();
                Intent intent = new Intent(this, Business_Card_Home.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.fade_in,
                        R.anim.fade_out);
            }


            // Built after the if/else, so in the no-extras case it holds two null entries.
            imageUriArray = new ArrayList<Uri>();
            imageUriArray.add(Frant_URI);
            imageUriArray.add(Back_URI);

            Back_Activity_Share.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // If the share panel is showing, a press only closes it with a slide animation
                    // and resets every menu item to the normal colour. If the panel is hidden, the
                    // press counts toward the close dialog.
                    if (Share_list_Open != null) {
                        if (Share_list_Open.getVisibility() == View.VISIBLE) {
                            Share_list_Open.setVisibility(View.GONE);
                            Animation shake = AnimationUtils.loadAnimation(
                                    Share_Activity.this, R.anim.right_to_left);
                            Share_list_Open.startAnimation(shake);
                            Share_List_Click.setBackgroundResource(R.color.normal);
                            Share_List_Click.setClickable(true);
                            Home_Click.setBackgroundResource(R.color.normal);
                            Home_Click.setClickable(true);
                            Feedback_App.setBackgroundResource(R.color.normal);
                            Feedback_App.setClickable(true);
                            More_App_Play_Store.setBackgroundResource(R.color.normal);
                            More_App_Play_Store.setClickable(true);


                        } else {
                            // Each press with the panel hidden adds 2.
                            Click_Back = Click_Back + 2;
                        }
                    }
                    // Worked example: the panel is hidden and Click_Back is 0, the press makes it
                    // 2, the dialog opens and it goes back to 0. So every such press opens the
                    // dialog, and a press that only closes the panel never does.
                    if (Click_Back == 2) {
                        Back_Activity_All_Delete_View();
                        Click_Back = 0;

                    }

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks before leaving this card. Yes opens My_Creation and finishes this activity with a fade;
     * No only dismisses. setCancelable(false) means the back key and outside touches cannot
     * dismiss it, so one of the two buttons must be chosen.
     */
    private void Back_Activity_All_Delete_View() {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setIcon(R.mipmap.app_icon);
            builder.setTitle("BUSINESS CARD");
            builder.setMessage("Do you want to close this card?")
                    .setCancelable(false)
                    .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {

                            Intent intent = new Intent(Share_Activity.this,
                                    My_Creation.class);
                            startActivity(intent);
                            finish();
                            overridePendingTransition(R.anim.fade_in,
                                    R.anim.fade_out);
                        }
                    })
                    .setNegativeButton("No", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                        }
                    });
            AlertDialog alert = builder.create();
            //setting the animation on AlertDialoge
            alert.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_2;
            alert.show();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Dispatches on the view id. Each case has its own try, and the outer catch takes anything
     * thrown outside them, so a failed share only prints a stack trace. Menu cases highlight the
     * tapped item. Share cases send imageUriArray and most then call showInterstitial.
     */
    @Override
    public void onClick(View v) {
        try {
            switch (v.getId()) {
                case R.id.Share_kit_set:

                    try {
                        // The slide-in animation runs only when the panel goes from GONE to
                        // VISIBLE. If it is already open, a tap just refreshes the highlight.
                        if (Share_list_Open.getVisibility() == View.GONE) {
                            Share_list_Open.setVisibility(View.VISIBLE);
                            Animation shake = AnimationUtils.loadAnimation(this,
                                    R.anim.left_to_right);
                            Share_list_Open.startAnimation(shake);
                        }

                        // The tapped item gets the selected colour and the other three get the
                        // normal colour. All four stay clickable, and each menu case below repeats
                        // this pattern for its own item.
                        Share_List_Click.setBackgroundResource(R.color.selected);
                        Share_List_Click.setClickable(true);
                        Home_Click.setBackgroundResource(R.color.normal);
                        Home_Click.setClickable(true);
                        Feedback_App.setBackgroundResource(R.color.normal);
                        Feedback_App.setClickable(true);
                        More_App_Play_Store.setBackgroundResource(R.color.normal);
                        More_App_Play_Store.setClickable(true);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case R.id.Home_Click:

                    try {
                        Share_List_Click.setBackgroundResource(R.color.normal);
                        Share_List_Click.setClickable(true);
                        Home_Click.setBackgroundResource(R.color.selected);
                        Home_Click.setClickable(true);
                        Feedback_App.setBackgroundResource(R.color.normal);
                        Feedback_App.setClickable(true);
                        More_App_Play_Store.setBackgroundResource(R.color.normal);
                        More_App_Play_Store.setClickable(true);

                        // Same close-card dialog as Back_Activity_All_Delete_View, except that Yes
                        // goes to Business_Card_Home instead of My_Creation.
                        AlertDialog.Builder builder = new AlertDialog.Builder(this);
                        builder.setIcon(R.mipmap.app_icon);
                        builder.setTitle("BUSINESS CARD");
                        builder.setMessage("Do you want to close this card?")
                                .setCancelable(false)
                                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {

                                        Intent intent = new Intent(Share_Activity.this,
                                                Business_Card_Home.class);
                                        startActivity(intent);
                                        finish();
                                        overridePendingTransition(R.anim.fade_in,
                                                R.anim.fade_out);
                                    }
                                })
                                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.cancel();
                                    }
                                });
                        AlertDialog alert = builder.create();
                        //setting the animation on AlertDialoge
                        alert.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_2;
                        alert.show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    break;
                case R.id.Feedback_App:
                    try {
                        Share_List_Click.setBackgroundResource(R.color.normal);
                        Share_List_Click.setClickable(true);
                        Home_Click.setBackgroundResource(R.color.normal);
                        Home_Click.setClickable(true);
                        Feedback_App.setBackgroundResource(R.color.selected);
                        Feedback_App.setClickable(true);
                        More_App_Play_Store.setBackgroundResource(R.color.normal);
                        More_App_Play_Store.setClickable(true);

                        // Opens this app's own store listing. The market scheme is tried first,
                        // and if no app handles it, ActivityNotFoundException switches to the web
                        // listing.
                        String appPackageName = getPackageName();
                        try {
                            startActivity(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("market://details?id=" + appPackageName)));
                        } catch (ActivityNotFoundException exception) {
                            startActivity(new Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse("https://play.google.com/store/apps/details?id="
                                            + appPackageName)));
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case R.id.More_App_Play_Store:
                    try {
                        Share_List_Click.setBackgroundResource(R.color.normal);
                        Share_List_Click.setClickable(true);
                        Home_Click.setBackgroundResource(R.color.normal);
                        Home_Click.setClickable(true);
                        Feedback_App.setBackgroundResource(R.color.normal);
                        Feedback_App.setClickable(true);
                        More_App_Play_Store.setBackgroundResource(R.color.selected);
                        More_App_Play_Store.setClickable(true);

                        // Same store-listing logic as Feedback_App, followed by an interstitial
                        // attempt.
                        String appPackageName = getPackageName();
                        try {
                            startActivity(new Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse("market://details?id="
                                            + appPackageName)));

                        } catch (ActivityNotFoundException exception) {
                            startActivity(new Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse("https://play.google.com/store/apps/details?id="
                                            + appPackageName)));
                        }
                        showInterstitial();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;


                case R.id.Click_More:
                    try {
                        // General share: the chooser offers every app that accepts multiple images
                        // of any image type. The app name string travels as EXTRA_TEXT.
                        Intent sharingIntent = new Intent(
                                Intent.ACTION_SEND_MULTIPLE);
                        sharingIntent.setType("image/*");
                        sharingIntent.putExtra(Intent.EXTRA_TEXT, ""
                                + getResources().getString(R.string.app_name));
                        sharingIntent.putParcelableArrayListExtra(
                                Intent.EXTRA_STREAM, imageUriArray);
                        startActivity(Intent.createChooser(sharingIntent,
                                "ShareImage"));
                        showInterstitial();
                    } catch (Resources.NotFoundException e) {
                        e.printStackTrace();
                    }
                    break;
                case R.id.Click_Gmail:
                    try {
                        final Intent emailIntent = new Intent(
                                android.content.Intent.ACTION_SEND_MULTIPLE);
                        // EXTRA_EMAIL is an empty string, so no recipient is filled in; the
                        // subject is the app name.
                        emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL,
                                "");
                        emailIntent
                                .putExtra(
                                        android.content.Intent.EXTRA_SUBJECT,
                                        ""
                                                + getResources().getString(
                                                R.string.app_name));

                        emailIntent.setType("image/jpeg");
                        emailIntent.putParcelableArrayListExtra(
                                Intent.EXTRA_STREAM, imageUriArray);
                        // setType replaces the type set earlier, so message/rfc822 is the type the
                        // chooser matches against, which limits the list to apps that handle
                        // email.
                        emailIntent.setType("message/rfc822");

                        startActivity(Intent.createChooser(emailIntent,
                                "Select an Email Client:"));
                        showInterstitial();
                    } catch (Resources.NotFoundException e) {
                        e.printStackTrace();
                    }
                    break;
                case R.id.Click_Facebook:
                    try {
                        Intent Img_Intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
                        // Declared as text/plain, so apps are matched on that type while the
                        // stream list is still attached.
                        Img_Intent.setType("text/plain");
                        Img_Intent.putExtra(Intent.EXTRA_SUBJECT,
                                "" + getResources().getString(R.string.app_name));
                        Img_Intent.putExtra(Intent.EXTRA_TEXT,
                                "" + getResources().getString(R.string.app_name));
                        Img_Intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, imageUriArray);
                        // Check if Facebook App is Installed or Not
                        boolean facebookAppFound = false;
                        // Finds the activities that accept this intent and pins the intent to the
                        // first whose package starts with the Facebook app's package name. With
                        // several matches, list order decides which one is used.
                        List<ResolveInfo> matches = getPackageManager().queryIntentActivities(
                                Img_Intent, 0);
                        for (ResolveInfo info : matches) {
                            if (info.activityInfo.packageName.toLowerCase().startsWith(
                                    "com.facebook.katana")) {
                                Img_Intent.setPackage(info.activityInfo.packageName);
                                facebookAppFound = true;
                                break;
                            }
                        }
                        // With no match, the intent is replaced by a VIEW intent on a URL built
                        // from the list's string form. The toast tells the user the app is
                        // missing.
                        if (!facebookAppFound) {
                            String sharerUrl = "https://www.facebook.com/sharer/sharer.php?u="
                                    + imageUriArray;
                            Toast.makeText(getApplicationContext(),
                                    "Facebook App have not been installed.", Toast.LENGTH_SHORT).show();
                            Img_Intent = new Intent(Intent.ACTION_VIEW, Uri.parse(sharerUrl));
                        }
                        // Here the interstitial is attempted before the share starts, whereas the
                        // other share cases start first.
                        showInterstitial();
                        startActivity(Img_Intent);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case R.id.Click_Whatsapp:
                    try {
                        Intent shareIntent = new Intent();
                        shareIntent.setAction(Intent.ACTION_SEND_MULTIPLE);
                        // Bound to the WhatsApp package, so no chooser appears. If that app is not
                        // installed, startActivity throws ActivityNotFoundException and the inner
                        // catch shows a toast.
                        shareIntent.setPackage("com.whatsapp");
                        shareIntent.putExtra(Intent.EXTRA_TEXT, ""
                                + getResources().getString(R.string.app_name));
                        shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, imageUriArray);
                        shareIntent.setType("image/jpeg");
                        // Lets the receiving app read the attached image URIs.
                        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            startActivity(shareIntent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(getApplicationContext(),
                                    "Whatsapp have not been installed.", Toast.LENGTH_SHORT).show();
                        }
                        showInterstitial();
                    } catch (Resources.NotFoundException e) {
                        e.printStackTrace();
                    }
                    break;

                case R.id.Click_Twitter:
                    try {
                        // Each helper below handles its own failures, so showInterstitial still
                        // runs after a missing app or a failed launch.
                        Twitter_Share();
                        showInterstitial();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case R.id.Click_Linkedin:

                    try {
                        Linkedin_Share();
                        showInterstitial();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    break;
                case R.id.Click_Pinterest:

                    try {
                        Pinterest_Share_Image();
                        showInterstitial();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    break;

                case R.id.Click_Instragram:
                    try {
                        Instagram_Share_Image();
                        showInterstitial();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    break;

                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the HTML asset as UTF-8 text and loads it into the WebView with JavaScript on and no
     * base URL. On IOException the stack trace is printed and the view stays empty. The stream is
     * closed only after a successful read.
     */
    private void Amazon_ICON() {

        WebView Amazon_Icon_home = (WebView) findViewById(R.id.Amazon_Icon_home);
        WebSettings webWettings = Amazon_Icon_home.getSettings();
        webWettings.setJavaScriptEnabled(true);
        webWettings.setDisplayZoomControls(true);

        String filename = "amazonstore.html";
        AssetManager assetManager = getBaseContext().getAssets();

        InputStream in = null;
        try {
            in = assetManager.open(filename, AssetManager.ACCESS_BUFFER);
            String text = StreamToString(in);
            in.close();
            Amazon_Icon_home.loadDataWithBaseURL(null, text, "text/html", "utf-8", null);
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * Copies the whole stream into a string 1024 chars at a time, decoding UTF-8; a null stream
     * gives an empty string. The caller owns the stream, and it is not closed here.
     */
    public String StreamToString(InputStream in) throws IOException {
        if (in == null) {
            return "";
        }
        Writer writer = new StringWriter();
        char[] buffer = new char[1024];
        Reader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
        int n;
        while ((n = reader.read(buffer)) != -1) {
            writer.write(buffer, 0, n);
        }
        return writer.toString();
    }
    /**
     * Loads the front image and sizes its frame. All work happens in onPostExecute on the main
     * thread, because doInBackground does nothing.
     */
    private class PrepareData_Frant extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected Void doInBackground(Void... arg0) {
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            try {
                // An image that cannot be decoded leaves a null drawable; it is caught here, so
                // the frame keeps its layout size.
                try {
                    Frant_IV.setImageURI(Frant_URI);

                    // pxToMm and applyDimension(MM) use the same display metrics, so the round
                    // trip gives back the intrinsic size. For example, 630 px becomes 50 mm at an
                    // xdpi of 320, then 630 px again. A and B are therefore the drawable's
                    // intrinsic width and height in pixels.
                    float A = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_MM, pxToMm(Frant_IV.getDrawable().getIntrinsicWidth(), context), getResources().getDisplayMetrics());
                    float B = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_MM, pxToMm(Frant_IV.getDrawable().getIntrinsicHeight(), context), getResources().getDisplayMetrics());
                    float dpi = context.getResources().getDisplayMetrics().density;
                    // Multiplying by density and truncating gives the frame size. Example: a 630 x
                    // 360 px drawable at density 2.0 gives a 1260 x 720 px frame.
                    int dpToPixel_w = (int) (A * dpi);
                    int dpToPixel_h = (int) (B * dpi);

                    ViewGroup.LayoutParams layoutParams = Frame_Layout_Frant.getLayoutParams();
                    layoutParams.width = dpToPixel_w;
                    layoutParams.height = dpToPixel_h;
                    Frame_Layout_Frant.setLayoutParams(layoutParams);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (Throwable e) {
                throw new RuntimeException(e);
            }

        }

    }

    /**
     * Same as PrepareData_Frant, applied to the back image view and the back frame.
     */
    private class PrepareData_Back extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected Void doInBackground(Void... arg0) {
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            try {

                // An image that cannot be decoded leaves a null drawable; it is caught here, so
                // the frame keeps its layout size.
                try {
                    Back_IV.setImageURI(Back_URI);

                    float A = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_MM, pxToMm(Back_IV.getDrawable().getIntrinsicWidth(), context), getResources().getDisplayMetrics());
                    float B = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_MM, pxToMm(Back_IV.getDrawable().getIntrinsicHeight(), context), getResources().getDisplayMetrics());
                    float dpi = context.getResources().getDisplayMetrics().density;
                    int dpToPixel_w = (int) (A * dpi);
                    int dpToPixel_h = (int) (B * dpi);

                    ViewGroup.LayoutParams layoutParams = Frame_Layout_Back.getLayoutParams();
                    layoutParams.width = dpToPixel_w;
                    layoutParams.height = dpToPixel_h;
                    Frame_Layout_Back.setLayoutParams(layoutParams);
                } catch (Exception e) {
                    e.printStackTrace();
                }


            } catch (Throwable e) {
                throw new RuntimeException(e);
            }

        }

    }
    /**
     * Initialises Mobile Ads with the app id, loads the banner and the interstitial with one
     * request, and starts the first countdown. startGame here creates mCountDownTimer, which
     * onPause needs.
     */
    private void SetAdd() {
        MobileAds.initialize(this, "" + getResources().getString(R.string.app_id));
        mAdView = (AdView) findViewById(R.id.adViews);

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
        // Create an ad request.
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();

        AdRequest adRequest = adRequestBuilder.build();

        // Request an ad.
        mAdView.loadAd(adRequest);
        if (adView != null) {
            adView.loadAd(adRequest);
        }

        if (adView_user_list != null) {
            adView_user_list.loadAd(adRequest);
        }

        mInterstitialAd.loadAd(adRequest);

        // After each interstitial is closed, startGame requests the next ad and restarts the 500
        // ms countdown.
        mInterstitialAd.setAdListener(new AdListener() {

            @Override
            public void onAdClosed() {
                startGame();
            }
        });

        startGame();
    }

    /**
     * Cancels any earlier timer so only one is live, then builds, without starting, a countdown of
     * the given length that ticks every 50 ms. resumeGame starts it.
     */
    private void createTimer(long milliseconds) {

        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }

        mCountDownTimer = new CountDownTimer(milliseconds, 50) {

            @Override
            public void onTick(long millisUnitFinished) {
                mTimerMilliseconds = millisUnitFinished;
            }

            @Override
            public void onFinish() {
                mGameIsInProgress = false;
            }
        };
    }

    /**
     * Restarts the countdown with its saved remaining time if it had not finished, and forces
     * landscape on every resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        try {
            if (mGameIsInProgress) {
                resumeGame(mTimerMilliseconds);
            }
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        mCountDownTimer.cancel();
        super.onPause();
    }

    /**
     * Shows the interstitial only when one has finished loading. Otherwise startGame requests a
     * new one if none is loading and restarts the countdown.
     */
    private void showInterstitial() {

        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            startGame();
        }
    }

    /**
     * A new request is made only when no interstitial is loading or loaded, so repeated calls do
     * not stack requests. The countdown always restarts at 500 ms.
     */
    private void startGame() {

        if ((!mInterstitialAd.isLoading() && !mInterstitialAd.isLoaded())) {
            AdRequest adRequest = new AdRequest.Builder().build();
            mInterstitialAd.loadAd(adRequest);
        }
        resumeGame(ADMOB_LENGTH_MILLISECONDS);
    }

    /**
     * Sets the state before starting, so onTick and onFinish update fields that already describe
     * this run.
     */
    private void resumeGame(long milliseconds) {
        mGameIsInProgress = true;
        mTimerMilliseconds = milliseconds;
        createTimer(milliseconds);
        mCountDownTimer.start();
    }

    /**
     * Needs the Twitter app. Its launch intent is reused with its action, type and package
     * replaced. If the app is absent, its store listing opens in a new task and a toast explains
     * why.
     */
    private void Twitter_Share() {
        try {
            try {

                Intent twitterIntent = getPackageManager().getLaunchIntentForPackage("com.twitter.android");
                if (twitterIntent != null) {
                    twitterIntent.setAction(Intent.ACTION_SEND_MULTIPLE);
                    twitterIntent.putExtra(Intent.EXTRA_TEXT, ""
                            + getResources().getString(R.string.app_name));

                    twitterIntent.setType("text/plain");
                    twitterIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, imageUriArray);
                    // This second setType replaces text/plain, so the sent intent carries
                    // image/jpeg.
                    twitterIntent.setType("image/jpeg");
                    twitterIntent.setPackage("com.twitter.android");
                    startActivity(twitterIntent);
                } else {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setData(Uri.parse("market://details?id=com.twitter.android"));
                    startActivity(intent);
                    Toast.makeText(getApplicationContext(),
                            "Twitter have not been installed.", Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only checks that Pinterest is installed. The chooser it then opens is not bound to any
     * package, so any app that accepts images is offered, with the app name as the Pinterest
     * description extra. Without Pinterest, its store listing opens.
     */
    private void Pinterest_Share_Image() {
        try {
            Intent pinterestIntent = getPackageManager().getLaunchIntentForPackage("com.pinterest");
            if (pinterestIntent != null) {
                Intent Img_Intent = new Intent(
                        Intent.ACTION_SEND_MULTIPLE);
                Img_Intent.putExtra("com.pinterest.EXTRA_DESCRIPTION",
                        ""
                                + getResources().getString(
                                R.string.app_name));
                Img_Intent.putParcelableArrayListExtra(
                        Intent.EXTRA_STREAM,
                        imageUriArray);
                Img_Intent.setType("image/*");
                startActivity(Intent.createChooser(Img_Intent,
                        "Share Image"));
            } else {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setData(Uri
                        .parse("market://details?id=com.pinterest"));
                startActivity(intent);
                Toast.makeText(getApplicationContext(),
                        "Pinterest have not been installed.", Toast.LENGTH_SHORT).show();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Sends both images straight to the Instagram package when it can be launched. Otherwise it
     * opens that app's store listing in a new task with a toast.
     */
    private void Instagram_Share_Image() {
        try {
            Intent WHINTShare = getPackageManager().getLaunchIntentForPackage("com.instagram.android");
            if (WHINTShare != null) {
                Intent InstaIntent = new Intent();
                InstaIntent.setAction(Intent.ACTION_SEND_MULTIPLE);
                InstaIntent.putExtra(Intent.EXTRA_TEXT, "" + getResources().getString(R.string.app_name));
                InstaIntent.setPackage("com.instagram.android");
                InstaIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, imageUriArray);
                InstaIntent.setType("image/jpeg");
                startActivity(InstaIntent);


            } else {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setData(Uri.parse("market://details?id=com.instagram.android"));
                startActivity(intent);
                Toast.makeText(getApplicationContext(),
                        "Instagram have not been installed.", Toast.LENGTH_SHORT).show();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Two checks must pass: the LinkedIn app must have a launch intent, and some activity whose
     * package starts with the LinkedIn prefix must accept a multi-image send. Either failure gives
     * the same toast and starts nothing.
     */
    private void Linkedin_Share() {
        try {
            Intent WHINTShare = getPackageManager().getLaunchIntentForPackage("com.linkedin");
            if (WHINTShare != null) {

                final String text = ""
                        + getResources().getString(R.string.app_name);
                Intent LinkedinIntent = new Intent(Intent.ACTION_SEND_MULTIPLE);
                LinkedinIntent.putParcelableArrayListExtra(
                        Intent.EXTRA_STREAM, imageUriArray);
                LinkedinIntent.putExtra(android.content.Intent.EXTRA_TEXT,
                        text);
                LinkedinIntent.setType("image/*");

                boolean LinkedinAppFound = false;
                List<ResolveInfo> matches = getPackageManager()
                        .queryIntentActivities(LinkedinIntent, 0);
                // The first matching package wins and is pinned on the intent, so no chooser is
                // shown.
                for (ResolveInfo info : matches) {
                    if (info.activityInfo.packageName.toLowerCase()
                            .startsWith("com.linkedin")) {
                        LinkedinIntent
                                .setPackage(info.activityInfo.packageName);
                        LinkedinAppFound = true;
                        break;
                    }
                }
                if (LinkedinAppFound) {
                    startActivity(LinkedinIntent);
                } else {
                    Toast.makeText(this,
                            "LinkedIn app not Insatlled in your mobile",
                            Toast.LENGTH_SHORT).show();
                }

            } else {
                Toast.makeText(this,
                        "LinkedIn app not Insatlled in your mobile",
                        Toast.LENGTH_SHORT).show();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Divides pixels by the pixel size of one millimetre from the display metrics. Example: at an
     * xdpi of 320, 1 mm is about 12.6 px, so 630 px gives 50 mm.
     */
    public float pxToMm(final float px, final Context context) {
        final DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return px / (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_MM, 1.0f, dm));
    }

    /**
     * The system back key goes straight to My_Creation and finishes, with no confirmation dialog,
     * unlike the on-screen back control.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, My_Creation.class);
        startActivity(intent);
        finish();
        overridePendingTransition(R.anim.fade_in,
                R.anim.fade_out);
    }
}
