/*
 * Shows the front and back card images whose URI strings arrive as intent extras, sizes their
 * frames to the images, and offers a side menu to share both images, rate the app, open its store
 * page or go home. onCreate wires the menu and share views to the single onClick dispatcher, loads
 * the ads, fills a WebView from an HTML asset, and starts two AsyncTasks that set the images after
 * onCreate returns. Every share path sends the same two-element imageUriArray (front, then back)
 * with ACTION_SEND_MULTIPLE and then calls showInterstitial. The interstitial is loaded in SetAdd
 * and requested again by startGame, which also runs a short countdown that onPause stops and
 * onResume continues. Leaving the card goes through a Yes/No dialog that opens Create_Card or
 * Business_Card_Home and finishes this activity.
 */
package com.velrino.businesscarddesigner;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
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
import android.util.Log;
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
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements View.OnClickListener so that one onClick switch on the view id serves the menu and
 * share buttons, while the back arrow and the dialog buttons use their own anonymous listeners.
 */
public class Save_Activity extends AppCompatActivity implements View.OnClickListener {
    RelativeLayout Menu_list_Visibility, Back_Activity_Share;
    RelativeLayout Share_list_Open, Click_Whatsapp, Click_Gmail, Click_Facebook, Click_More, Click_Pinterest, Click_Instragram, Click_Linkedin;
    RelativeLayout Click_Twitter;
    ImageView Frant_IV, Back_IV;
    private RelativeLayout Share_List_Click;
    InterstitialAd mInterstitialAd;
    private AdView adView, adView_user_list;
    private AdView mAdView;
    /**
     * Countdown started by resumeGame; it is replaced on each resumeGame call and cancelled in
     * onPause.
     */
    private CountDownTimer mCountDownTimer;
    /**
     * True from resumeGame until the countdown finishes; onResume restarts the timer only while it
     * is still true.
     */
    private boolean mGameIsInProgress;
    /**
     * Remaining countdown time, refreshed on every 50 ms tick, so onResume continues from where
     * onPause stopped rather than from the full length.
     */
    private long mTimerMilliseconds;
    private RelativeLayout Home_Click;
    private RelativeLayout More_App_Play_Store;
    private RelativeLayout Feedback_App;
    private LinearLayout Share_kit_set;
    /**
     * Both pairs are parsed from the same two extras; the *_URI pair feeds imageUriArray for
     * sharing and the *_URI_Image pair is shown in the image views.
     */
    private Uri Frant_URI, Back_URI, Frant_URI_Image, Back_URI_Image;
    FrameLayout Frame_Layout_Back, Frame_Layout_Frant;
    ArrayList<Uri> Imageuris = new ArrayList<Uri>();
    private ProgressDialog pDialog;
    /**
     * Full length in ms of each countdown started by startGame; with the 50 ms tick interval it
     * spans about ten ticks.
     */
    private static final long ADMOB_LENGTH_MILLISECONDS = 500;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.save_activity);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The toolbar is installed as the action bar and then hidden at once, so navigation is
        // done by the layout's own views.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().hide();
        // Everything below sits in one try: if any step throws, the remaining steps are skipped
        // and the exception is only printed, so later views can be left without listeners.
        try {
                    // SetAdd runs first because it creates and starts the countdown timer that
                    // onPause later cancels without a null check.
                    SetAdd();
                    Fabric fabric = new Fabric.Builder(this)
                            .kits(new Crashlytics())
                            .debuggable(true)
                            .build();
                    Fabric.with(fabric);
                    Frame_Layout_Frant =(FrameLayout) findViewById(R.id.Frame_Layout_Frant);
                    Frame_Layout_Back =(FrameLayout) findViewById(R.id.Frame_Layout_Back);
                    Frant_IV=(ImageView)findViewById(R.id.Frant_IVs);
                    Back_IV=(ImageView)findViewById(R.id.Back_IV);

                    Menu_list_Visibility=(RelativeLayout)findViewById(R.id.Menu_list_Visibility);
                    Back_Activity_Share=(RelativeLayout)findViewById(R.id.Back_Activity_Share);
                    Share_List_Click=(RelativeLayout)findViewById(R.id.Share_List_Clicks);
                    Share_kit_set=(LinearLayout)findViewById(R.id.Share_kit_set);
                    Home_Click=(RelativeLayout)findViewById(R.id.Home_Click);
                    Feedback_App=(RelativeLayout)findViewById(R.id.Feedback_App);
                    More_App_Play_Store =(RelativeLayout)findViewById(R.id.More_App_Play_Store);
                    Share_list_Open=(RelativeLayout)findViewById(R.id.Share_list_Open);
                    Share_List_Click.setOnClickListener(this);
                    Share_kit_set.setOnClickListener(this);
                    Home_Click.setOnClickListener(this);
                    Feedback_App.setOnClickListener(this);
                    More_App_Play_Store.setOnClickListener(this);
                    Click_More=(RelativeLayout)findViewById(R.id.Click_More);
                    Click_Gmail=(RelativeLayout)findViewById(R.id.Click_Gmail);
                    Click_Facebook=(RelativeLayout)findViewById(R.id.Click_Facebook);
                    Click_Whatsapp=(RelativeLayout)findViewById(R.id.Click_Whatsapp);
                    Click_Twitter=(RelativeLayout)findViewById(R.id.Click_Twitter);
                    Click_Pinterest=(RelativeLayout)findViewById(R.id.Click_Pinterest);
                    Click_Instragram=(RelativeLayout)findViewById(R.id.Click_Instragram);
                    Click_Linkedin=(RelativeLayout)findViewById(R.id.Click_Linkedin);
                    Click_Linkedin.setOnClickListener(this);
                    Click_Instragram.setOnClickListener(this);
                    Click_Pinterest.setOnClickListener(this);
                    Click_Twitter.setOnClickListener(this);
                    Click_Whatsapp.setOnClickListener(this);
                    Click_Facebook.setOnClickListener(this);
                    Click_More.setOnClickListener(this);
                    Click_Gmail.setOnClickListener(this);
                    Amazon_ICON();
                    // Only checks that some extras exist; both string extras are then read
                    // unconditionally. If either is missing, getStringExtra yields null, toString
                    // throws, and the outer catch skips the rest of onCreate, leaving
                    // imageUriArray null and the back arrow unwired.
                    if (getIntent().getExtras() != null) {
                        Intent intent = getIntent();
                        String frant_string = intent.getStringExtra("Frant_Image").toString();
                        String Back_string = intent.getStringExtra("Back_Image").toString();
                        Frant_URI = Uri.parse(frant_string);
                        Back_URI = Uri.parse(Back_string);
                        Frant_URI_Image = Uri.parse(frant_string);
                        Back_URI_Image = Uri.parse(Back_string);
                        try {
                            // The tasks do no background work, so their only effect is
                            // onPostExecute on the main thread after onCreate has returned; that
                            // is where the images are actually set and the frames sized.
                            new PrepareData_Frant().execute();
                            new PrepareData_Back().execute();

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    } else {
                        // With no extras the activity goes home and finishes, yet the code below
                        // still runs and builds imageUriArray from two null URIs.
                        Toast.makeText(Save_Activity.this,"No Image Found",Toast.LENGTH_LONG).show();
                        Intent intent = new Intent(Save_Activity.this, Business_Card_Home.class);
                        startActivity(intent);
                        finish();
                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                    }
                    Log.e("Frant_Image", String.valueOf(Frant_URI));
                    Log.e("Back_Image", String.valueOf(Back_URI));

                    // The order is front first, back second; this list is the EXTRA_STREAM for
                    // every share path.
                    imageUriArray = new ArrayList<Uri>();
                    imageUriArray.add(Frant_URI);
                    imageUriArray.add(Back_URI);
                    // The back arrow first closes an open share list; only when the list is
                    // already hidden does it ask to close the card. In that case Click_Back goes
                    // from 0 to 2, which shows the dialog and resets it to 0, so one tap is
                    // enough. Example: list visible, first tap hides it and the counter stays 0;
                    // second tap adds 2 and the dialog appears.
                    Back_Activity_Share.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (Share_list_Open!=null) {
                                if (Share_list_Open.getVisibility() == View.VISIBLE) {
                                    Share_list_Open.setVisibility(View.GONE);
                                    Animation shake1 = AnimationUtils.loadAnimation(Save_Activity.this, R.anim.right_to_left);
                                    Share_list_Open.startAnimation(shake1);
                                    // Closing the list resets all four menu entries to the normal
                                    // color, undoing the highlight that onClick set.
                                    Share_List_Click.setBackgroundResource(R.color.normal);
                                    Share_List_Click.setClickable(true);
                                    Home_Click.setBackgroundResource(R.color.normal);
                                    Home_Click.setClickable(true);
                                    Feedback_App.setBackgroundResource(R.color.normal);
                                    Feedback_App.setClickable(true);
                                    More_App_Play_Store.setBackgroundResource(R.color.normal);
                                    More_App_Play_Store.setClickable(true);
                                }else{
                                    Click_Back=Click_Back+2;
                                }
                            }
                            if (Click_Back==2){
                                Back_Activity_All_Delete_View();
                                Click_Back=0;
                            }

                        }
                    });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the HTML asset into a string and renders it in the WebView with JavaScript enabled. If
     * the asset cannot be opened or read, the IOException is printed and the WebView is left
     * empty.
     */
    private void Amazon_ICON() {
        WebView amazon_icon = (WebView) findViewById(R.id.Amazon_Icon_home);
        WebSettings webSetting = amazon_icon.getSettings();
        webSetting.setJavaScriptEnabled(true);
        webSetting.setDisplayZoomControls(true);
        String htmlFilename = "amazonstore.html";
        String htmlContentInStringFormat = null;
        AssetManager assets = getBaseContext().getAssets();
        try {
            // The stream is closed here, after StreamToString, because StreamToString leaves
            // closing to its caller.
            InputStream in = assets.open(htmlFilename, AssetManager.ACCESS_BUFFER);
            htmlContentInStringFormat = StreamToString(in);
            in.close();
            amazon_icon.loadDataWithBaseURL(null, htmlContentInStringFormat, "text/html", "utf-8", null);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Decodes the whole stream as UTF-8 into one String, up to 1024 chars per read; a 2500-char
     * file takes reads of 1024, 1024 and 452 before read returns -1. A null stream gives an empty
     * string. The reader wraps the caller's stream and is not closed here, so the caller owns
     * closing it.
     */
    public String StreamToString(InputStream in) throws IOException {
        if (in != null) {
            Writer writer = new StringWriter();

            char[] buffer = new char[1024];
            Reader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
            int n;
            while ((n = reader.read(buffer)) != -1) {
                writer.write(buffer, 0, n);
            }
            return writer.toString();
        } else {
            return "";
        }
    }

    /**
     * Confirmation for the back arrow: Yes opens Create_Card and finishes this activity, No only
     * dismisses. setCancelable(false) keeps a touch outside or the back key from dismissing it, so
     * one of the two buttons must be chosen.
     */
    private void Back_Activity_All_Delete_View() {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(Save_Activity.this);
            builder.setIcon(R.mipmap.app_icon);
            builder.setTitle("BUSINESS CARD");
            builder.setMessage("Do you want to close this card?")
                    .setCancelable(false)
                    .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            // Calling finish after startActivity removes this screen from the back
                            // stack, so going back from Create_Card does not return here.
                            Intent intent=new Intent(Save_Activity.this,Create_Card.class);
                            startActivity(intent);
                            finish();
                            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);

                        }
                    })
                    .setNegativeButton("No", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();


                        }
                    });
            AlertDialog dialog=builder.create();
            // The animation is set on the built dialog's window, which exists only once create has
            // run, and before show so it applies when the dialog appears.
            dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_2;
            dialog.show();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Dispatches on the view id. The menu cases each give their own entry the selected color and
     * reset the other three to normal, so one entry stays highlighted; the share cases build a
     * send intent for imageUriArray and then call showInterstitial. Exceptions are printed rather
     * than thrown, so a failed share leaves the screen as it was.
     */
    @Override
    public void onClick(View v) {
        try {
            switch (v.getId()) {
                case R.id.Share_kit_set:
                    try {
                        // The list slides in only when it is hidden; a tap while it is already
                        // open just repeats the highlight.
                        if (Share_list_Open.getVisibility() == View.GONE) {
                            Share_list_Open.setVisibility(View.VISIBLE);
                            Animation shake = AnimationUtils.loadAnimation(Save_Activity.this, R.anim.left_to_right);
                            Share_list_Open.startAnimation(shake);

                        }
                        Share_List_Click.setBackgroundResource(R.color.selected);
                        Share_List_Click.setClickable(true);
                        Home_Click.setBackgroundResource(R.color.normal);
                        Home_Click.setClickable(true);
                        Feedback_App.setBackgroundResource(R.color.normal);
                        Feedback_App.setClickable(true);
                        More_App_Play_Store.setBackgroundResource(R.color.normal);
                        More_App_Play_Store.setClickable(true);
                    }catch (Exception e){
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
                        // Same dialog as Back_Activity_All_Delete_View except that Yes goes to
                        // Business_Card_Home instead of Create_Card.
                        AlertDialog.Builder builder =  new AlertDialog.Builder(Save_Activity.this);
                        builder.setIcon(R.mipmap.app_icon);
                        builder.setTitle("BUSINESS CARD");
                        builder.setMessage("Do you want to close this card?")
                                .setCancelable(false)
                                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        Intent intent=new Intent(Save_Activity.this,Business_Card_Home.class);
                                        startActivity(intent);
                                        finish();
                                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);

                                    }
                                })
                                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.cancel();


                                    }
                                });
                        AlertDialog dialog=builder.create();
                        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_2;
                        dialog.show();
                    }catch (Exception e){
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
                        // Opens this app's own store listing; the market: scheme needs an app that
                        // handles it, and when none does, ActivityNotFoundException falls back to
                        // the https page in a browser.
                        String appPackageName= getPackageName();
                        try {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                        } catch (ActivityNotFoundException anfe) {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                        }
                    }catch (Exception e){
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
                        // Same store link as Feedback_App, followed by an interstitial attempt.
                        String appPackageNames= getPackageName();
                        try {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageNames)));
                        } catch (ActivityNotFoundException anfe) {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageNames)));
                        }
                        showInterstitial();

                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    break;
                case R.id.Click_More:
                    try{
                        // Showing all available Share options including the apps in the phone as we are using ACTION_SEND_MULTIPLE
                        // as action parameter
                        Intent sharingIntent = new Intent(Intent.ACTION_SEND_MULTIPLE);
                        // Specifies that you what type of data you are sharing
                        sharingIntent.setType("image/*");
                        // adding the share text
                        sharingIntent.putExtra(Intent.EXTRA_TEXT,""+getResources().getString(R.string.app_name));
                        // adding the list of uris to be shared
                        sharingIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, imageUriArray);
                        // setFlags replaces any earlier flags with just the read grant, letting
                        // the receiving app open the shared URIs.
                        sharingIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        startActivity(Intent.createChooser(sharingIntent, "ShareImage"));
                        showInterstitial();

                    }catch (Resources.NotFoundException e){
                        e.printStackTrace();
                    }
                    break;
                case R.id.Click_Gmail:
                    try {

                        // No recipient address is supplied, since EXTRA_EMAIL gets an empty
                        // string; only the subject and attachments are filled.
                        Intent emailIntent = new Intent(Intent.ACTION_SEND_MULTIPLE);
                        emailIntent.putExtra(Intent.EXTRA_EMAIL, ""); // recipients

                        emailIntent.putExtra(Intent.EXTRA_SUBJECT, ""+getResources().getString(R.string.app_name));
                        emailIntent.setType("image/jpeg");
                        emailIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, imageUriArray);
                        // This second setType replaces image/jpeg, so the chooser lists apps that
                        // accept message/rfc822.
                        emailIntent.setType("message/rfc822");
                        startActivity(Intent.createChooser(emailIntent, "Select an Email Client:"));
                        showInterstitial();

                    }catch (Resources.NotFoundException e){
                        e.printStackTrace();
                    }
                    break;
                case R.id.Click_Facebook:
                    try {
                        // Asks the package manager which activities accept this text/plain
                        // multiple send and pins the intent to the first whose package name starts
                        // with the Facebook app's package. If none matches, the intent is replaced
                        // by a browser view of the web sharer URL, built from the list's string
                        // form, and a toast says the app is missing.
                        Intent intent2 = new Intent(android.content.Intent.ACTION_SEND_MULTIPLE);
                        intent2.setType("text/plain");
                        intent2.putExtra(Intent.EXTRA_SUBJECT,""+getResources().getString(R.string.app_name));
                        intent2.putExtra(Intent.EXTRA_TEXT, ""+getResources().getString(R.string.app_name));
                        intent2.putParcelableArrayListExtra(android.content.Intent.EXTRA_STREAM, imageUriArray);
                        boolean facebookAppFound = false;
                        List<ResolveInfo> matches = getPackageManager().queryIntentActivities(intent2, 0);
                        for (ResolveInfo info : matches) {
                            if (info.activityInfo.packageName.toLowerCase().startsWith("com.facebook.katana")) {
                                intent2.setPackage(info.activityInfo.packageName);
                                facebookAppFound = true;
                                break;
                            }
                        }
                        if (!facebookAppFound) {
                            String sharerUrl = "https://www.facebook.com/sharer/sharer.php?u=" +imageUriArray ;
                            Toast.makeText(getApplicationContext(), "Facebook App have not been installed.", Toast.LENGTH_SHORT).show();
                            intent2 = new Intent(Intent.ACTION_VIEW, Uri.parse(sharerUrl));
                        }
                        // Here the interstitial is requested before the share activity starts; in
                        // the other share cases it follows.
                        showInterstitial();
                        startActivity(intent2);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    break;
                case R.id.Click_Whatsapp:
                    try {
                        // Pinned to the WhatsApp package; if that app is absent, startActivity
                        // throws ActivityNotFoundException, which is caught to show a toast, and
                        // showInterstitial still runs afterwards.
                        Intent shareIntent = new Intent();
                        shareIntent.setAction(Intent.ACTION_SEND_MULTIPLE);
                        //to specifically open whatsapp
                        shareIntent.setPackage("com.whatsapp");
                        shareIntent.putExtra(Intent.EXTRA_TEXT,""+getResources().getString(R.string.app_name));
                        shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, imageUriArray);
                        shareIntent.setType("image/jpeg");
                        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            startActivity(shareIntent);
                        } catch (android.content.ActivityNotFoundException ex) {
                            Toast.makeText(getApplicationContext(), "Whatsapp have not been installed.", Toast.LENGTH_SHORT).show();
                        }
                        showInterstitial();
                    }catch (Resources.NotFoundException e){
                        e.printStackTrace();
                    }
                    break;
                case R.id.Click_Twitter:
                    try{
                        Twitter_Share();
                        showInterstitial();

                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    break;
                case R.id.Click_Linkedin:
                    try {
                        Linkedin_Share();
                        showInterstitial();

                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    break;
                case R.id.Click_Pinterest:
                    try {
                        Pinterest_Share_Image();
                        showInterstitial();

                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    break;
                case R.id.Click_Instragram:
                    try {
                        Instagram_Share_Image();
                        showInterstitial();

                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    break;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Initializes the Mobile Ads SDK, loads one shared AdRequest into the banner and the
     * interstitial, and registers onAdClosed to call startGame so a new interstitial is requested
     * after each one is dismissed. The final startGame starts the first countdown.
     */
    private void SetAdd(){
        MobileAds.initialize(Save_Activity.this, ""+getResources().getString(R.string.app_id));
        mAdView = (AdView) findViewById(R.id.adViews);
        mInterstitialAd = new InterstitialAd(this);
        // set the ad unit ID
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));

        AdRequest adRequest=new AdRequest.Builder().build();
        // Load ads into Banner and Interstitial Ads
        mAdView.loadAd(adRequest);
        if (adView!=null){
            adView.loadAd(adRequest);
        }
        if (adView_user_list!=null){
            adView_user_list.loadAd(adRequest);
        }
        mInterstitialAd.loadAd(adRequest);
        mInterstitialAd.setAdListener(new AdListener() {
            public void onAdClosed() {
                // Reload the ad and restart the timer
                startGame();
            }
        });
        startGame();
    }

        /**
         * Cancels any running timer before replacing it, so only one countdown exists at a time.
         * onTick stores the remaining ms every 50 ms and onFinish clears mGameIsInProgress so
         * onResume will not restart it. The new timer is not started here; resumeGame calls start.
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

    @Override
    public void onResume() {
        super.onResume();
        try {
            if (mGameIsInProgress)
                resumeGame(mTimerMilliseconds);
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
     * When no ad is ready, startGame requests one if none is already loading and restarts the
     * countdown, so a later share may find an ad loaded.
     */
    private void showInterstitial() {
        // Show the ad if it's ready. Otherwise, restart the timer.
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            startGame();
        }
    }

    /**
     * Requests an interstitial only when none is loading or loaded, which avoids overlapping
     * requests, then restarts the countdown at the full 500 ms.
     */
    private void startGame() {
        if (!mInterstitialAd.isLoading() && !mInterstitialAd.isLoaded()) {
            AdRequest adRequest = new AdRequest.Builder().build();
            mInterstitialAd.loadAd(adRequest);
        }
        resumeGame(ADMOB_LENGTH_MILLISECONDS);
    }
    /**
     * Sets the flag and saved time before building the timer, so onResume sees the in-progress
     * state even if the timer is cancelled at once.
     */
    private void resumeGame(long milliseconds) {
        // Create a new timer for the correct length request.
        mGameIsInProgress = true;
        mTimerMilliseconds = milliseconds;
        createTimer(milliseconds);
        mCountDownTimer.start();
    }
    /**
     * Uses the app's launch intent as a presence check and then reuses that same intent for the
     * share: its action becomes ACTION_SEND_MULTIPLE and the second setType replaces text/plain
     * with image/jpeg. When the app is missing, its store page opens and a toast is shown; both
     * nested catch blocks only print the exception.
     */
    private void Twitter_Share() {
        try {
            try {
                //Check if twitter app is installed or not.
                PackageManager packManager = getPackageManager();
                Intent twitterIntent = packManager.getLaunchIntentForPackage("com.twitter.android");

                if (twitterIntent!=null){
                    //The application exists
                    twitterIntent.setAction(Intent.ACTION_SEND_MULTIPLE);
                    twitterIntent.putExtra(Intent.EXTRA_TEXT,""+getResources().getString(R.string.app_name));
                    twitterIntent.setType("text/plain");
                    twitterIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, imageUriArray);
                    twitterIntent.setType("image/jpeg");
                    twitterIntent.setPackage("com.twitter.android");
                    startActivity(twitterIntent);
                }else{
                    //open the twitter store page

                    twitterIntent = new Intent(Intent.ACTION_VIEW);
                    twitterIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    twitterIntent.setData(Uri.parse("market://details?id=com.twitter.android"));
                    startActivity(twitterIntent);
                    Toast.makeText(getApplicationContext(), "Twitter have not been installed.", Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Checks that the Pinterest app is installed, but the share goes through a chooser that is not
     * pinned to it, so any app accepting images can be picked. The description uses a
     * Pinterest-specific extra key next to the standard stream extra.
     */
    private void Pinterest_Share_Image() {
        try{
            //Check if pinterest app is installed or not.
            PackageManager packManager = getPackageManager();
            Intent pinterestIntent = packManager.getLaunchIntentForPackage("com.pinterest");
            if (pinterestIntent!=null){

                Intent i = new Intent(Intent.ACTION_SEND_MULTIPLE);
                i.putExtra("com.pinterest.EXTRA_DESCRIPTION",""+getResources().getString(R.string.app_name));
                i.putParcelableArrayListExtra(Intent.EXTRA_STREAM, imageUriArray);
                i.setType("image/*");
                startActivity(Intent.createChooser(i, "Share Image"));
            }else{
                //open the pinterest store page
                pinterestIntent = new Intent(Intent.ACTION_VIEW);
                pinterestIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                pinterestIntent.setData(Uri.parse("market://details?id=com.pinterest"));
                startActivity(pinterestIntent);
                Toast.makeText(getApplicationContext(), "Pinterest have not been installed.", Toast.LENGTH_SHORT).show();}
        }catch (Exception e){
            e.printStackTrace();
        }
    }

     /**
      * The launch intent only proves the app exists; a fresh send intent is then built and pinned
      * to the Instagram package. Without the app, its store page opens instead.
      */
     private void Instagram_Share_Image() 
        {
            try{
            //Check if instagram app is installed or not.
            PackageManager packManager = getPackageManager();
            Intent instagramIntent = packManager.getLaunchIntentForPackage("com.instagram.android");
                if (instagramIntent!=null){
                    instagramIntent = new Intent();
                    instagramIntent.setAction(Intent.ACTION_SEND_MULTIPLE);

                    //to specifically open instagram
                    instagramIntent.putExtra(Intent.EXTRA_TEXT,""+getResources().getString(R.string.app_name));
                    instagramIntent.setPackage("com.instagram.android");
                    instagramIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, imageUriArray);

                    //set the image type
                    instagramIntent.setType("image/jpeg");
                    startActivity(instagramIntent);
                }else{
                    //open the instagram store page
                    instagramIntent = new Intent(Intent.ACTION_VIEW);
                    instagramIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    instagramIntent.setData(Uri.parse("market://details?id=com.instagram.android"));
                    startActivity(instagramIntent);
                    Toast.makeText(getApplicationContext(), "Instagram have not been installed.", Toast.LENGTH_SHORT).show();
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    /**
     * Two checks must both pass: the app has a launch intent, and one of the activities accepting
     * this image send belongs to a package whose name starts with the LinkedIn prefix. Failing
     * either shows the same toast and starts nothing; unlike the other apps there is no store
     * fallback.
     */
    private void Linkedin_Share() {
        try{
            PackageManager packageManager = getPackageManager();
            Intent intent = packageManager.getLaunchIntentForPackage("com.linkedin");
            if (intent!=null) {
                String tweet = "" + getResources().getString(R.string.app_name);
                Intent shareIntent = new Intent(Intent.ACTION_SEND_MULTIPLE);
                shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, imageUriArray);
                shareIntent.putExtra(Intent.EXTRA_TEXT, tweet);
                shareIntent.setType("image/*");
                boolean linkedinAppFound = false;
                List<ResolveInfo> matches = getPackageManager().queryIntentActivities(shareIntent, 0);
                for (ResolveInfo info : matches) {
                    if (info.activityInfo.packageName.toLowerCase().startsWith("com.linkedin")) {
                        shareIntent.setPackage(info.activityInfo.packageName);
                        linkedinAppFound = true;
                        break;
                    }
                }
                if (linkedinAppFound){
                    startActivity(shareIntent);
                }else{
                    Toast.makeText(Save_Activity.this, "LinkedIn app not Insatlled in your mobile", Toast.LENGTH_SHORT).show();
                }

            }
            else {
                Toast.makeText(Save_Activity.this, "LinkedIn app not Insatlled in your mobile", Toast.LENGTH_SHORT).show();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Divides pixels by the pixel count of one millimetre on the given display. Example: if 1 mm
     * is 10 px, 630 px gives 63 mm. The AsyncTasks feed the result straight back through
     * applyDimension in mm, which recovers the original pixel count.
     */
    public float pxToMm(final float px, Context context) {  DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return px / TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_MM, 1, dm);
    }
        /**
         * doInBackground returns at once, so the work is onPostExecute on the main thread, which
         * shows the front image and sizes Frame_Layout_Frant to it.
         */
        private class PrepareData_Frant extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected Void doInBackground(Void... arg0) {
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
           try {
               if (Frant_IV!=null){
                   try {
                       Frant_IV.setImageURI(Frant_URI_Image);
                       // pxToMm followed by applyDimension in mm round-trips to the drawable's
                       // intrinsic size in px, and multiplying by density then scales it. Example:
                       // an intrinsic 500 x 300 at density 2.0 gives a frame of 1000 x 600 px,
                       // with any fraction dropped by the int cast.
                       float widthPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_MM, pxToMm(Frant_IV.getDrawable().getIntrinsicWidth(),context), getResources().getDisplayMetrics());
                       float heightPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_MM, pxToMm(Frant_IV.getDrawable().getIntrinsicHeight(),context), getResources().getDisplayMetrics());
                       float density = context.getResources().getDisplayMetrics().density;
                       int widthdp = (int)(widthPx*density);
                       int heightdp = (int)(heightPx*density);
                       // The frame, not the image view, receives the new size; the params object
                       // is edited in place and then set again so the layout is requested anew.
                       ViewGroup.LayoutParams layoutParams = Frame_Layout_Frant.getLayoutParams();
                       layoutParams.width = widthdp;
                       layoutParams.height = heightdp;
                       Frame_Layout_Frant.setLayoutParams(layoutParams);
                   }catch (Exception e){
                       e.printStackTrace();
                   }
               }
           }catch (Throwable e){
               throw new RuntimeException(e);
           }
        }
    }
    /**
     * Same steps as PrepareData_Frant, applied to Back_IV and Frame_Layout_Back with the same size
     * arithmetic.
     */
    private class PrepareData_Back extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... arg0) {
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            try {
                if (Back_IV!=null){
                    // As in the front task, a null drawable (an image that could not be decoded)
                    // is caught here, so the frame keeps its layout size.
                    try {
                        Back_IV.setImageURI(Back_URI_Image);
                        float widthPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_MM, pxToMm(Back_IV.getDrawable().getIntrinsicWidth(),context), getResources().getDisplayMetrics());
                        float heightPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_MM, pxToMm(Back_IV.getDrawable().getIntrinsicHeight(),context), getResources().getDisplayMetrics());
                        float density = context.getResources().getDisplayMetrics().density;
                        int widthdp = (int)(widthPx*density);
                        int heightdp = (int)(heightPx*density);
                        ViewGroup.LayoutParams layoutParams = Frame_Layout_Back.getLayoutParams();
                        layoutParams.width = widthdp;
                        layoutParams.height = heightdp;
                        Frame_Layout_Back.setLayoutParams(layoutParams);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }catch (Throwable e){
                throw new RuntimeException(e);
            }
        }
    }
    /**
     * Filled in onCreate; it stays null if onCreate throws before that point, and the share cases
     * then put a null list into EXTRA_STREAM.
     */
    private ArrayList<Uri> imageUriArray;
    /**
     * Holds this activity for the display-metric lookups in the AsyncTasks; it is assigned during
     * construction, before onCreate runs.
     */
    private Context context=this;
    /**
     * Back-arrow counter; it reads 0 between taps, because reaching 2 shows the dialog and resets
     * it.
     */
    private int Click_Back =0;
    /**
     * Delegates to the default behavior, so the system back key finishes the activity directly,
     * without the confirmation dialog that the back arrow shows.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Accepts file names by extension, case-sensitively: card.jpg and card.png pass, while
     * card.JPG and card.gif do not.
     */
    FilenameFilter m_filter = new FilenameFilter(){

        @Override
        public boolean accept(File dir, String filename) {
            return filename.endsWith(".jpeg") || filename.endsWith(".jpg") || filename.endsWith(".png");
        }
    };
}
