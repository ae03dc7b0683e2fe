/*
 * Stand-in for the Google Mobile Ads SDK (no registry here serves it, and an ad service is not
 * rebuilt): only the members the screens call. It never fills, so every screen takes its no-ad path.
 */
package com.google.android.gms.ads;

/** A request for an ad; the stand-in's requests carry nothing. */
public class AdRequest {
    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
