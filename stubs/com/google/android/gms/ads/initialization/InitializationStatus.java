// Stand-in for the Google Mobile Ads SDK, which Maven Central does not serve: only the members
// that the app's screens call. It shows no real ads and reaches no server.
package com.google.android.gms.ads.initialization;

/** What MobileAds.initialize hands its listener once the SDK is ready. */
public class InitializationStatus {
}
