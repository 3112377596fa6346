package com.torsatix.geographyquiz;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Certificate screen, opened with no extras by a quiz screen when its level 5 is passed. It shows
 * that the quiz was completed.
 */
public class belge extends AppCompatActivity {

    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Portrait is requested before super.onCreate, as on every screen.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_belge);

        mAdView = findViewById(R.id.adView);
        mAdView.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Back goes to MainActivity and closes this screen, as on the level screens.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, MainActivity.class));
        // Closing here keeps the certificate off the back stack, so a second back cannot reopen
        // it.
        finish();
    }
}
