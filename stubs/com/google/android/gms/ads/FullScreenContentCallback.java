/*
 * Stand-in for the Google Mobile Ads SDK (no registry here serves it, and an ad service is not
 * rebuilt): only the members the screens call. It never fills, so every screen takes its no-ad path.
 */
package com.google.android.gms.ads;

/** Told what a full-screen ad does; no ad is ever shown here, so nothing calls it. */
public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }

    public void onAdImpression() {
    }
}
