/*
 * Shows the flag quiz level picker, where each attempt costs one life and rewarded video ads give
 * lives back. onCreate loads the stored level and lives from shared preferences, lets values in
 * the launching intent override them, and writes them straight back. enablebuttons then unlocks
 * the level buttons up to the stored level. Each level button spends a life, saves it, and starts
 * flagquizscreen with the chosen level before closing this screen. The level, the lives count and
 * the preferences object are shared by every click handler and ad callback, and each change to
 * lives is saved at once.
 */
package com.torsatix.geographyquiz;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

public class flaglevel extends AppCompatActivity implements RewardedVideoAdListener {

    /**
     * Level buttons 1 to 5. Only level1 is enabled by enablebuttons regardless of progress; the
     * others are enabled once the stored level reaches their number.
     */
    Button level1,level2,level3,level4,level5;
    /**
     * imageButton8 to imageButton11 show the lock icon for levels 2 to 5 in that order, and
     * reklambutton asks for a rewarded video.
     */
    ImageButton reklambutton,imageButton8,imageButton9,imageButton10,imageButton11;
    /**
     * Shows the lives count as "X" followed by the number, and is refreshed after each change to
     * can.
     */
    TextView canhakki;
    /**
     * Highest unlocked level. The default of 1 is replaced in onCreate by the stored value or the
     * intent extra.
     */
    int level=1;
    /**
     * Remaining lives. It starts from the stored value, which defaults to 5, and each level start
     * lowers it by one.
     */
    int can;
    SharedPreferences savedflaglevel ;
    private RewardedVideoAd mRewardedVideoAd;
    /**
     * APP_ID is passed to MobileAds.initialize, and AD_UNIT_ID is passed with each rewarded video
     * request.
     */
    private static final String APP_ID = "ca-app-pub-0000000000000000~0000000000";
    private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The orientation is fixed before super.onCreate and setContentView, so the layout is
        // first built in portrait.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flaglevel);

        //ADS
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        //buttons
        level1 = findViewById(R.id.level1);
        level2 = findViewById(R.id.level2);
        level3 = findViewById(R.id.level3);
        level4 = findViewById(R.id.level4);
        level5 = findViewById(R.id.level5);
        //image buttons
        imageButton8=findViewById(R.id.imageButton8);
        imageButton9=findViewById(R.id.imageButton9);
        imageButton10=findViewById(R.id.imageButton10);
        imageButton11=findViewById(R.id.imageButton11);
        reklambutton=findViewById(R.id.reklambutton);
        canhakki=findViewById(R.id.canhakki);
        savedflaglevel = getSharedPreferences(   "com.torsatix.quiz", MODE_PRIVATE);
        // Stored values are read first so that they act as the fallbacks for the intent extras
        // read below.
        can=savedflaglevel.getInt("STOREDCAN",5);
        level=savedflaglevel.getInt("STOREDFLAGLEVEL",1);

        Intent gelen = getIntent();
        // An extra from the launching screen wins over the stored value. If it is missing, the
        // stored value is kept, for example a stored level of 3 stays 3.
        level=gelen.getIntExtra("userlevel2",level);
        can=gelen.getIntExtra("canquiz2",can);
        canhakki.setText("X"+can);
        enablebuttons();
        // Saves the values just merged so the stored state matches any progress that arrived
        // through the intent.
        SharedPreferences.Editor editor = savedflaglevel.edit();
        editor.putInt("STOREDFLAGLEVEL",level);
        editor.putInt("STOREDCAN",can);
        editor.apply();


        // The ad button is hidden while the player has 5 or more lives, and it stays visible at 4
        // or fewer.
        if (can>4)
        {
            reklambutton.setVisibility(View.INVISIBLE);
        }

        MobileAds.initialize(this, APP_ID);
        // Use an activity context to get the rewarded video instance.
        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        mRewardedVideoAd.setRewardedVideoAdListener(this);
        loadRewardedVideoAd();

        reklambutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // If no video has finished loading, the tap does nothing.
                if (mRewardedVideoAd.isLoaded()) {
                    mRewardedVideoAd.show();
                }
            }
        });




        // With no lives left, all level buttons are disabled and the player is offered a way to
        // get a life.
        if (can<=0)
        {
            new AlertDialog.Builder(this)
                    .setTitle("Time to get more lives!")
                    .setMessage("Would you like to continue?")

                    .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {

                            // The listener is set again and a load is requested. If a video is
                            // already loaded it plays, and the life then comes from onRewarded.
                            mRewardedVideoAd.setRewardedVideoAdListener(flaglevel.this);
                            loadRewardedVideoAd();
                            if (mRewardedVideoAd.isLoaded()) {
                                mRewardedVideoAd.show();
                            }

                            else {

                                // When no video is ready, one life is granted directly, saved, and
                                // the unlocked buttons are enabled again.
                                can++;
                                canhakki.setText("X"+can);
                                SharedPreferences.Editor editor = savedflaglevel.edit();
                                editor.putInt("STOREDCAN",can);
                                editor.apply();
                                enablebuttons();

                            }


                        }})
                    .setNegativeButton(android.R.string.no, null).setIcon(android.R.drawable.ic_dialog_alert).show();
            // show() does not block, so these lines run as soon as the dialog appears and lock
            // every level until a life is added.
            level1.setEnabled(false);
            level2.setEnabled(false);
            level3.setEnabled(false);
            level4.setEnabled(false);
            level5.setEnabled(false);
        }

        //quiz activity
        level1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Toast.makeText(flaglevel.this, "TARGET: 20/25", Toast.LENGTH_SHORT).show();
                // The life is spent and saved before the quiz starts, so leaving the quiz early
                // does not give it back.
                can--;

                canhakki.setText("X"+can);
                SharedPreferences.Editor editor = savedflaglevel.edit();
                editor.putInt("STOREDCAN",can);
                editor.apply();


                Intent gotequiz = new Intent(flaglevel.this, flagquizscreen.class);

                // gecicilevel gets the chosen level number only when it is below the stored level,
                // and 0 otherwise. With level 1 this button always sends 0.
                if (level>1) {
                    gotequiz.putExtra("gecicilevel",1);
                    gotequiz.putExtra("userlevel",level);
                    gotequiz.putExtra("usercan",can);
                    startActivity(gotequiz);

                }
                else
                {
                    gotequiz.putExtra("gecicilevel",0);
                    gotequiz.putExtra("userlevel",level);
                    gotequiz.putExtra("usercan",can);
                    startActivity(gotequiz);

                }
                // This screen is closed so it is not left on the back stack under the quiz.
                finish();
            }
        });
        level2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(flaglevel.this, "TARGET: 20/25", Toast.LENGTH_SHORT).show();
                can--;

                canhakki.setText("X"+can);
                SharedPreferences.Editor editor = savedflaglevel.edit();
                editor.putInt("STOREDCAN",can);
                editor.apply();


                Intent gotequiz = new Intent(flaglevel.this, flagquizscreen.class);
                // For example, with level 3 this sends 2, and with level 2 it sends 0.
                if (level>2) {
                    gotequiz.putExtra("gecicilevel",2);
                    gotequiz.putExtra("userlevel",level);
                    gotequiz.putExtra("usercan",can);
                    startActivity(gotequiz);

                }
                else
                {
                    gotequiz.putExtra("gecicilevel",0);
                    gotequiz.putExtra("userlevel",level);
                    gotequiz.putExtra("usercan",can);
                    startActivity(gotequiz);

                }
                finish();

            }
        });
        level3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(flaglevel.this, "TARGET: 20/25", Toast.LENGTH_SHORT).show();
                can--;

                canhakki.setText("X"+can);
                SharedPreferences.Editor editor = savedflaglevel.edit();
                editor.putInt("STOREDCAN",can);
                editor.apply();


                Intent gotequiz = new Intent(flaglevel.this, flagquizscreen.class);
                // The rule is the same for level 3: with level 4 or higher this sends 3, otherwise
                // 0.
                if (level>3) {
                    gotequiz.putExtra("gecicilevel",3);
                    gotequiz.putExtra("userlevel",level);
                    gotequiz.putExtra("usercan",can);
                    startActivity(gotequiz);

                }
                else
                {
                    gotequiz.putExtra("gecicilevel",0);
                    gotequiz.putExtra("userlevel",level);
                    gotequiz.putExtra("usercan",can);
                    startActivity(gotequiz);

                }
                finish();
            }
        });
        level4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(flaglevel.this, "TARGET: 20/25", Toast.LENGTH_SHORT).show();
                can--;
                canhakki.setText("X"+can);
                SharedPreferences.Editor editor = savedflaglevel.edit();
                editor.putInt("STOREDCAN",can);
                editor.apply();


                Intent gotequiz = new Intent(flaglevel.this, flagquizscreen.class);
                // For level 4 this sends 4 only when the stored level is 5 or higher.
                if (level>4) {
                    gotequiz.putExtra("gecicilevel",4);
                    gotequiz.putExtra("userlevel",level);
                    gotequiz.putExtra("usercan",can);
                    startActivity(gotequiz);

                }
                else
                {
                    gotequiz.putExtra("gecicilevel",0);
                    gotequiz.putExtra("userlevel",level);
                    gotequiz.putExtra("usercan",can);
                    startActivity(gotequiz);

                }
                finish();
            }
        });
        level5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Level 5 shows a different target in its toast, 90/100, than the levels below it.
                Toast.makeText(flaglevel.this, "TARGET: 90/100", Toast.LENGTH_SHORT).show();
                can--;
                canhakki.setText("X"+can);
                SharedPreferences.Editor editor = savedflaglevel.edit();
                editor.putInt("STOREDCAN",can);
                editor.apply();


                Intent gotequiz = new Intent(flaglevel.this, flagquizscreen.class);
                // level5 is only enabled at level 5 or above, so this sends 5 only when the stored
                // level is 6 or higher.
                if (level>5) {
                    gotequiz.putExtra("gecicilevel",5);
                    gotequiz.putExtra("userlevel",level);
                    gotequiz.putExtra("usercan",can);
                    startActivity(gotequiz);

                }
                else
                {
                    gotequiz.putExtra("gecicilevel",0);
                    gotequiz.putExtra("userlevel",level);
                    gotequiz.putExtra("usercan",can);
                    startActivity(gotequiz);

                }
                finish();
            }
        });
    }





    /**
     * A load is requested only when no video is ready, so a loaded video is not replaced by a new
     * request.
     */
    private void loadRewardedVideoAd() {
        if (!mRewardedVideoAd.isLoaded()) {

            mRewardedVideoAd.loadAd(AD_UNIT_ID,
                    new AdRequest.Builder().build());

        }
    }

    @Override
    public void onRewarded(RewardItem rewardItem) {
        // Called by the ads library when the player earns the reward. It adds one life, saves it,
        // and unlocks the buttons again, which undoes the lock set when lives hit zero.
        can++;
        canhakki.setText("X"+can);
        // This matches the rule in onCreate, hiding the ad button once lives reach 5.
        if (can>4)
        {
            reklambutton.setVisibility(View.INVISIBLE);
        }
        SharedPreferences.Editor editor = savedflaglevel.edit();
        editor.putInt("STOREDCAN",can);
        editor.apply();
        enablebuttons();
        Toast.makeText(this, "+1 LIFE ADDED", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRewardedVideoAdLoaded() {

    }

    @Override
    public void onRewardedVideoAdOpened() {
    }

    @Override
    public void onRewardedVideoStarted() {

    }

    @Override
    public void onRewardedVideoAdClosed() {
        // After a video closes, watched to the end or not, the next one is requested so the ad
        // button can work again without reopening the screen.
        loadRewardedVideoAd();
    }

    /**
     * Called when the player leaves the app from the ad. Only a short toast is shown, and can is
     * not changed.
     */
    @Override
    public void onRewardedVideoAdLeftApplication() {
        Toast.makeText(this, "Rewarded Ad Closed", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {
        // A failed load leaves isLoaded false, so the ad button and the dialog's yes button do not
        // play a video. The dialog's yes button then falls back to granting a life directly.
        Toast.makeText(this, "Rewarded Ad Failed To Load", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRewardedVideoCompleted() {

    }

    /**
     * Back opens the main screen and closes this one instead of returning to the screen that
     * launched it.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }




    /**
     * Only enables buttons and never disables them, so a drop in level must relock by hand, as
     * seviyereset does. For example, at level 3 the buttons for levels 1 to 3 are enabled and
     * imageButton8 and imageButton9 show the unlock icon.
     */
    public void enablebuttons()
    {
        level1.setEnabled(true);

        if (level >= 2)
        {
            imageButton8.setImageResource(R.drawable.unlock);
            level2.setEnabled(true);
        }
        if (level >= 3)
        {
            level3.setEnabled(true);
            imageButton9.setImageResource(R.drawable.unlock);

        }
        if (level>=4)
        {
            level4.setEnabled(true);
            imageButton10.setImageResource(R.drawable.unlock);
        }
        if (level>= 5)
        {
            level5.setEnabled(true);
            imageButton11.setImageResource(R.drawable.unlock);
        }


    }


    //ANA MENUYE DONME
    public void mainpage(View view)
    {
        // Finishing keeps this screen off the back stack behind the main screen.
        startActivity(new Intent(this,MainActivity.class));
        finish();
    }

    //SEVIYEYI SIFIRLAMA
    public void seviyereset(View view)
    {
        new AlertDialog.Builder(this)
                .setTitle("Level Reset")
                .setMessage("Are you sure you want to reset level?")

                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {

                        // Only the level is reset and saved, and the lives count stays as it is.
                        level = 1;

                        SharedPreferences.Editor editor = savedflaglevel.edit();
                        editor.putInt("STOREDFLAGLEVEL",level);
                        editor.apply();
                        // Levels 2 to 5 are locked again here, matching the state enablebuttons
                        // gives at level 1. level1 stays enabled.
                        level2.setEnabled(false);
                        level3.setEnabled(false);
                        level4.setEnabled(false);
                        level5.setEnabled(false);
                        imageButton8.setImageResource(R.drawable.lock);
                        imageButton9.setImageResource(R.drawable.lock);
                        imageButton10.setImageResource(R.drawable.lock);
                        imageButton11.setImageResource(R.drawable.lock);

                    }})
                .setNegativeButton(android.R.string.no, null).setIcon(android.R.drawable.ic_dialog_alert).show();
    }

    /**
     * The screen is gone, so the shared rewarded ad no longer calls back into it.
     */
    @Override
    protected void onDestroy() {
        // Frees the shared rewarded ad before the activity itself is torn down.
        mRewardedVideoAd.destroy(this);
        super.onDestroy();
    }
}
