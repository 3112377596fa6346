// Stand-in for the Google Mobile Ads SDK, which Maven Central does not serve: only the members
// that the app's screens call. It shows no real ads and reaches no server.
package com.google.android.gms.ads;

/** Hears what happens to an ad; each screen overrides what it needs. */
public abstract class AdListener {

    public void onAdClosed() {
    }
}
