/*
 * Runs a four-step introduction. A stack of slide images (slide3 to slide6) sits under a white
 * bottom card, and the card's buttons and caption are rebuilt for the step held in current_index,
 * which runs from 3 to 6. onCreate reads the real display size first because every later size and
 * margin is a fraction of witdhScreen. It then adds the slides and the card and starts loading an
 * interstitial ad. Each Next or Back tap changes current_index, animates one slide out and its
 * neighbour in, and calls layoutPanelButtom again. The last Next saves an "intro_show" preference
 * and opens the follow-up activity, after the ad closes if one was loaded.
 */
package com.com.color.nlauncher.intro;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.FrameLayout.LayoutParams;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.com.color.nlauncher.AppConst;
import com.com.color.nlauncher.R;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class IntroActivity extends Activity {
    /**
     * Full display size in pixels, set once in onCreate before any view is built; every view size
     * and margin below is derived from the width, so it must be set before sliderImage and
     * layoutPanelButtom run.
     */
    int witdhScreen, heightScreen;
    /**
     * Step being shown, 3 to 6, matching slide3 to slide6; only the click handlers move it, by one
     * each time, and layoutPanelButtom picks the card content from it.
     */
    int current_index = 3;
    /**
     * The container card is created once and reused; nextButton and backButton are replaced by
     * fresh cards on every layoutPanelButtom call, so the listeners of an earlier step leave the
     * screen with their old cards.
     */
    CardView buttomContainCardview, nextButton, backButton;
    FrameLayout layoutRoot;
    ImageView slide3, slide4, slide5, slide6;
    /**
     * Set by the load callback in loadFull and null until an ad arrives or after a load fails; the
     * last step's Next handler checks it to choose between showing the ad and leaving at once.
     */
    private InterstitialAd mInterstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Styling errors here are only printed, so the rest of onCreate still builds the screen.
        try{
            Window window = getWindow();

            // Feature requests must come before setContentView below; the window rejects them once
            // content has been added.
            requestWindowFeature(Window.FEATURE_NO_TITLE);//will hide the title

// Paint status bar
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // Dark status bar icons, so they stay readable on the light bar color set next.
            getWindow().getDecorView().setSystemUiVisibility (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            window.setStatusBarColor(Color.parseColor("#f2f2f2"));
            window.setNavigationBarColor(Color.parseColor("#f2f2f2"));
        }catch (Exception e){e.printStackTrace();}


        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics metrics =  new DisplayMetrics();
        // getRealMetrics counts the whole display including system bars, so on a 1080 px wide
        // screen witdhScreen is 1080 and everything below scales from that.
        display.getRealMetrics(metrics);
        witdhScreen = metrics.widthPixels;
        heightScreen = metrics.heightPixels;

        setContentView(R.layout.activity_met1);
        // The orientation request is skipped only on Android 8.0 (API 26); every other release
        // gets SCREEN_ORIENTATION_UNSPECIFIED.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }
        layoutRoot = findViewById(R.id.main_content);
        // Slides are added to layoutRoot before layoutPanelButtom adds the card, so the card is
        // drawn over them where they overlap.
        sliderImage();

        layoutPanelButtom();
        lisentClickEvent();
        layoutRoot.setBackgroundColor(Color.parseColor("#f2f2f2"));
        // Loading starts last and runs in the background, so the user can step through the intro
        // while the ad is still on its way.
        loadFull();
    }
    /**
     * Starts an asynchronous interstitial load; the result arrives later through the callback, so
     * mInterstitialAd may still be null when the user reaches the last step.
     */
    public void loadFull(){
        AdRequest adRequest = new AdRequest.Builder().build();
        // With REMOVE_AD set no load is made and mInterstitialAd stays null, which sends the final
        // Next straight to its no-ad branch.
        if (AppConst.REMOVE_AD) return;
        InterstitialAd.load(this, AppConst.id_Interstitial, adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                mInterstitialAd = interstitialAd;
                Log.i("ads", "onAdLoaded");
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                Log.d("ads", loadAdError.toString());
                // Clearing the field makes the last step leave without an ad.
                mInterstitialAd = null;
            }
        });
    }

    void sliderImage(){
        slide3 = new ImageView(this);
        // One LayoutParams object is shared by all four slides: 80% of the width, centered at the
        // top, with a top margin of 14% of the width; at 1080 px that is 864 px wide and 151 px
        // down.
        LayoutParams flam = new LayoutParams((int)(witdhScreen*0.8), LayoutParams.WRAP_CONTENT);
        flam.gravity = Gravity.CENTER_HORIZONTAL|Gravity.TOP;
        flam.topMargin=(int)(witdhScreen*0.14);
        slide3.setLayoutParams(flam);
        Glide.with(this).load("file:///android_asset/intro/img3.png").into(slide3);

        slide4 = new ImageView(this);
        slide4.setLayoutParams(flam);
        Glide.with(this).load("file:///android_asset/intro/img4.png").into(slide4);

        slide5 = new ImageView(this);
        slide5.setLayoutParams(flam);
        Glide.with(this).load("file:///android_asset/intro/img5.png").into(slide5);

        slide6 = new ImageView(this);
        slide6.setLayoutParams(flam);
        Glide.with(this).load("file:///android_asset/intro/img6.png").into(slide6);

        // Added in reverse order so slide3, the first step, is added last and drawn on top of the
        // others.
        layoutRoot.addView(slide6);
        layoutRoot.addView(slide5);
        layoutRoot.addView(slide4);
        layoutRoot.addView(slide3);
        // Only slide3 starts visible; the others wait at alpha 0 until a click animates them in.
        slide4.setAlpha(0.f);
        slide5.setAlpha(0.f);
        slide6.setAlpha(0.f);
    }
    void layoutPanelButtom(){
        nextButton = new CardView(this);
        backButton = new CardView(this);
        // The first call builds the container at 90% by 70% of the width (972 by 756 px at 1080)
        // with a 1% bottom margin (10 px); later calls only empty it and refill it for the new
        // step.
        if (buttomContainCardview==null){
            buttomContainCardview = new CardView(this);
            LayoutParams flam = new LayoutParams((int)(witdhScreen*0.9), (int) (witdhScreen*0.7));
            flam.gravity = Gravity.CENTER_HORIZONTAL|Gravity.BOTTOM;
            flam.bottomMargin = (int)(witdhScreen*0.01);
            buttomContainCardview.setLayoutParams(flam);
            layoutRoot.addView(buttomContainCardview);
            buttomContainCardview.setCardBackgroundColor(Color.parseColor("#ffffff"));
            buttomContainCardview.setRadius((int)(witdhScreen*0.09));
            buttomContainCardview.setMaxCardElevation(20);
        }
        else {
            buttomContainCardview.removeAllViews();
        }

        // Only one of the four index blocks runs per call, because the index changes only in click
        // handlers and not inside this method. Step 3 has a single wide Next button and no Back
        // button.
        if (current_index==3){

            // 70% by 13% of the width, 756 by 140 px at 1080, centered 54 px above the card's
            // bottom edge.
            LayoutParams flam = new LayoutParams((int)(witdhScreen*0.7), (int)(witdhScreen*0.13));
            flam.gravity = Gravity.CENTER_HORIZONTAL|Gravity.BOTTOM;
            flam.bottomMargin=(int)(witdhScreen*0.05);
            nextButton.setLayoutParams(flam);
            buttomContainCardview.addView(nextButton);
            nextButton.setCardBackgroundColor(Color.parseColor("#4e4e4e"));
            nextButton.setRadius((int)(witdhScreen*0.05));
            nextButton.setCardElevation(0);
            TextView tv = new TextView(this);
            LayoutParams flamtv = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            flamtv.gravity = Gravity.CENTER;
            tv.setLayoutParams(flamtv);
            tv.setTypeface(null, Typeface.BOLD);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 19);
            tv.setTextColor(Color.WHITE);
            nextButton.addView(tv);
            tv.setText("Next");

            ImageView img = new ImageView(this);
            LayoutParams flamImg = new LayoutParams((int)(witdhScreen*0.38), LayoutParams.WRAP_CONTENT);
            // Welcome image at the card's top left, 38% of the width (410 px at 1080) with 6%
            // margins; the tagline below is vertically centred at the same left margin.
            flamImg.gravity = Gravity.LEFT|Gravity.TOP;
            flamImg.topMargin=(int)(witdhScreen*0.06);
            flamImg.leftMargin=(int)(witdhScreen*0.06);
            img.setLayoutParams(flamImg);
            buttomContainCardview.addView(img);
            Glide.with(this).load("file:///android_asset/intro/welcome.png").into(img);

            TextView tv1 = new TextView(this);
            LayoutParams flamtv1 = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            flamtv1.gravity = Gravity.LEFT|Gravity.CENTER_VERTICAL;
            flamtv1.leftMargin=(int)(witdhScreen*0.06);
            tv1.setLayoutParams(flamtv1);
            tv1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tv1.setTextColor(Color.BLACK);
            buttomContainCardview.addView(tv1);
            tv1.setText("Nokia launcher for Android");

            nextButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // The index is checked again so this listener only acts while the step it
                        // was built for is current.
                        if (current_index==3){
                            current_index++;
                            // Both slides are made fully opaque first because an animation's alpha
                            // is multiplied by the view's own alpha; slide4 left at 0 would stay
                            // invisible while it fades in.
                            slide3.setAlpha(1.f);
                            slide4.setAlpha(1.f);
                            moveImageIn(slide4);
                            moveImageOut(slide3);
                            // Rebuilding after the index change puts the next step's buttons in
                            // place of this one.
                            layoutPanelButtom();
                        }
                    }
                    catch (Exception e){
                        Intent i = new Intent(IntroActivity.this, OptionTypeNokiaActivity.class);
                        startActivity(i);
                        finish();
                    }
                }
            });
        }
        // Steps 4 to 6 share one layout: Next at the bottom right, 45% by 13% of the width, and a
        // square Back at the bottom left, 13% of the width per side; at 1080 px that is 486 by 140
        // and 140 by 140 px with 54 px margins.
        if (current_index==4){
            LayoutParams flam = new LayoutParams((int)(witdhScreen*0.45), (int)(witdhScreen*0.13));
            flam.gravity = Gravity.RIGHT|Gravity.BOTTOM;
            flam.bottomMargin=(int)(witdhScreen*0.05);
            flam.rightMargin=(int)(witdhScreen*0.05);
            nextButton.setLayoutParams(flam);
            buttomContainCardview.addView(nextButton);
            nextButton.setCardBackgroundColor(Color.parseColor("#4e4e4e"));
            nextButton.setRadius((int)(witdhScreen*0.05));
            nextButton.setCardElevation(0);

            LayoutParams flam1 = new LayoutParams((int)(witdhScreen*0.13), (int)(witdhScreen*0.13));
            flam1.gravity = Gravity.LEFT|Gravity.BOTTOM;
            flam1.bottomMargin=(int)(witdhScreen*0.05);
            flam1.leftMargin=(int)(witdhScreen*0.05);
            backButton.setLayoutParams(flam1);
            buttomContainCardview.addView(backButton);
            backButton.setCardBackgroundColor(Color.parseColor("#868686"));
            backButton.setRadius((int)(witdhScreen*0.05));
            backButton.setCardElevation(0);

            ImageView iconBack = new ImageView(this);
            LayoutParams flamiconBack = new LayoutParams((int)(witdhScreen*0.045), LayoutParams.WRAP_CONTENT);
            flamiconBack.gravity = Gravity.CENTER;
            iconBack.setLayoutParams(flamiconBack);
            backButton.addView(iconBack);
            Glide.with(this).load("file:///android_asset/icon/back.png").into(iconBack);
            // The back arrow is tinted white to match the white Next label.
            iconBack.setColorFilter(Color.WHITE);

            TextView tv = new TextView(this);
            LayoutParams flamtv = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            flamtv.gravity = Gravity.CENTER;
            tv.setLayoutParams(flamtv);
            tv.setTypeface(null, Typeface.BOLD);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 19);
            tv.setTextColor(Color.WHITE);
            nextButton.addView(tv);
            tv.setText("Next");

            ImageView img = new ImageView(this);
            LayoutParams flamImg = new LayoutParams((int)(witdhScreen*0.55), LayoutParams.WRAP_CONTENT);
            // Step image centered at the top of the card, 55% of the width (594 px at 1080), 70 px
            // down.
            flamImg.gravity = Gravity.CENTER_HORIZONTAL|Gravity.TOP;
            flamImg.topMargin=(int)(witdhScreen*0.065);
            img.setLayoutParams(flamImg);
            buttomContainCardview.addView(img);
            Glide.with(this).load("file:///android_asset/intro/custome.png").into(img);

            TextView tv1 = new TextView(this);
            LayoutParams flamtv1 = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            flamtv1.gravity = Gravity.CENTER;
            tv1.setLayoutParams(flamtv1);
            tv1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tv1.setTextColor(Color.BLACK);
            buttomContainCardview.addView(tv1);
            // setGravity centers each line of the two-line caption inside the view, while the
            // layout gravity centers the view itself in the card.
            tv1.setGravity(Gravity.CENTER);
            tv1.setText("Easy change theme, wallpaper,\nname phone, color buton.");

            // Back from step 4 returns to step 3, reversing the Next animation: slide3 comes in
            // and slide4 goes out.
            backButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if (current_index==4){
                            current_index--;
                            slide3.setAlpha(1.f);
                            slide4.setAlpha(1.f);
                            moveImageIn(slide3);
                            moveImageOut(slide4);
                            layoutPanelButtom();
                        }
                    }
                    catch (Exception e){
                        Intent i = new Intent(IntroActivity.this, OptionTypeNokiaActivity.class);
                        startActivity(i);
                        finish();
                    }
                }
            });
            // Next from step 4 goes to step 5, bringing slide5 in over slide4.
            nextButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if (current_index==4){
                            current_index++;
                            slide4.setAlpha(1.f);
                            slide5.setAlpha(1.f);
                            moveImageIn(slide5);
                            moveImageOut(slide4);
                            layoutPanelButtom();
                        }
                    }
                    catch (Exception e){
                        Intent i = new Intent(IntroActivity.this, OptionTypeNokiaActivity.class);
                        startActivity(i);
                        finish();
                    }
                }
            });
        }
        // Step 5 uses the same button layout as step 4, with its own image and caption.
        if (current_index==5){
            LayoutParams flam = new LayoutParams((int)(witdhScreen*0.45), (int)(witdhScreen*0.13));
            flam.gravity = Gravity.RIGHT|Gravity.BOTTOM;
            flam.bottomMargin=(int)(witdhScreen*0.05);
            flam.rightMargin=(int)(witdhScreen*0.05);
            nextButton.setLayoutParams(flam);
            buttomContainCardview.addView(nextButton);
            nextButton.setCardBackgroundColor(Color.parseColor("#4e4e4e"));
            nextButton.setRadius((int)(witdhScreen*0.05));
            nextButton.setCardElevation(0);

            LayoutParams flam1 = new LayoutParams((int)(witdhScreen*0.13), (int)(witdhScreen*0.13));
            flam1.gravity = Gravity.LEFT|Gravity.BOTTOM;
            flam1.bottomMargin=(int)(witdhScreen*0.05);
            flam1.leftMargin=(int)(witdhScreen*0.05);
            backButton.setLayoutParams(flam1);
            buttomContainCardview.addView(backButton);
            backButton.setCardBackgroundColor(Color.parseColor("#868686"));
            backButton.setRadius((int)(witdhScreen*0.05));
            backButton.setCardElevation(0);

            ImageView iconBack = new ImageView(this);
            LayoutParams flamiconBack = new LayoutParams((int)(witdhScreen*0.045), LayoutParams.WRAP_CONTENT);
            flamiconBack.gravity = Gravity.CENTER;
            iconBack.setLayoutParams(flamiconBack);
            backButton.addView(iconBack);
            Glide.with(this).load("file:///android_asset/icon/back.png").into(iconBack);
            iconBack.setColorFilter(Color.WHITE);

            TextView tv = new TextView(this);
            LayoutParams flamtv = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            flamtv.gravity = Gravity.CENTER;
            tv.setLayoutParams(flamtv);
            tv.setTypeface(null, Typeface.BOLD);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 19);
            tv.setTextColor(Color.WHITE);
            nextButton.addView(tv);
            tv.setText("Next");

            ImageView img = new ImageView(this);
            LayoutParams flamImg = new LayoutParams((int)(witdhScreen*0.55), LayoutParams.WRAP_CONTENT);
            flamImg.gravity = Gravity.CENTER_HORIZONTAL|Gravity.TOP;
            flamImg.topMargin=(int)(witdhScreen*0.065);
            img.setLayoutParams(flamImg);
            buttomContainCardview.addView(img);
            Glide.with(this).load("file:///android_asset/intro/all_app.png").into(img);

            TextView tv1 = new TextView(this);
            LayoutParams flamtv1 = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            flamtv1.gravity = Gravity.CENTER;
            tv1.setLayoutParams(flamtv1);
            tv1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tv1.setTextColor(Color.BLACK);
            buttomContainCardview.addView(tv1);
            tv1.setGravity(Gravity.CENTER);
            tv1.setText("Show all apps in grid mode");

            backButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // Back from step 5 returns to step 4.
                        if (current_index==5){
                            current_index--;
                            slide5.setAlpha(1.f);
                            slide4.setAlpha(1.f);
                            moveImageIn(slide4);
                            moveImageOut(slide5);
                            layoutPanelButtom();
                        }
                    }
                    catch (Exception e){
                        Intent i = new Intent(IntroActivity.this, OptionTypeNokiaActivity.class);
                        startActivity(i);
                        finish();
                    }

                }
            });
            nextButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {try{
                    // Next from step 5 goes to step 6, the last one, bringing slide6 in.
                    if (current_index==5){
                        current_index++;
                        slide5.setAlpha(1.f);
                        slide6.setAlpha(1.f);
                        moveImageIn(slide6);
                        moveImageOut(slide5);
                        layoutPanelButtom();
                    }}
                catch (Exception e){
                    Intent i = new Intent(IntroActivity.this, OptionTypeNokiaActivity.class);
                    startActivity(i);
                    finish();
                }

                }
            });
        }

        // Step 6, the last step: same button layout again, but Next leaves the intro instead of
        // advancing.
        if (current_index==6){
            LayoutParams flam = new LayoutParams((int)(witdhScreen*0.45), (int)(witdhScreen*0.13));
            flam.gravity = Gravity.RIGHT|Gravity.BOTTOM;
            flam.bottomMargin=(int)(witdhScreen*0.05);
            flam.rightMargin=(int)(witdhScreen*0.05);
            nextButton.setLayoutParams(flam);
            buttomContainCardview.addView(nextButton);
            nextButton.setCardBackgroundColor(Color.parseColor("#4e4e4e"));
            nextButton.setRadius((int)(witdhScreen*0.05));
            nextButton.setCardElevation(0);

            LayoutParams flam1 = new LayoutParams((int)(witdhScreen*0.13), (int)(witdhScreen*0.13));
            flam1.gravity = Gravity.LEFT|Gravity.BOTTOM;
            flam1.bottomMargin=(int)(witdhScreen*0.05);
            flam1.leftMargin=(int)(witdhScreen*0.05);
            backButton.setLayoutParams(flam1);
            buttomContainCardview.addView(backButton);
            backButton.setCardBackgroundColor(Color.parseColor("#868686"));
            backButton.setRadius((int)(witdhScreen*0.05));
            backButton.setCardElevation(0);

            ImageView iconBack = new ImageView(this);
            LayoutParams flamiconBack = new LayoutParams((int)(witdhScreen*0.045), LayoutParams.WRAP_CONTENT);
            flamiconBack.gravity = Gravity.CENTER;
            iconBack.setLayoutParams(flamiconBack);
            backButton.addView(iconBack);
            Glide.with(this).load("file:///android_asset/icon/back.png").into(iconBack);
            iconBack.setColorFilter(Color.WHITE);

            TextView tv = new TextView(this);
            LayoutParams flamtv = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            flamtv.gravity = Gravity.CENTER;
            tv.setLayoutParams(flamtv);
            tv.setTypeface(null, Typeface.BOLD);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 19);
            tv.setTextColor(Color.WHITE);
            nextButton.addView(tv);
            tv.setText("Next");

            ImageView img = new ImageView(this);
            LayoutParams flamImg = new LayoutParams((int)(witdhScreen*0.55), LayoutParams.WRAP_CONTENT);
            flamImg.gravity = Gravity.CENTER_HORIZONTAL|Gravity.TOP;
            flamImg.topMargin=(int)(witdhScreen*0.065);
            img.setLayoutParams(flamImg);
            buttomContainCardview.addView(img);
            Glide.with(this).load("file:///android_asset/intro/game.png").into(img);

            TextView tv1 = new TextView(this);
            LayoutParams flamtv1 = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            flamtv1.gravity = Gravity.CENTER;
            tv1.setLayoutParams(flamtv1);
            tv1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tv1.setTextColor(Color.BLACK);
            buttomContainCardview.addView(tv1);
            tv1.setGravity(Gravity.CENTER);
            tv1.setText("Play classic snake game in nokia");

            backButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // Back from step 6 returns to step 5.
                        if (current_index==6){
                            current_index--;
                            slide6.setAlpha(1.f);
                            slide5.setAlpha(1.f);
                            moveImageIn(slide5);
                            moveImageOut(slide6);
                            layoutPanelButtom();
                        }
                    }
                    catch (Exception e){
                        Intent i = new Intent(IntroActivity.this, OptionTypeNokiaActivity.class);
                        startActivity(i);
                        finish();
                    }


                }
            });
            // Opened once when the card is built and captured by the Next handler below, which is
            // the only place here that writes the flag.
            SharedPreferences pref = getSharedPreferences("nokia_launcher", MODE_PRIVATE);
            nextButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                        // REMOVE_AD is checked again here even though loadFull already skips
                        // loading when it is set.
                        if (mInterstitialAd !=null && !AppConst.REMOVE_AD){
                            mInterstitialAd.show(IntroActivity.this);
                            // In this branch, saving the flag and leaving the activity happen only
                            // inside onAdDismissedFullScreenContent, which an ad that fails to show
                            // calls too.
                            mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                @Override
                                public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                                    super.onAdFailedToShowFullScreenContent(adError);
                                    onAdDismissedFullScreenContent();
                                }

                                @Override
                                public void onAdShowedFullScreenContent() {
                                    super.onAdShowedFullScreenContent();
                                }

                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    super.onAdDismissedFullScreenContent();
                                    try {
                                        // commit writes synchronously, so the flag is stored
                                        // before the next activity starts and this one finishes.
                                        SharedPreferences.Editor  edit = pref.edit();
                                        edit.putBoolean("intro_show", true);
                                        edit.commit();
                                        Intent i = new Intent(IntroActivity.this, OptionTypeNokiaActivity.class);
                                        startActivity(i);
                                        finish();
                                    }
                                    catch (Exception e){
                                        Intent i = new Intent(IntroActivity.this, OptionTypeNokiaActivity.class);
                                        startActivity(i);
                                        finish();
                                    }
                                }

                                @Override
                                public void onAdImpression() {
                                    super.onAdImpression();
                                }
                            });
                        }
                        else {
                            // No ad to show: the flag is saved and the intro left at once.
                            SharedPreferences.Editor  edit = pref.edit();
                            edit.putBoolean("intro_show", true);
                            edit.commit();
                            try
                            {
                                Intent i = new Intent(IntroActivity.this, OptionTypeNokiaActivity.class);
                                startActivity(i);
                                finish();
                            }
                            catch (Exception e){
                                Intent i = new Intent(IntroActivity.this, OptionTypeNokiaActivity.class);
                                startActivity(i);
                                finish();
                            }
                        }
                }
            });
        }
    }

    /**
     * Moves the view from 300 px below its place up to its place while fading it from 0 to 1, both
     * over 500 ms; AnimationSet(true) makes both parts share one interpolator.
     */
    public void moveImageIn(ImageView imageView){
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.setFillEnabled(true);

        TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, 300, 0);
        translateAnimation.setDuration(500);
        translateAnimation.setFillAfter(false);
        // The listener is on the translation only; both parts last 500 ms, so its end also marks
        // the end of the fade.
        translateAnimation.setAnimationListener(new MyAnimationInListener(imageView));
        animationSet.addAnimation(translateAnimation);
        AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);
        alphaAnimation.setDuration(500);
        // The fade is held at full opacity after it ends until the listener sets the view's own
        // alpha to 1.
        alphaAnimation.setFillAfter(true);
        animationSet.addAnimation(alphaAnimation);
        imageView.startAnimation(animationSet);
    }
    /**
     * Mirror of moveImageIn: moves the view 300 px down and fades it from 1 to 0 over 500 ms.
     * Neither part is held after it ends, so the listener sets alpha 0 to keep the slide hidden.
     */
    public void moveImageOut(ImageView imageView){
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.setFillEnabled(true);

        TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, 0,300);
        translateAnimation.setDuration(500);
        translateAnimation.setFillAfter(false);
        translateAnimation.setAnimationListener(new MyAnimationOutListener(imageView));
        animationSet.addAnimation(translateAnimation);
        AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0);
        alphaAnimation.setDuration(500);
        alphaAnimation.setFillAfter(false);
        animationSet.addAnimation(alphaAnimation);
        imageView.startAnimation(animationSet);
    }

    public void lisentClickEvent(){

    }

    /**
     * Runs when a slide's entry animation ends and fixes the end state on the view itself, so
     * nothing depends on an animation holding its last frame.
     */
    private class MyAnimationInListener implements Animation.AnimationListener {
        ImageView imageView;
        public MyAnimationInListener(ImageView img) {
            imageView=img;
        }
        @Override
        public void onAnimationStart(Animation animation) {
        }
        @Override
        public void onAnimationEnd(Animation animation) {
            // Clearing the animation first drops any transformation the set still holds before the
            // view's own state is set.
            imageView.clearAnimation();
            // Width and height come from the view's current laid-out size, so after this the slide
            // keeps its drawn size in fixed pixels instead of the wrap-content height given in
            // sliderImage.
            LayoutParams flamtImg = new LayoutParams(imageView.getWidth(), imageView.getHeight());
            flamtImg.gravity = Gravity.CENTER_HORIZONTAL|Gravity.TOP;
            // 0.14 of the width, which is 151 at 1080 px, the same place sliderImage gives the
            // slides, so a slide stays where its animation ends.
            flamtImg.topMargin= (int) (witdhScreen*0.14);
            imageView.setLayoutParams(flamtImg);
            // Left fully opaque so the slide stays shown once the animation no longer draws it.
            imageView.setAlpha(1.f);
        }
        @Override
        public void onAnimationRepeat(Animation animation) {
        }
    }
    /**
     * Runs when a slide's exit animation ends; it resets the slide to its usual place and leaves
     * it transparent.
     */
    private class MyAnimationOutListener implements Animation.AnimationListener {
        ImageView imageView;
        public MyAnimationOutListener(ImageView img) {
            imageView=img;
        }
        @Override
        public void onAnimationStart(Animation animation) {
        }
        @Override
        public void onAnimationEnd(Animation animation) {
            imageView.clearAnimation();
            // Same resizing as the in-listener: the slide keeps its laid-out size in fixed pixels,
            // centered at 14% of the width from the top.
            LayoutParams flamtImg = new LayoutParams(imageView.getWidth(), imageView.getHeight());
            flamtImg.gravity = Gravity.CENTER_HORIZONTAL|Gravity.TOP;
            flamtImg.topMargin= (int) (witdhScreen*0.14);
            imageView.setLayoutParams(flamtImg);
            // Alpha 0 hides the slide but keeps it in the layout, so a later moveImageIn can bring
            // it back in the same place.
            imageView.setAlpha(0.f);

        }
        @Override
        public void onAnimationRepeat(Animation animation) {
        }
    }

}
