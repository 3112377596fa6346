// Stand-in for the Google Mobile Ads SDK, which Maven Central does not serve: only the members
// that the app's screens call. It shows no real ads and reaches no server.
package com.google.android.gms.ads;

/** A request for an ad; the stand-in's ads always fill, so it carries nothing. */
public class AdRequest {

    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
