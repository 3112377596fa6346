package com.torsatix.geographyquiz;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Launcher and main menu. Each button opens one quiz's level screen; the level screens and quiz
 * screens come back here through their back and main-page handlers.
 */
public class MainActivity extends AppCompatActivity {

    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Portrait is requested before super.onCreate, so the menu is laid out in portrait from
        // the start.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        mAdView = findViewById(R.id.adView);
        // Each menu, level, quiz and certificate screen loads its own banner into R.id.adView in
        // onCreate.
        mAdView.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Click handlers bound from the layout: start the quiz's level screen, then close the menu.
     */
    public void capitals(View view) {
        startActivity(new Intent(this, LevelScreen.class));
        // The menu closes after starting a quiz, so back on a level screen reaches it only by
        // starting MainActivity again.
        finish();
    }

    public void flags(View view) {
        startActivity(new Intent(this, flaglevel.class));
        finish();
    }

    public void famousplaces(View view) {
        startActivity(new Intent(this, iconiclevel.class));
        finish();
    }
}
