/*
 * Stand-in for the Google Mobile Ads SDK (no registry here serves it, and an ad service is not
 * rebuilt): only the members the screens call. It never fills, so every screen takes its no-ad path.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/** A banner that is never filled, so it shows nothing. */
public class AdView extends View {
    private String adUnitId;
    private AdSize adSize;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void loadAd(AdRequest adRequest) {
    }

    /** Never filled, so it takes no height: the screen's own views keep the space. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), 0);
    }
}
