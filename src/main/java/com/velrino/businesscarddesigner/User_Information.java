/*
 * Shows one stored card user, chosen by the "ID" intent extra, in an edit form and saves edits
 * back or deletes the record. onCreate starts crash reporting and ads, finds the views, attaches
 * live validation to three required fields, then loads the record through
 * User_Database.List_Select_ID. It shows either the stored logo image or an add-logo area, and
 * both open the Logo dialog. submitForm validates the form, calls UpdateUserTmp with the static
 * logo string and ID, opens User_list and tries to show an interstitial ad. A short CountDownTimer
 * runs after each interstitial request. It is restarted on resume and whenever an ad closes.
 */
package com.velrino.businesscarddesigner;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.MediaStore;
import android.support.design.widget.Snackbar;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.Patterns;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.crashlytics.android.Crashlytics;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import io.fabric.sdk.android.Fabric;

import java.io.IOException;
import java.util.ArrayList;

public class User_Information extends AppCompatActivity {

    /**
     * Length, in milliseconds, of the countdown that startGame starts.
     */
    private static final long ADMOB_LENGTH_MILLISECONDS = 500L;

    /**
     * Set to 1 just before the Logo dialog is opened. It is public static so that other classes
     * can read it.
     */
    public static int Add_User_Information =0;

    /**
     * Only one timer exists at a time; createTimer cancels the previous one before replacing it.
     */
    private CountDownTimer mCountDownTimer;
    private boolean mGameIsInProgress;
    /**
     * Updated on every tick, so onResume can restart the countdown from where onPause stopped it.
     */
    private long mTimerMilliseconds;
    /**
     * Filled by List_Select_ID when the intent carries extras; only its first element is used.
     */
    private ArrayList alMsgList;

    /**
     * Static, so these views are reachable from outside this activity.
     */
    public static RelativeLayout Add_Logo_user;
    public static ImageView Company_logo_user;

    private TextInputLayout InputLayout_Company_Name_user;
    private TextInputLayout InputLayout_Full_Name_user;
    private TextInputLayout InputLayout_Slogan_user;
    private TextInputLayout InputLayout_Job_Title_user;
    private TextInputLayout InputLayout_Home_user;
    private TextInputLayout InputLayout_Mobile_user;
    private TextInputLayout InputLayout_Email_user;
    private TextInputLayout InputLayout_Address_user;
    private TextInputLayout InputLayout_Website_user;
    private TextInputLayout InputLayout_Facebook_user;
    private TextInputLayout InputLayout_Twitter_user;
    private TextInputLayout InputLayout_Skype_user;

    private TextInputEditText Company_Name_user;
    private TextInputEditText Full_Name_user;
    private TextInputEditText Slogan_user;
    private TextInputEditText Job_Title_user;
    private TextInputEditText Home_No_user;
    private TextInputEditText Mobile_user;
    private TextInputEditText Email_user;
    private TextInputEditText Address_user;
    private TextInputEditText Website_user;
    private TextInputEditText Facebook_user;
    private TextInputEditText Twitter_user;
    private TextInputEditText Skype_user;

    private Button Submit_user;

    private RelativeLayout Main_Layout_user;

    private AdView mAdView;
    InterstitialAd mInterstitialAd;

    User_Database user_database;

    /**
     * Id of the record being edited, taken from the "ID" intent extra. The update and delete
     * actions both use it.
     */
    String ID;



    /**
     * Logo string of the loaded record, passed unchanged to UpdateUserTmp. The text "null" marks a
     * record with no logo.
     */
    public static String logo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_information);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        try {
            // Crashlytics is registered before anything else, so crashes later in setup are
            // reported.
            Fabric fabric = new Fabric.Builder(this)
                    .kits(new Crashlytics())
                    .debuggable(true)
                    .build();
            Fabric.with(fabric);

            // Runs before the other views are looked up. SetAdd finds the ad view itself.
            SetAdd();
            Main_Layout_user = (RelativeLayout)findViewById(R.id.Main_Layout_user);


            Company_logo_user = (ImageView)findViewById(R.id.Company_logo_user);
            Add_Logo_user = (RelativeLayout) findViewById(R.id.Add_Logo_user);

            InputLayout_Company_Name_user             = (TextInputLayout) findViewById(R.id.InputLayout_Company_Name_user);
            InputLayout_Full_Name_user             = (TextInputLayout) findViewById(R.id.InputLayout_Full_Name_user);
            InputLayout_Slogan_user             = (TextInputLayout) findViewById(R.id.InputLayout_Slogan_user);
            InputLayout_Job_Title_user             = (TextInputLayout) findViewById(R.id.InputLayout_Job_Title_user);
            InputLayout_Home_user             = (TextInputLayout) findViewById(R.id.InputLayout_Home_user);
            InputLayout_Mobile_user             = (TextInputLayout) findViewById(R.id.InputLayout_Mobile_user);
            InputLayout_Email_user             = (TextInputLayout) findViewById(R.id.InputLayout_Email_user);
            InputLayout_Address_user             = (TextInputLayout) findViewById(R.id.InputLayout_Address_user);
            InputLayout_Website_user             = (TextInputLayout) findViewById(R.id.InputLayout_Website_user);
            InputLayout_Facebook_user             = (TextInputLayout) findViewById(R.id.InputLayout_Facebook_user);
            InputLayout_Twitter_user             = (TextInputLayout) findViewById(R.id.InputLayout_Twitter_user);
            InputLayout_Skype_user             = (TextInputLayout) findViewById(R.id.InputLayout_Skype_user);

            Company_Name_user             = (TextInputEditText) findViewById(R.id.Company_Name_user);
            Full_Name_user             = (TextInputEditText) findViewById(R.id.Full_Name_user);
            Slogan_user             = (TextInputEditText) findViewById(R.id.Slogan_user);
            Job_Title_user             = (TextInputEditText) findViewById(R.id.Job_Title_user);
            Home_No_user             = (TextInputEditText) findViewById(R.id.Home_user);
            Mobile_user             = (TextInputEditText) findViewById(R.id.Mobile_user);
            Email_user             = (TextInputEditText) findViewById(R.id.Email_user);
            Address_user             = (TextInputEditText) findViewById(R.id.Address_user);
            Website_user             = (TextInputEditText) findViewById(R.id.Website_user);
            Facebook_user             = (TextInputEditText) findViewById(R.id.Facebook_user);
            Twitter_user             = (TextInputEditText) findViewById(R.id.Twitter_user);
            Skype_user             = (TextInputEditText) findViewById(R.id.Skype_user);


            Submit_user = (Button) findViewById(R.id.Submit_user);

            // Gives the first field focus while forcing the soft keyboard hidden when the screen
            // opens.
            requestFocuss(Company_Name_user);
            // Only full name, job title and mobile are validated as the user types; each keystroke
            // reruns that field's validator.
            Full_Name_user.addTextChangedListener(new MyTextWatcher(Full_Name_user));
            Job_Title_user.addTextChangedListener(new MyTextWatcher(Job_Title_user));
            Mobile_user.addTextChangedListener(new MyTextWatcher(Mobile_user));

            Submit_user.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    submitForm();
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }

        try {
            user_database = new User_Database(getApplicationContext());
            if (getIntent().getExtras() != null) {
                // getStringExtra returns a String already, so toString only passes it on.
                ID = getIntent().getStringExtra("ID").toString();
                alMsgList = user_database.List_Select_ID(ID);
            }
            // Only the first record is used; List_Select_ID filters by primary key and so returns
            // at most one.
            if (alMsgList.size() > 0) {
                try {
                    User_Class objTemplate = null;
                    objTemplate = (User_Class) alMsgList.get(0);
                    if (objTemplate != null) {
                        try {
                            Company_Name_user.setText(objTemplate.getCompany_Name());
                            Full_Name_user.setText(objTemplate.getFull_Name());
                            Slogan_user.setText(objTemplate.getSlogan());
                            Job_Title_user.setText(objTemplate.getJob_Title());
                            Home_No_user.setText(objTemplate.getHome_No());
                            Mobile_user.setText(objTemplate.getMobile());
                            Email_user.setText(objTemplate.getEmail());
                            Address_user.setText(objTemplate.getAddress());
                            Website_user.setText(objTemplate.getWebsite());
                            Facebook_user.setText(objTemplate.getFacebook());
                            Twitter_user.setText(objTemplate.getTwitter());
                            Skype_user.setText(objTemplate.getSkype());
                            logo = objTemplate.getLogo();
                            // Compares with the text "null" because the database layer stores a
                            // null logo that way.
                            if (!logo.equals("null")){
                                Uri url;
                                url = Uri.parse(logo);
                                // An empty Uri is skipped, leaving the add-logo area as it is.
                                if (!Uri.EMPTY.equals(url)) {
                                    try {
                                        // Decoding the image through the content resolver can
                                        // throw IOException, for example when the Uri can no
                                        // longer be read. The add-logo area then stays unchanged.
                                        Bitmap yourSelectedImage = MediaStore.Images.Media.getBitmap(getContentResolver(), url);
                                        Add_Logo_user.setVisibility(View.GONE);
                                        Company_logo_user.setImageBitmap(yourSelectedImage);
                                        Company_logo_user.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                // Tapping the shown logo sets the shared flag and
                                                // opens the same full-screen Logo dialog as the
                                                // add-logo area.
                                                Add_User_Information = 1;
                                                FragmentManager fm = getSupportFragmentManager();
                                                Logo editNameDialog = new Logo();
                                                editNameDialog.setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
                                                editNameDialog.show(fm, "fragment_icons");
                                            }
                                        });
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                            else {
                                // With no stored logo, the add-logo area is shown and opens the
                                // Logo dialog on tap.
                                Add_Logo_user.setVisibility(View.VISIBLE);
                                Add_Logo_user.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Add_User_Information = 1;
                                        FragmentManager fm = getSupportFragmentManager();
                                        Logo editNameDialog = new Logo();
                                        editNameDialog.setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
                                        editNameDialog.show(fm, "fragment_icons");
                                    }
                                });
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    private void submitForm() {

        // The && stops at the first failing validator, so only that field's error and snackbar
        // appear.
        if (validateFull_Name() && validateJob_Title() && validateMobile_NO()) {
            // A new database helper is made for each submit.
            user_database = new User_Database(getApplicationContext());
            String Company_Nm = Company_Name_user.getEditableText().toString();
            String f_Name = Full_Name_user.getEditableText().toString();
            String sloganNm = Slogan_user.getEditableText().toString();
            String job_title = Job_Title_user.getEditableText().toString();
            String home_no = Home_No_user.getEditableText().toString();
            String mobile = Mobile_user.getEditableText().toString();
            String email = Email_user.getEditableText().toString();
            String address = Address_user.getEditableText().toString();
            String website = Website_user.getEditableText().toString();
            String facebook = Facebook_user.getEditableText().toString();
            String twitter = Twitter_user.getEditableText().toString();
            String skype = Skype_user.getEditableText().toString();
            Log.e("logo Acompany", logo);
            try {
                // Every field is written back, empty ones included. Because UpdateUserTmp
                // rethrows, a failure skips the snackbar and the navigation that follow.
                user_database.UpdateUserTmp(Company_Nm,f_Name,sloganNm,job_title,home_no,mobile,email,address,website,facebook,twitter,skype,logo,ID);
                // Shown on this screen's layout, while User_list is started next.
                Snackbar.make(Main_Layout_user, "Update Data Thank You!", Snackbar.LENGTH_SHORT).show();
                Intent i = new Intent(User_Information.this, User_list.class);
                startActivity(i);
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                // This screen is not finished here, unlike after a delete.
                showInterstitial();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * A name of only spaces, such as "   ", trims to empty and fails. Failure sets the layout
     * error, focuses the field with the keyboard shown and posts a snackbar. Success clears the
     * error.
     */
    private boolean validateFull_Name() {
        if (Full_Name_user.getText().toString().trim().isEmpty()) {
            InputLayout_Full_Name_user.setError(getString(R.string.err_msg_name));
            requestFocus(Full_Name_user);
            Snackbar.make(Main_Layout_user, ""+getString(R.string.err_msg_name), Snackbar.LENGTH_SHORT).show();
            return false;
        } else {
            InputLayout_Full_Name_user.setErrorEnabled(false);
        }

        return true;
    }

    /**
     * Same steps as validateFull_Name, using the job-title field and message.
     */
    private boolean validateJob_Title() {
        if (Job_Title_user.getText().toString().trim().isEmpty()) {
            InputLayout_Job_Title_user.setError(getString(R.string.err_msg_job));
            requestFocus(Job_Title_user);
            Snackbar.make(Main_Layout_user, ""+getString(R.string.err_msg_job), Snackbar.LENGTH_SHORT).show();
            return false;
        } else {
            InputLayout_Job_Title_user.setErrorEnabled(false);
        }

        return true;
    }

    /**
     * Returns true at once when the trimmed text is non-empty, for example "0123". When the
     * trimmed text is empty, the raw text decides. Raw "" sets the error, focuses the field and
     * returns false. Raw whitespace such as "  " returns the result of Patterns.PHONE on it, with
     * no error shown.
     */
    private boolean validateMobile_NO() {
        boolean valid;
        if (Mobile_user.getText().toString().trim().isEmpty()) {
            String phoneNumber = Mobile_user.getEditableText().toString();
            if( !TextUtils.isEmpty(phoneNumber)) {
                valid = Patterns.PHONE.matcher(phoneNumber).matches();
            }else {
                InputLayout_Mobile_user.setError(getString(R.string.err_msg_mobile));
                requestFocus(Mobile_user);
                Snackbar.make(Main_Layout_user, ""+getString(R.string.err_msg_mobile), Snackbar.LENGTH_SHORT).show();
                return false;
            }
        } else {
            InputLayout_Mobile_user.setErrorEnabled(false);
            return true;
        }

        return valid;
    }

    /**
     * Fails on empty text or a failing isValidEmail check, showing the error and focusing the
     * field. Unlike the other validators, it posts no snackbar.
     */
    private boolean validateEmail() {
        String email = Email_user.getText().toString().trim();

        if (email.isEmpty() || !isValidEmail(email)) {
            InputLayout_Email_user.setError(getString(R.string.err_msg_email));
            requestFocus(Email_user);
            return false;
        } else {
            InputLayout_Email_user.setErrorEnabled(false);
        }

        return true;
    }

    private static boolean isValidEmail(String email) {
        // False for null or empty text, otherwise the result of the platform EMAIL_ADDRESS
        // pattern.
        return !TextUtils.isEmpty(email) && android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * Changes the keyboard mode only when the view actually takes focus. Here the keyboard is
     * forced visible so the user can correct the field.
     */
    private void requestFocus(View view) {
        if (view.requestFocus()) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    /**
     * Same as requestFocus, but forces the keyboard hidden; it is used only when the screen first
     * opens.
     */
    private void requestFocuss(View view) {
        if (view.requestFocus()) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        }
    }

    /**
     * One watcher per watched field. The stored view tells afterTextChanged which validator to
     * run.
     */
    private class MyTextWatcher implements TextWatcher {

        private View view;

        private MyTextWatcher(View view) {
            this.view = view;
        }

        public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        }

        public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        }

        public void afterTextChanged(Editable editable) {
            // Any view id other than the three listed does nothing.
            switch (view.getId()) {

                case R.id.Full_Name_user:
                    validateFull_Name();
                    break;
                case R.id.Job_Title_user:
                    validateJob_Title();
                    break;
                case R.id.Mobile_user:
                    validateMobile_NO();
                    break;
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.user_delete, menu);
        // Inflates the menu that holds the delete action.
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            // Deletes the record by ID, then opens User_list. finish removes this screen so Back
            // cannot return to a deleted record. The method returns true for every item id.
            case R.id.Add_Delete:
                user_database.Delete(ID.toString());
                Intent i = new Intent(User_Information.this,User_list.class);
                startActivity(i);
                finish();
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                showInterstitial();
                break;
        }
        return true;
    }
    /**
     * Initializes Mobile Ads, then loads the banner and the first interstitial with one shared
     * request. Closing an interstitial restarts the countdown and requests the next ad. Only a
     * missing resource is caught here.
     */
    private void SetAdd() {
        try {
            MobileAds.initialize(User_Information.this, "" + getResources().getString(R.string.app_id));
            mAdView = (AdView) findViewById(R.id.adView);
            mInterstitialAd = new InterstitialAd(this);
            mInterstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));

            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
            mInterstitialAd.loadAd(adRequest);
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    startGame();
                }
            });
            startGame();
        }catch (Resources.NotFoundException e){
            e.printStackTrace();
        }
    }
    /**
     * Cancels any earlier timer before building the new one, so two timers never run together. It
     * ticks every 50 ms.
     */
    private void createTimer(long milliseconds) {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }

        mCountDownTimer = new CountDownTimer(milliseconds, 50) {

            @Override
            public void onTick(long millisUnitFinished) {
                // Saves the remaining time so a pause can be resumed from this point.
                mTimerMilliseconds = millisUnitFinished;
            }

            @Override
            public void onFinish() {
                // Once the countdown ends, onResume no longer restarts it.
                mGameIsInProgress = false;
            }
        };
    }

    @Override
    public void onResume() {
        super.onResume();

        // Resume the count down.
        try {
            // A countdown paused with, say, 300 ms left restarts as a new 300 ms timer. Portrait
            // orientation is requested on every resume.
            if (mGameIsInProgress) {
                resumeGame(mTimerMilliseconds);
            }
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        // Cancel the timer if the game is paused.
        if (mCountDownTimer != null) {
            // mGameIsInProgress stays true, so the next onResume restarts the countdown.
            mCountDownTimer.cancel();
        }
        super.onPause();
    }
    /**
     * An interstitial is shown only once it has loaded. Otherwise the countdown restarts, and a
     * new ad is requested if needed.
     */
    private void showInterstitial() {
        // Show the ad if it's ready. Otherwise restart the game.
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            startGame();
        }
    }
    /** Starts a new game and starts the count down timer. */
    private void startGame() {
        // Request a new ad if one isn't already loaded.
        if (!mInterstitialAd.isLoading() && !mInterstitialAd.isLoaded()) {
            // No new request is made while one is loading or already loaded. mInterstitialAd must
            // already exist, which SetAdd ensures before its first call here.
            AdRequest adRequest = new AdRequest.Builder().build();
            mInterstitialAd.loadAd(adRequest);
        }

        // Resume the count down.
        resumeGame(ADMOB_LENGTH_MILLISECONDS);
    }

    /**
     * Sets the in-progress flag and the remaining time before the timer is rebuilt, so a pause
     * right after still resumes with the full length.
     */
    private void resumeGame(long milliseconds) {
        // Create a new timer for the correct length and start it.
        mGameIsInProgress = true;
        mTimerMilliseconds = milliseconds;
        createTimer(milliseconds);
        mCountDownTimer.start();
    }

}
