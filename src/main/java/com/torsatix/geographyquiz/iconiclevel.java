/*
 * Shows the level picker for the iconic quiz and keeps two values, a lives count and the highest
 * unlocked level, in the shared preferences file "com.torsatix.quiz". onCreate reads both from
 * preferences, lets intent extras override them, writes them back and unlocks the level buttons
 * through enablebuttons. Each level button spends one life, saves it and starts iconicquiz with
 * the chosen level, the current level and the lives left, then closes this screen. A rewarded
 * video ad adds lives back through onRewarded. It can be opened with the ad button, or from the
 * dialog shown when the count is zero or below.
 */
package com.torsatix.geographyquiz;

import android.content.Context;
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

public class iconiclevel extends AppCompatActivity implements RewardedVideoAdListener {
    Button level1, level2, level3, level4, level5;
    /**
     * Highest unlocked level. enablebuttons unlocks every button up to this value, and each level
     * button compares it against its own number to choose the value for the "gecicilevel" extra.
     */
    int level = 1;
    /**
     * Lives count, shown in canhakki as "X" followed by the number. Each level start takes one
     * away and each ad reward adds one; every change is written to STOREDCAN at once.
     */
    int can;
    TextView canhakki;
    ImageButton imageButton8, imageButton9, imageButton10, imageButton11;

    SharedPreferences savediconiclevel;

    private AdView mAdView;
    private static final String APP_ID = "ca-app-pub-0000000000000000~0000000000";
    private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
    private ImageButton reklambutton;
    private RewardedVideoAd mRewardedVideoAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Portrait is requested before the layout is inflated.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_iconiclevel);

        // Banner ad at the bottom of this screen; it is separate from the rewarded video used for
        // lives.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        level1 = findViewById(R.id.level1);
        level2 = findViewById(R.id.level2);
        level3 = findViewById(R.id.level3);
        level4 = findViewById(R.id.level4);
        level5 = findViewById(R.id.level5);
        imageButton8 = findViewById(R.id.imageButton8);
        imageButton9 = findViewById(R.id.imageButton9);
        imageButton10 = findViewById(R.id.imageButton10);
        imageButton11 = findViewById(R.id.imageButton11);
        reklambutton = findViewById(R.id.reklambutton);
        canhakki = findViewById(R.id.canhakki);


        // On first run nothing is stored, so the defaults give 5 lives and level 1.
        savediconiclevel = getSharedPreferences("com.torsatix.quiz", Context.MODE_PRIVATE);
        can = savediconiclevel.getInt("STOREDCAN", 5);
        level = savediconiclevel.getInt("STOREDICONICLEVEL", 1);


        // Extras from the caller win over stored values, and an absent extra keeps the stored one;
        // for example, stored level 2 with "userlevel2" set to 3 gives level 3.
        Intent intent = getIntent();
        level = intent.getIntExtra("userlevel2", level);
        can = intent.getIntExtra("canquiz2", can);


        // The label must show the count and enablebuttons must run before the zero-lives block
        // further down, because that block disables the buttons this call enables.
        canhakki.setText("X" + can);
        enablebuttons();


        // Saves the merged values, so a level or count passed in by extras is still there on the
        // next launch without them.
        SharedPreferences.Editor editor = savediconiclevel.edit();
        editor.putInt("STOREDICONICLEVEL", level);
        editor.putInt("STOREDCAN", can);
        editor.apply();


        // The ad button is hidden while lives are above 4, so with the default of 5 it starts
        // hidden; onRewarded hides it again at that point.
        if (can > 4) {
            reklambutton.setVisibility(View.INVISIBLE);
        }

        MobileAds.initialize(this, APP_ID);

        // The listener is set before the first load so the load and reward callbacks reach this
        // activity.
        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        mRewardedVideoAd.setRewardedVideoAdListener(this);
        loadRewardedVideoAd();


        reklambutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // If no ad has finished loading, a tap does nothing; loads are requested in
                // onCreate and again after each ad closes.
                if (mRewardedVideoAd.isLoaded()) {
                    mRewardedVideoAd.show();
                }
            }
        });

        // Out of lives: the dialog offers an ad, and all level buttons are disabled until a life
        // comes back.
        if (can <=0) {

            new AlertDialog.Builder(iconiclevel.this)
                    .setTitle("Time to get more lives!")
                    .setMessage("Would you like to continue?")
                    .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {

                            // The listener is attached again and a load is requested; loading does
                            // not finish within this call, so isLoaded reports whether an ad was
                            // already loaded before the tap.
                            mRewardedVideoAd.setRewardedVideoAdListener(iconiclevel.this);
                            loadRewardedVideoAd();

                            if (mRewardedVideoAd.isLoaded()) {
                                mRewardedVideoAd.show();
                            } else {
                                // With no ad ready, a life is still granted, saved and shown, and
                                // enablebuttons unlocks level 1 and every button up to the current
                                // level again.
                                can = can +1;

                                canhakki.setText("X" + can);

                                SharedPreferences.Editor editor = savediconiclevel.edit();
                                editor.putInt("STOREDCAN", can);
                                editor.apply();

                                enablebuttons();

                            }

                        }
                    })
                    .setNegativeButton(android.R.string.no, null)
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .show();


            // These stay disabled if the user answers No, until a reward or a new launch enables
            // them.
            level1.setEnabled(false);
            level2.setEnabled(false);
            level3.setEnabled(false);
            level4.setEnabled(false);
            level5.setEnabled(false);

        }


        // All five level listeners follow the same steps: show the target, spend and save one
        // life, start iconicquiz with "gecicilevel", "userlevel" and "usercan", then finish.
        // "gecicilevel" is the button's number only when level is above it, otherwise 0. For
        // example, with level 3, tapping level 1 sends 1 and tapping level 3 sends 0.
        level1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Toast.makeText(iconiclevel.this, "TARGET: 8/10", Toast.LENGTH_SHORT).show();


                // The life is taken before the intent is built, so "usercan" already carries the
                // reduced count.
                can--;
                canhakki.setText("X" + can);

                SharedPreferences.Editor editor = savediconiclevel.edit();
                editor.putInt("STOREDCAN", can);
                editor.apply();


                Intent intentlevel = new Intent(iconiclevel.this, iconicquiz.class);

                // Threshold 1: any level of 2 or more sends 1.
                if (level > 1) {
                    intentlevel.putExtra("gecicilevel", 1);
                    intentlevel.putExtra("userlevel", level);
                    intentlevel.putExtra("usercan", can);
                    startActivity(intentlevel);
                } else {
                    intentlevel.putExtra("gecicilevel", 0);
                    intentlevel.putExtra("userlevel", level);
                    intentlevel.putExtra("usercan", can);
                    startActivity(intentlevel);


                }
                // Finishing removes this screen from the back stack, so the quiz screen does not
                // return here on back.
                iconiclevel.this.finish();
            }
        });
        level2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Toast.makeText(iconiclevel.this, "TARGET: 8/10", Toast.LENGTH_SHORT).show();


                can--;
                canhakki.setText("X" + can);

                SharedPreferences.Editor editor = savediconiclevel.edit();
                editor.putInt("STOREDCAN", can);
                editor.apply();


                Intent intentlevel = new Intent(iconiclevel.this, iconicquiz.class);

                // Same rule with threshold 2: only level 3 or higher sends 2.
                if (level > 2) {
                    intentlevel.putExtra("gecicilevel", 2);
                    intentlevel.putExtra("userlevel", level);
                    intentlevel.putExtra("usercan", can);
                    startActivity(intentlevel);
                } else {
                    intentlevel.putExtra("gecicilevel", 0);
                    intentlevel.putExtra("userlevel", level);
                    intentlevel.putExtra("usercan", can);
                    startActivity(intentlevel);
                }
                iconiclevel.this.finish();

            }
        });
        level3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Toast.makeText(iconiclevel.this, "TARGET: 8/10", Toast.LENGTH_SHORT).show();


                can--;
                canhakki.setText("X" + can);

                SharedPreferences.Editor editor = savediconiclevel.edit();
                editor.putInt("STOREDCAN", can);
                editor.apply();


                Intent intentlevel = new Intent(iconiclevel.this, iconicquiz.class);

                // Threshold 3: level 4 or higher sends 3.
                if (level > 3) {
                    intentlevel.putExtra("gecicilevel", 3);
                    intentlevel.putExtra("userlevel", level);
                    intentlevel.putExtra("usercan", can);
                    startActivity(intentlevel);
                } else {
                    intentlevel.putExtra("gecicilevel", 0);
                    intentlevel.putExtra("userlevel", level);
                    intentlevel.putExtra("usercan", can);
                    startActivity(intentlevel);
                }
                iconiclevel.this.finish();

            }
        });
        level4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Toast.makeText(iconiclevel.this, "TARGET: 8/10", Toast.LENGTH_SHORT).show();


                can--;
                canhakki.setText("X" + can);

                SharedPreferences.Editor editor = savediconiclevel.edit();
                editor.putInt("STOREDCAN", can);
                editor.apply();


                Intent intentlevel = new Intent(iconiclevel.this, iconicquiz.class);

                // Threshold 4: only level 5 or higher sends 4.
                if (level > 4) {
                    intentlevel.putExtra("gecicilevel", 4);
                    intentlevel.putExtra("userlevel", level);
                    intentlevel.putExtra("usercan", can);
                    startActivity(intentlevel);
                } else {
                    intentlevel.putExtra("gecicilevel", 0);
                    intentlevel.putExtra("userlevel", level);
                    intentlevel.putExtra("usercan", can);
                    startActivity(intentlevel);
                }
                iconiclevel.this.finish();

            }
        });
        level5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Level 5 shows a different target from the other four buttons.
                Toast.makeText(iconiclevel.this, "TARGET: 35/40", Toast.LENGTH_SHORT).show();


                can--;
                canhakki.setText("X" + can);

                SharedPreferences.Editor editor = savediconiclevel.edit();
                editor.putInt("STOREDCAN", can);
                editor.apply();


                Intent intentlevel = new Intent(iconiclevel.this, iconicquiz.class);

                // level is above 5 only when a stored or passed value exceeds 5; at exactly 5 this
                // button sends 0.
                if (level > 5) {
                    intentlevel.putExtra("gecicilevel", 5);
                    intentlevel.putExtra("userlevel", level);
                    intentlevel.putExtra("usercan", can);
                    startActivity(intentlevel);
                } else {
                    intentlevel.putExtra("gecicilevel", 0);
                    intentlevel.putExtra("userlevel", level);
                    intentlevel.putExtra("usercan", can);
                    startActivity(intentlevel);
                }
                iconiclevel.this.finish();

            }
        });


    }

    /**
     * Skips the request while an ad is already loaded. It is called from onCreate, from the
     * zero-lives dialog and after each ad closes.
     */
    private void loadRewardedVideoAd() {
        if (!mRewardedVideoAd.isLoaded()) {
            mRewardedVideoAd.loadAd(AD_UNIT_ID, new AdRequest.Builder().build());
        }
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

    /**
     * Starts loading the next ad once this one has closed, watched to the end or not, so the ad
     * button has something to show next time.
     */
    @Override
    public void onRewardedVideoAdClosed() {
        loadRewardedVideoAd();
    }

    @Override
    public void onRewarded(RewardItem rewardItem) {

        // Adds one life per reward, hides the ad button once lives pass 4, saves the count and
        // re-enables the buttons. This is how buttons disabled by the zero-lives block come back
        // after an ad.
        can = can + 1;
        canhakki.setText("X" + can);
        if (can > 4) {
            reklambutton.setVisibility(View.INVISIBLE);
        }

        SharedPreferences.Editor editor = savediconiclevel.edit();
        editor.putInt("STOREDCAN", can);
        editor.apply();

        enablebuttons();


        Toast.makeText(iconiclevel.this, "+1 LIFE ADDED", Toast.LENGTH_SHORT).show();


    }

    @Override
    public void onRewardedVideoAdLeftApplication() {
        // Only a toast is shown when the ad sends the user out of the app; lives are not changed
        // here.
        Toast.makeText(iconiclevel.this, "Rewarded Ad Closed", Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {

        // A failed load only shows a toast and does not retry; the next request comes from the
        // next loadRewardedVideoAd call.
        Toast.makeText(iconiclevel.this, "Rewarded Ad Failed To Load", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRewardedVideoCompleted() {

    }

    /**
     * Back opens MainActivity directly and finishes this screen instead of returning to whatever
     * screen came before.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(iconiclevel.this, MainActivity.class);
        startActivity(intent);
        finish();
    }


    /**
     * The checks add up: level 3 enables buttons 1 to 3 and swaps imageButton8 and imageButton9 to
     * the unlock image. It never disables a button or restores a lock image; seviyereset does
     * that.
     */
    public void enablebuttons() {
        level1.setEnabled(true);
        if (level >= 2) {
            imageButton8.setImageResource(R.drawable.unlock);
            level2.setEnabled(true);
        }
        if (level >= 3) {
            level3.setEnabled(true);
            imageButton9.setImageResource(R.drawable.unlock);
        }
        if (level >= 4) {
            level4.setEnabled(true);
            imageButton10.setImageResource(R.drawable.unlock);
        }
        if (level >= 5) {
            level5.setEnabled(true);
            imageButton11.setImageResource(R.drawable.unlock);
        }

    }


    /**
     * Takes a View so it can be used as a click handler; opens MainActivity and finishes this
     * screen.
     */
    public void mainpage(View view) {

        Intent intent = new Intent(iconiclevel.this, MainActivity.class);
        startActivity(intent);
        iconiclevel.this.finish();

    }

    /**
     * Resets only the stored level to 1; lives are left as they are. Levels 2 to 5 lock again,
     * with their lock images.
     */
    public void seviyereset(View view) {

        new AlertDialog.Builder(iconiclevel.this)
                .setTitle("Level Reset")
                .setMessage("Are you sure you want to reset level?")
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // The buttons are locked here directly, because enablebuttons only ever
                        // enables. Level 1 is left enabled.
                        level = 1;
                        SharedPreferences.Editor editor = savediconiclevel.edit();
                        editor.putInt("STOREDICONICLEVEL", level);
                        editor.apply();
                        level2.setEnabled(false);
                        level3.setEnabled(false);
                        level4.setEnabled(false);
                        level5.setEnabled(false);
                        imageButton8.setImageResource(R.drawable.lock);
                        imageButton9.setImageResource(R.drawable.lock);
                        imageButton10.setImageResource(R.drawable.lock);
                        imageButton11.setImageResource(R.drawable.lock);
                    }
                })
                .setNegativeButton(android.R.string.no, null)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show();

    }

    /**
     * The screen is gone, so the shared rewarded ad no longer calls back into it.
     */
    @Override
    protected void onDestroy() {
        mRewardedVideoAd.destroy(this);
        super.onDestroy();
    }
}
