/*
 * Stand-in for the Google Mobile Ads SDK (no registry here serves it, and an ad service is not
 * rebuilt): only the members the screens call. It never fills, so every screen takes its no-ad path.
 */
package com.google.android.gms.ads;

import android.content.Context;

/** A banner's size in dp: the width asked for, and the standard banner height of 50 dp. */
public class AdSize {
    private static final int BANNER_HEIGHT_DP = 50;
    private final int width;
    private final int height;

    private AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize(width, BANNER_HEIGHT_DP);
    }

    public int getHeightInPixels(Context context) {
        return Math.round(height * context.getResources().getDisplayMetrics().density);
    }
}
