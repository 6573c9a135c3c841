/*
 * Collects business card details in a form and checks the full name, job title and mobile fields.
 * When all three pass, it saves the twelve text fields plus the static logo URI through
 * User_Database, then opens User_list. Text watchers re-run those same three checks as the user
 * types, so errors show before submit. onCreate also sets up a banner ad, an interstitial ad and a
 * short countdown timer; the timer saves its time left on each tick, is cancelled in onPause and
 * restarts from that value in onResume until it finishes.
 */
package com.velrino.businesscarddesigner;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.design.widget.Snackbar;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Patterns;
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

public class User_Registration_activity extends BaseActivity {
    User_Database database;
    private static int RESULT_LOAD_IMAGE = 1;
    private TextInputLayout InputLayout_Company_Name, InputLayout_Full_Name, InputLayout_Slogan,
            InputLayout_Job_Title, InputLayout_Home, InputLayout_Mobile,
            InputLayout_Email, InputLayout_Address, InputLayout_Website,
            InputLayout_Facebook, InputLayout_Twitter, InputLayout_Skype;
    private TextInputEditText Company_Name, Full_Name, Slogan,
            Job_Title, Home_No, Mobile,
            Email, Address, Website,
            Facebook, Twitter, Skype;
    /**
     * Public and static, so code outside this activity can reach the logo view without an
     * instance; onCreate rebinds it each time the activity is created.
     */
    public static ImageView Logo_Image;
    private Button Submit;
    public static RelativeLayout Add_Logo;
    static int Activity_Image;
    /**
     * Set to 1 each time the logo area is tapped; nothing in this activity reads it back.
     */
    public static int Add_Regitation_icon = 0;
    RelativeLayout Main_Layout;
    /**
     * Static, so its value outlives one activity instance; onCreate resets it to null and
     * submitForm passes it as the last argument to insertdata.
     */
    public static String logo_Uri;
    Logo dialogFragment;

    private AdView mAdView;
    InterstitialAd mInterstitialAd;
    private boolean savedInstanceStateDone;

    /**
     * Length of each countdown started by startGame; at the 50 ms tick rate this gives about ten
     * onTick calls before onFinish.
     */
    private static final long ADMOB_LENGTH_MILLISECONDS = 500L;
    /**
     * Time left as reported by the last onTick, or the full length when a countdown is started;
     * onResume resumes from this value.
     */
    private long mTimerMilliseconds;
    private CountDownTimer mCountDownTimer;
    /**
     * True from resumeGame until the countdown's onFinish runs; onResume restarts the timer only
     * while it is true.
     */
    private boolean mGameIsInProgress;

    private static final int REQUEST_SELECT_PICTURE = 0x01;
    private static final String SAMPLE_CROPPED_IMAGE_NAME = "SampleCropImage";
    private static final String TAG = "SampleActivity";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_registration_activity);
        //setting toolbar on the layout
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // onResume requests portrait on every resume, which replaces this setting.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_NOSENSOR);

        //setting Crashlytics for crash report
        Fabric fabric = new Fabric.Builder(this)
                .kits(new Crashlytics())
                .debuggable(true)
                .build();
        Fabric.with(fabric);

        //calling Admob method
        SetAdd();

        //binding the input layouts and fields
        InputLayout_Company_Name = (TextInputLayout) findViewById(R.id.InputLayout_Company_Name);
        InputLayout_Full_Name = (TextInputLayout) findViewById(R.id.InputLayout_Full_Name);
        InputLayout_Slogan = (TextInputLayout) findViewById(R.id.InputLayout_Slogan);
        InputLayout_Job_Title = (TextInputLayout) findViewById(R.id.InputLayout_Job_Title);
        InputLayout_Home = (TextInputLayout) findViewById(R.id.InputLayout_Home);
        InputLayout_Mobile = (TextInputLayout) findViewById(R.id.InputLayout_Mobile);
        InputLayout_Email = (TextInputLayout) findViewById(R.id.InputLayout_Email);
        InputLayout_Address = (TextInputLayout) findViewById(R.id.InputLayout_Address);
        InputLayout_Website = (TextInputLayout) findViewById(R.id.InputLayout_Website);
        InputLayout_Facebook = (TextInputLayout) findViewById(R.id.InputLayout_Facebook);
        InputLayout_Twitter = (TextInputLayout) findViewById(R.id.InputLayout_Twitter);
        InputLayout_Skype = (TextInputLayout) findViewById(R.id.InputLayout_Skype);

        Company_Name = (TextInputEditText) findViewById(R.id.Company_Name);
        Full_Name = (TextInputEditText) findViewById(R.id.Full_Name);
        Slogan = (TextInputEditText) findViewById(R.id.Slogan);
        Job_Title = (TextInputEditText) findViewById(R.id.Job_Title);
        Home_No = (TextInputEditText) findViewById(R.id.Home);
        Mobile = (TextInputEditText) findViewById(R.id.Mobile);
        Email = (TextInputEditText) findViewById(R.id.Email);
        Address = (TextInputEditText) findViewById(R.id.Address);
        Website = (TextInputEditText) findViewById(R.id.Website);
        Facebook = (TextInputEditText) findViewById(R.id.Facebook);
        Twitter = (TextInputEditText) findViewById(R.id.Twitter);
        Skype = (TextInputEditText) findViewById(R.id.Skype);

        Submit = (Button) findViewById(R.id.Submit);
        Main_Layout = (RelativeLayout) findViewById(R.id.Main_Layout);
        Add_Logo = (RelativeLayout) findViewById(R.id.Add_Logo);
        // Focuses the company field with the keyboard hidden, while the validators use
        // requestFocus, which forces the keyboard visible instead.
        requestFocuss(Company_Name);
        // Email also gets a watcher, but afterTextChanged has no case for its id, so typing there
        // runs no check.
        Full_Name.addTextChangedListener(new MyTextWatcher(Full_Name));
        Job_Title.addTextChangedListener(new MyTextWatcher(Job_Title));
        Email.addTextChangedListener(new MyTextWatcher(Email));
        Mobile.addTextChangedListener(new MyTextWatcher(Mobile));

        Logo_Image = (ImageView) findViewById(R.id.Logo_Image);
        // A new form starts with no logo, so a person who picks none is stored without one.
        logo_Uri = null;

        Submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitForm();
            }
        });

        //click on logo for add image
        Add_Logo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //calling dialogue for pick image
                Add_Regitation_icon = 1;
                // Opens the Logo dialog full screen and translucent under the tag fragment_icons;
                // nothing in this activity reads a result back from the dialog.
                FragmentManager fm = getSupportFragmentManager();
                Logo editNameDialog = new Logo();
                editNameDialog.setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
                editNameDialog.show(fm, "fragment_icons");
            }
        });
    }

    //for validate the layout and Insert data in the layout
    private void submitForm() {
        // Checks run in order and stop at the first failure, so each tap focuses at most one bad
        // field and shows at most one Snackbar; email is not checked here.
        if (!validateFull_Name()) {
            return;
        }
        if (!validateJob_Title()) {
            return;
        }
        if (!validateMobile_NO()) {
            return;
        } else {

            // A new User_Database is created on each submit that passes all three checks.
            database = new User_Database(getApplicationContext());
            String Company_Nm = Company_Name.getEditableText().toString();
            String f_Name = Full_Name.getEditableText().toString();
            String slogan = Slogan.getEditableText().toString();
            String job_title = Job_Title.getEditableText().toString();
            String home_no = Home_No.getEditableText().toString();
            String mobile = Mobile.getEditableText().toString();
            String email = Email.getEditableText().toString();
            String address = Address.getEditableText().toString();
            String website = Website.getEditableText().toString();
            String facebook = Facebook.getEditableText().toString();
            String twitter = Twitter.getEditableText().toString();
            String skype = Skype.getEditableText().toString();
            try {
                // logo_Uri is stored as it stands, which is null when no logo was chosen since
                // onCreate.
                database.insertdata(Company_Nm, f_Name, slogan, job_title, home_no, mobile, email, address, website, facebook, twitter, skype, logo_Uri);
                Snackbar.make(Main_Layout, "Thank You!", Snackbar.LENGTH_SHORT).show();
                // User_list is started before showInterstitial runs and before the fields are
                // cleared; if no ad has loaded yet, showInterstitial restarts the countdown
                // instead.
                Intent intent = new Intent(User_Registration_activity.this, User_list.class);
                startActivity(intent);
                showInterstitial();
                //empty the edittext layout
                Company_Name.setText("");
                Full_Name.setText("");
                Slogan.setText("");
                Job_Title.setText("");
                Home_No.setText("");
                Mobile.setText("");
                Email.setText("");
                Address.setText("");
                Website.setText("");
                Facebook.setText("");
                Twitter.setText("");
                Skype.setText("");


                //activity animation
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);

            } catch (Exception e) {
                // A failure in the insert or the navigation is only printed, so the form keeps its
                // text and the user sees no message.
                e.printStackTrace();
            }

        }
    }


    //Admob Ad
    private void SetAdd() {
        // The same AdRequest is used for the banner and for the first interstitial load.
        MobileAds.initialize(this, "" + getResources().getString(R.string.app_id));
        mAdView = (AdView) findViewById(R.id.adView);
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        mInterstitialAd.loadAd(adRequest);
        // When an interstitial is closed, startGame asks for a new ad, because one interstitial
        // can only be shown once, and it restarts the countdown.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                startGame();
            }
        });

        // Starting here means mCountDownTimer exists before onPause can call cancel on it.
        startGame();

    }

    // Create the timer that tracks the remaining time between interstitials.
    private void createTimer(long milliseconds) {
        // Cancels any old timer first so that two timers never write mTimerMilliseconds at the
        // same time.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        // Ticks every 50 ms, and each tick stores the time left so that a pause can resume from
        // it.
        mCountDownTimer = new CountDownTimer(milliseconds, 50) {
            @Override
            public void onTick(long millisUntilFinished) {


                mTimerMilliseconds = millisUntilFinished;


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
            // After a pause the countdown continues from the last saved time left, for example 300
            // ms if that was the last tick, and not from the full 500 ms.
            if (mGameIsInProgress) {
                resumeGame(mTimerMilliseconds);
            }
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    // Stop the timer while paused.
    @Override
    public void onPause() {
        // cancel does not call onFinish, so mGameIsInProgress stays true and onResume knows to
        // restart the timer.
        mCountDownTimer.cancel();
        super.onPause();
    }


    // Shows the interstitial if it has loaded. Otherwise, starts the game.
    private void showInterstitial() {
        // An ad that is not loaded yet is skipped, and the countdown is restarted instead.
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            startGame();
        }
    }

    // Starts the game. A new interstitial is requested if none is loading or loaded, and the timer is started.
    private void startGame() {
        // No new request is made while one is still loading or an ad is already loaded, so the
        // same ad is never loaded twice.
        if (!mInterstitialAd.isLoading() && !mInterstitialAd.isLoaded()) {
            AdRequest adRequest = new AdRequest.Builder().build();
            mInterstitialAd.loadAd(adRequest);
        }

        resumeGame(ADMOB_LENGTH_MILLISECONDS);
    }

    // Resume the game with the amount of time specified by milliseconds parameter.
    private void resumeGame(long milliseconds) {
        // Create a new timer for the correct length and start it.

        mGameIsInProgress = true;
        // Resets the saved time left to the new length, so a pause before the first tick resumes
        // with the full length.
        mTimerMilliseconds = milliseconds;
        createTimer(milliseconds);
        mCountDownTimer.start();
    }

    /**
     * Keeps the field it was attached to, so afterTextChanged can pick the validator by view id;
     * ids missing from the switch are ignored.
     */
    private class MyTextWatcher implements TextWatcher {
        private View view;

        private MyTextWatcher(View view) {
            this.view = view;
        }

        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        public void afterTextChanged(Editable editable) {
            switch (view.getId()) {
                case R.id.Full_Name:
                    validateFull_Name();
                    break;
                case R.id.Job_Title:
                    validateJob_Title();
                    break;
                case R.id.Mobile:
                    validateMobile_NO();
                    break;

            }
        }
    }

    /**
     * Returns true when the trimmed name is not empty; otherwise it sets the layout error, focuses
     * the field with the keyboard shown and shows the same message in a Snackbar.
     */
    private boolean validateFull_Name() {
        boolean status = false;
        if (Full_Name.getText().toString().trim().isEmpty()) {
            InputLayout_Full_Name.setError(getString(R.string.err_msg_name));
            requestFocus(Full_Name);
            Snackbar.make(Main_Layout, "" + getString(R.string.err_msg_name), Snackbar.LENGTH_SHORT).show();
        } else {
            InputLayout_Full_Name.setErrorEnabled(false);
            status = true;
        }
        return status;
    }

    /**
     * Follows the same pattern as validateFull_Name, using the job title field and its own
     * message.
     */
    private boolean validateJob_Title() {
        boolean status = false;
        if (Job_Title.getText().toString().trim().isEmpty()) {
            InputLayout_Job_Title.setError(getString(R.string.err_msg_job));
            requestFocus(Job_Title);
            Snackbar.make(Main_Layout, "" + getString(R.string.err_msg_job), Snackbar.LENGTH_SHORT).show();

        } else {
            InputLayout_Job_Title.setErrorEnabled(false);
            status = true;
        }
        return status;

    }

    /**
     * Any mobile text with non-space characters passes without a pattern check. Text made only of
     * spaces returns the Patterns.PHONE result and sets no error. Truly empty text sets the error,
     * focuses the field and shows a Snackbar.
     */
    private boolean validateMobile_NO() {
        boolean status = false;
        if (Mobile.getText().toString().trim().isEmpty()) {
            String phoneNumber = Mobile.getEditableText().toString();
            if (!TextUtils.isEmpty(phoneNumber)) {
                status = Patterns.PHONE.matcher(phoneNumber).matches();
            } else {
                InputLayout_Mobile.setError(getString(R.string.err_msg_mobile));
                requestFocus(Mobile);
                Snackbar.make(Main_Layout, "" + getString(R.string.err_msg_mobile), Snackbar.LENGTH_SHORT).show();
            }

        } else {
            InputLayout_Mobile.setErrorEnabled(false);
            status = true;
        }

        return status;
    }

    private boolean validateEmail() {
        boolean status = false;
        String email = Email.getText().toString().trim();
        if (email.isEmpty() || !isValidEmail(email)) {
            InputLayout_Email.setError(getString(R.string.err_msg_email));
            requestFocus(Email);

        } else {
            InputLayout_Email.setErrorEnabled(false);
            status = true;
        }
        return status;
    }


    /**
     * Empty or null text returns false before the pattern is run.
     */
    private static boolean isValidEmail(String email) {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * The keyboard is forced visible only when the view actually takes focus.
     */
    private void requestFocus(View view) {
        if (view.requestFocus()) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    /**
     * The opposite of requestFocus: the keyboard stays hidden once the view has focus.
     */
    private void requestFocuss(View view) {
        if (view.requestFocus()) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        }
    }



    @Override
    public void onBackPressed() {

        super.onBackPressed();
        // After the default back handling, opens User_list, finishes this form and fades between
        // the two screens.
        Intent intent = new Intent(User_Registration_activity.this, User_list.class);
        startActivity(intent);
        finish();
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }
}
