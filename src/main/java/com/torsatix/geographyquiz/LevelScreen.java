/*
 * Runs the level-selection screen of a quiz. It reads the highest unlocked level and the lives
 * count from shared preferences, lets intent extras override them, and writes them back. Pressing
 * a level button spends one life, stores the new count and hands the level and lives to
 * quizscreen1 before finishing. Lives come back one at a time through a rewarded video ad, or
 * through the out-of-lives dialog when no ad is ready. The fields level, can and savedlevel are
 * shared by every handler, so each change to can is stored at once.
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

public class LevelScreen extends AppCompatActivity implements RewardedVideoAdListener {

    /**
     * Ad unit sent with every rewarded video request in loadRewardedVideoAd.
     */
    private static final String AD_UNIT_ID = "YOUR_AD_UNIT_ID";
    private static final String APP_ID = "YOUR_ADMOB_APP_ID";

    /**
     * Lives count, shown as "X" followed by the number in canhakki and stored under STOREDCAN.
     * Each level press lowers it by one and each reward raises it by one.
     */
    int can;
    /**
     * Highest unlocked level. enablebuttons enables every level button up to this number, so level
     * 3 opens buttons 1 to 3.
     */
    int level = 1;
    SharedPreferences savedlevel;

    Button level1;
    Button level2;
    Button level3;
    Button level4;
    Button level5;
    /**
     * These four icons show the lock or unlock image for levels 2 to 5, in that order.
     */
    ImageButton imageButton8;
    ImageButton imageButton9;
    ImageButton imageButton10;
    ImageButton imageButton11;
    TextView canhakki;
    private ImageButton reklambutton;

    private RewardedVideoAd mRewardedVideoAd;

    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_level_screen);

        reklambutton=findViewById(R.id.reklambutton);

        mAdView=findViewById(R.id.adView);
        AdRequest bannerreklam=new AdRequest.Builder().build();
        mAdView.loadAd(bannerreklam);

        level1 = findViewById(R.id.level1);
        level2 = findViewById(R.id.level2);
        level3 = findViewById(R.id.level3);
        level4 = findViewById(R.id.level4);
        level5 = findViewById(R.id.level5);
        imageButton8 = findViewById(R.id.imageButton8);
        imageButton9 = findViewById(R.id.imageButton9);
        imageButton10 = findViewById(R.id.imageButton10);
        imageButton11 = findViewById(R.id.imageButton11);
        canhakki =findViewById(R.id.canhakki);

        savedlevel = getSharedPreferences("com.torsatix.quiz", Context.MODE_PRIVATE);
        // A first run with nothing stored starts at level 1 with 5 lives.
        level = savedlevel.getInt("STOREDLEVEL", 1);
        can = savedlevel.getInt("STOREDCAN", 5);

        Intent intent = getIntent();
        // The stored values are the defaults here, so a missing extra keeps the saved one. Stored
        // level 2 with an extra userlevel2 of 4 gives level 4.
        level = intent.getIntExtra("userlevel2", level);
        can=intent.getIntExtra("canquiz2",can);

        canhakki.setText("X"+can);
        enablebuttons();

        // The ad button is hidden from 5 lives up, which is also the default count for a new
        // player. A reward that reaches 5 hides it too.
        if(can>4 ){
            reklambutton.setVisibility(View.INVISIBLE);
        }

        // The SDK is initialized before the rewarded ad instance is fetched and given this
        // activity as its listener, so onRewarded and the other callbacks below reach this screen.
        MobileAds.initialize(this,APP_ID);
        mRewardedVideoAd= MobileAds.getRewardedVideoAdInstance(this);
        mRewardedVideoAd.setRewardedVideoAdListener(this);
        loadRewardedVideoAd();

        reklambutton.setOnClickListener(new View.OnClickListener() {
            public void onClick (View v){
                // A press does nothing until an ad has finished loading.
                if(mRewardedVideoAd.isLoaded()){
                    mRewardedVideoAd.show();
                }

            }
        });

        // This runs after the intent override, so the level and lives handed in by the caller are
        // persisted here.
        SharedPreferences.Editor editor = savedlevel.edit();
        editor.putInt("STOREDLEVEL", level);
        editor.putInt("STOREDCAN", can);
        editor.apply();

        // enablebuttons has already run, so with no lives left the buttons opened by it are
        // switched off again below. Only a reward or the dialog's "yes" can turn them back on.
        if (can<=0) {
            // display an alert asking the user if he wants to continue

            new AlertDialog.Builder(this)
                    .setTitle("Time to get lives")
                    .setMessage("Would you like to continue?")
                    .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            // The listener is set again and a load is requested in case none is
                            // pending, so a later ad still reports its reward here.
                            mRewardedVideoAd.setRewardedVideoAdListener(LevelScreen.this);
                            loadRewardedVideoAd();

                            // Loading runs in the background, so this sees only an ad that
                            // finished loading earlier. A request made just above cannot be ready
                            // yet.
                            if (mRewardedVideoAd.isLoaded()) {
                                mRewardedVideoAd.show();
                            } else {
                                // With no ad ready, the life is granted directly: the count goes
                                // from 0 to 1, is stored, and the unlocked buttons are enabled
                                // again.
                                can += 1;
                                canhakki.setText("X" + can);

                                SharedPreferences.Editor editor = savedlevel.edit();

                                editor.putInt("STOREDCAN", can);
                                editor.apply();

                                enablebuttons();
                            }

                        }
                    })
                    .setNegativeButton(android.R.string.no, null)
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .show();

            // Level 1 is disabled as well, even though enablebuttons always enables it. Choosing
            // "no" leaves every level locked until a life is gained.
            level1.setEnabled(false);
            level2.setEnabled(false);
            level3.setEnabled(false);
            level4.setEnabled(false);
            level5.setEnabled(false);
        }

        level1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {//quiz activitye gecmek icin
                Toast.makeText(LevelScreen.this, "TARGET: 20/25" , Toast.LENGTH_SHORT).show();
                // The life is spent and stored before the quiz starts, so leaving the quiz early
                // does not give it back.
                can--;
                canhakki.setText("X" + can);

                SharedPreferences.Editor editor = savedlevel.edit();
                editor.putInt("STOREDCAN", can);
                editor.apply();

                Intent intent = new Intent(LevelScreen.this, quizscreen1.class);

                // gecicilevel carries this button's number only when the player is past it. At
                // level 3, button 1 sends 1, while button 3 sends 0 because 3 > 3 is false.
                if (level>1){
                    intent.putExtra("gecicilevel", 1);
                    intent.putExtra("userlevel", level);
                    intent.putExtra("usercan",can);
                    startActivity(intent);
                }
                else{
                    intent.putExtra("gecicilevel", 0);
                    intent.putExtra("userlevel", level);
                    intent.putExtra("usercan",can);
                    startActivity(intent); //activity yönlendiren kısım
                }
                // The screen is finished after starting the quiz, so it is not left on the back
                // stack behind it.
                finish();
            }
        });

        level2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {//quiz activitye gecmek icin
                Toast.makeText(LevelScreen.this, "TARGET: 20/25" , Toast.LENGTH_SHORT).show();
                can--;
                canhakki.setText("X" + can);

                SharedPreferences.Editor editor = savedlevel.edit();

                editor.putInt("STOREDCAN", can);
                editor.apply();

                Intent intent = new Intent(LevelScreen.this, quizscreen1.class);

                // Same rule for button 2. Level 2 sends 0 and level 3 sends 2.
                if (level>2){
                    intent.putExtra("gecicilevel", 2);
                    intent.putExtra("userlevel", level);
                    intent.putExtra("usercan", can);
                    startActivity(intent);
                }
                else{
                    intent.putExtra("gecicilevel", 0);
                    intent.putExtra("userlevel", level);
                    intent.putExtra("usercan", can);
                    startActivity(intent); //activity yönlendiren kısım
                }
                finish();
            }
        });

        level3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {//quiz activitye gecmek icin
                Toast.makeText(LevelScreen.this, "TARGET: 20/25" , Toast.LENGTH_SHORT).show();
                can--;
                canhakki.setText("X" + can);

                SharedPreferences.Editor editor = savedlevel.edit();

                editor.putInt("STOREDCAN", can);
                editor.apply();

                Intent intent = new Intent(LevelScreen.this, quizscreen1.class);

                // Same rule for button 3. The button number is sent only from level 4 up.
                if (level>3){
                    intent.putExtra("gecicilevel", 3);
                    intent.putExtra("userlevel", level);
                    intent.putExtra("usercan", can);
                    startActivity(intent);
                }
                else{
                    intent.putExtra("gecicilevel", 0);
                    intent.putExtra("userlevel", level);
                    intent.putExtra("usercan", can);
                    startActivity(intent); //activity yönlendiren kısım
                }
                finish();
            }
        });

        level4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {//quiz activitye gecmek icin
                Toast.makeText(LevelScreen.this, "TARGET: 20/25" , Toast.LENGTH_SHORT).show();
                can--;
                canhakki.setText("X" + can);

                SharedPreferences.Editor editor = savedlevel.edit();

                editor.putInt("STOREDCAN", can);
                editor.apply();

                Intent intent = new Intent(LevelScreen.this, quizscreen1.class);

                // Same rule for button 4. The button number is sent only from level 5 up.
                if (level>4){
                    intent.putExtra("gecicilevel", 4);
                    intent.putExtra("userlevel", level);
                    intent.putExtra("usercan", can);
                    startActivity(intent);
                }
                else{
                    intent.putExtra("gecicilevel", 0);
                    intent.putExtra("userlevel", level);
                    intent.putExtra("usercan", can);
                    startActivity(intent); //activity yönlendiren kısım
                }
                finish();
            }
        });

        level5.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {//quiz activitye gecmek icin
                // Level 5 shows a different target from levels 1 to 4. The intent rules are the
                // same.
                Toast.makeText(LevelScreen.this, "TARGET: 90/100" , Toast.LENGTH_SHORT).show();
                can--;
                canhakki.setText("X" + can);

                SharedPreferences.Editor editor = savedlevel.edit();

                editor.putInt("STOREDCAN", can);
                editor.apply();

                Intent intent = new Intent(LevelScreen.this, quizscreen1.class);

                // Level 5 is also the highest button, so its number is sent only when level is 6
                // or more.
                if (level>5){
                    intent.putExtra("gecicilevel", 5);
                    intent.putExtra("userlevel", level);
                    intent.putExtra("usercan", can);
                    startActivity(intent);
                }
                else{
                    intent.putExtra("gecicilevel", 0);
                    intent.putExtra("userlevel", level);
                    intent.putExtra("usercan", can);
                    startActivity(intent); //activity yönlendiren kısım
                }
                finish();
            }
        });
    }

    /**
     * A request is sent only when no ad is loaded, so an ad that is ready is not replaced.
     */
    private void loadRewardedVideoAd(){
        if(!mRewardedVideoAd.isLoaded()){
            mRewardedVideoAd.loadAd(AD_UNIT_ID,new AdRequest.Builder().build());
        }
    }

    @Override
    public void onRewarded(RewardItem item) {
        // The reward is always one life, whatever amount the RewardItem reports.
        can++;
        canhakki.setText("X" + can);
        // Reaching 5 lives hides the ad button. Nothing in this class shows it again while the
        // screen is open.
        if(can>4 ){
            reklambutton.setVisibility(View.INVISIBLE);
        }

        SharedPreferences.Editor editor = savedlevel.edit();

        editor.putInt("STOREDCAN", can);
        editor.apply();

        // The buttons are enabled again here because they may have been disabled when lives ran
        // out.
        enablebuttons();
        Toast.makeText(this, "+1 LIFE ADDED", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRewardedVideoAdClosed(){
        // The next ad is requested once one closes, watched to the end or not, so the button has
        // one ready for the next press.
        loadRewardedVideoAd();
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {
        // Only a toast is shown here. The next ad is requested in onRewardedVideoAdClosed.
        Toast.makeText(this, "Rewarded Ad is Closed", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {
        // Only a toast is shown. The button keeps doing nothing until a later load succeeds.
        Toast.makeText(this, "Rewarded Ad Failed To Load", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRewardedVideoAdLoaded() { }

    @Override
    public void onRewardedVideoAdOpened() { }

    @Override
    public void onRewardedVideoStarted() { }

    @Override
    public void onRewardedVideoCompleted() { }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this,MainActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Only enables and unlocks, and never disables or locks, so a lower level cannot lock buttons
     * through this method. Locking is done in seviyereset and in onCreate when lives are zero.
     */
    public void enablebuttons(){
        level1.setEnabled(true);
        if (level>=2){
            imageButton8.setImageResource(R.drawable.unlock);
            level2.setEnabled(true);//enable yapacagimiz kisma
        }
        if (level>=3) {
            level3.setEnabled(true);//enable yapacagimiz kisma
            imageButton9.setImageResource(R.drawable.unlock);
        }
        if (level>=4) {
            level4.setEnabled(true);//enable yapacagimiz kisma
            imageButton10.setImageResource(R.drawable.unlock);
        }
        if (level>=5) {
            level5.setEnabled(true);//enable yapacagimiz kisma
            imageButton11.setImageResource(R.drawable.unlock);
        }
    }

    /**
     * Does the same as the back key: opens MainActivity and finishes this screen.
     */
    public void mainpage(View v){
        Intent intent = new Intent(this,MainActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * The reset runs only after the user confirms it. "No" closes the dialog and changes nothing.
     */
    public void seviyereset(View view){

        new AlertDialog.Builder(this)
                .setTitle("Level Reset")
                .setMessage("Are you sure you want to reset level?")
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                        // The reset only touches the level and buttons 2 to 5, which lock again.
                        // Lives are left as they are.
                        level = 1;

                        // Level 1 is stored at once, so the reset stays in effect even if the
                        // screen is closed without playing.
                        SharedPreferences.Editor editor = savedlevel.edit();
                        editor.putInt("STOREDLEVEL", level);
                        editor.apply();

                        level2.setEnabled(false);
                        level3.setEnabled(false);
                        level4.setEnabled(false);
                        level5.setEnabled(false);
                        // The lock icons are set directly because enablebuttons never sets them
                        // back to locked.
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
