// Stand-in for the Google Mobile Ads SDK, which Maven Central does not serve: only the members
// that the app's screens call. It shows no real ads and reaches no server.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.reward.RewardedVideoAd;

/** Entry point of the ad SDK. */
public class MobileAds {

    private MobileAds() {
    }

    public static void initialize(Context context, String appId) {
    }

    /** The listener hears later, on the main thread, that the SDK is ready. */
    public static void initialize(Context context, final OnInitializationCompleteListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onInitializationComplete(new InitializationStatus());
            }
        });
    }

    /**
     * Gives a new ad on each call, where the SDK shares one instance.
     */
    public static RewardedVideoAd getRewardedVideoAdInstance(Context context) {
        return new RewardedVideoAd();
    }
}
