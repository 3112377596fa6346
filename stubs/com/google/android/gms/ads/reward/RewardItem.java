// Stand-in for the Google Mobile Ads SDK, which Maven Central does not serve: only the members
// that the app's screens call. It shows no real ads and reaches no server.
package com.google.android.gms.ads.reward;

/** The reward that a watched video earns; the screens give their own reward, whatever it says. */
public class RewardItem {
}
