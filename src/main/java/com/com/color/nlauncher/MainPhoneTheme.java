/*
 * Shows a grid of eight color themes and, on a tap, stores the position as theme_id plus a
 * matching wallpaper_id in the TAI_NOKIA_LAUNCHER preferences, then opens Launcher. onCreate
 * reuses the call-icon layout and replaces its message text. It then builds the grid adapter from
 * three parallel arrays, requests an interstitial and adds a banner. A tap records themeId and
 * calls showInterstitial. Each of its three outcomes ends in startClick: at once when no ad is
 * loaded, or from the ad's dismiss or show-failure callback. startClick is the only place that
 * writes both keys, so the theme-to-wallpaper table lives there.
 */
package com.com.color.nlauncher;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.Arrays;
import java.util.List;

public class MainPhoneTheme extends Activity {

    private GridView simpleGrid;
    private int themeId = 0;

    /**
     * All eight cells use the same button5310 drawable, so the themes differ on screen only
     * through logos2 and texts at the same index.
     */
    int[] logos = new int[]{
            R.drawable.button5310,
            R.drawable.button5310,
            R.drawable.button5310,
            R.drawable.button5310,
            R.drawable.button5310,
            R.drawable.button5310,
            R.drawable.button5310,
            R.drawable.button5310
    };
    /**
     * Backgrounds paired by index: position 0 (Default) shows theme_background_10 and position 1
     * shows theme_background_25, while positions 2 to 7 show backgrounds 3 to 8. The length must
     * match logos and texts, since themeId indexes all three and the wallpaper table in
     * startClick.
     */
    int[] logos2 = new int[]{
            R.drawable.theme_background_10,
            R.drawable.theme_background_25,
            R.drawable.theme_background_3,
            R.drawable.theme_background_4,
            R.drawable.theme_background_5,
            R.drawable.theme_background_6,
            R.drawable.theme_background_7,
            R.drawable.theme_background_8

    };

    /**
     * Caption for each position, with "Default" at position 0 and "Black" at position 7.
     */
    String[] texts = {
            "Default",
            "Purple",
            "Blue",
            "Yellow",
            "Orange",
            "Green",
            "Gray",
            "Black"
    };

    /**
     * The same press-scale helper as in MainPhoneCallIcons: it scales to 95% on ACTION_DOWN and
     * back to 1 on ACTION_UP. It returns false so click handling still runs.
     */
    public static void buttonEffect(View button) {
        button.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        v.setScaleX(0.95f);
                        v.setScaleY(0.95f);
                        v.invalidate();
                        break;
                    }
                    case MotionEvent.ACTION_UP: {
                        v.setScaleX(1);
                        v.setScaleY(1f);
                        v.invalidate();
                        break;
                    }
                }
                return false;
            }
        });
    }

    /**
     * MainPhoneCallIcons uses the same file name, so theme, wallpaper and call-icon choices share
     * one store.
     */
    private static final String MY_PREFS_NAME = "TAI_NOKIA_LAUNCHER";
    private SharedPreferences prefs;
    private InterstitialAd interstitialAd;

    FrameLayout adContainerView;
    AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // The call-icon layout is reused here. It must provide cardGrid, card_type,
        // simpleGridView, text_message and layoutAdview, which are all looked up below.
        setContentView(R.layout.main_phone_call_icon);

        // A failure in bar styling is printed and skipped, so the screen still opens. Both bars
        // become #f2f2f2, with dark status icons.
        try {
            Window w = this.getWindow();
            w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            w.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            w.setStatusBarColor(Color.parseColor("#f2f2f2"));
            w.setNavigationBarColor(Color.parseColor("#f2f2f2"));

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Initialization starts without being awaited, and its completion listener does nothing.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // The test-device configuration is applied before loadAd and before the banner request at
        // the end of onCreate.
        List<String> testDeviceIds = Arrays.asList("6D98AEC149C8A2FD35BB21AABE5E89EB");
        RequestConfiguration configuration =
                new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build();
        MobileAds.setRequestConfiguration(configuration);

        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        // Card corner radius is 4% of the full physical width: for example, a 720 px wide screen
        // gives (int) 28.8 = 28.
        display.getRealMetrics(outMetrics);

        float screenWidth = outMetrics.widthPixels;

        CardView cardGrid = findViewById(R.id.cardGrid);
        cardGrid.setCardBackgroundColor(Color.WHITE);
        cardGrid.setRadius((int) (screenWidth * 0.04));
        cardGrid.setCardElevation(0);

        CardView cardType = findViewById(R.id.card_type);
        cardType.setCardBackgroundColor(Color.WHITE);
        cardType.setRadius((int) (screenWidth * 0.04));
        cardType.setCardElevation(0);

        // Through the adapter, grid position i shows logos[i], logos2[i] and texts[i].
        simpleGrid = findViewById(R.id.simpleGridView); // init GridView
        // Create the adapter and set it on the GridView
        CustomAdapterTheme customAdapter = new CustomAdapterTheme(getApplicationContext(), logos,logos2, texts);
        simpleGrid.setAdapter(customAdapter);
        simpleGrid.setVerticalScrollBarEnabled(false);
        // implement on item click listener

        simpleGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // themeId must be set before showInterstitial, because the ad callbacks that call
                // startClick read it later.
                themeId = i;
                showInterstitial();
            }
        });

        // Replaces the text the shared layout carries with the theme prompt from resources.
        TextView tv_msg = findViewById(R.id.text_message);
        tv_msg.setText(getResources().getString(R.string.change_theme_color));

        // prefs is assigned before ad loading starts. startClick, whether reached from a tap or an
        // ad callback, writes through it.
        prefs = getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE);

        loadAd();
        setupLoadBannerAdmob();
    }

    /**
     * Adds a full-width banner view to layoutAdview without checking REMOVE_AD. That check happens
     * inside loadBanner, so the empty view is still added when ads are off.
     */
    public void setupLoadBannerAdmob() {
        adContainerView = findViewById(R.id.layoutAdview);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        adView = new AdView(this);
        adView.setLayoutParams(params);
        adView.setAdUnitId(AppConst.id_baner_admob);
        adContainerView.addView(adView);
        loadBanner();
    }

    /**
     * setAdSize comes before loadAd because a banner needs its size before it can request an ad.
     */
    private void loadBanner() {
        AdRequest adRequest = new AdRequest.Builder().build();

        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);
        if (!AppConst.REMOVE_AD) {
            adView.loadAd(adRequest);
        }
    }

    /**
     * Width in dp is pixels divided by density, truncated: 720 px at density 2.0 gives 360 dp. The
     * adaptive banner API turns that into an anchored size for the current orientation.
     */
    private AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        int adWidth = (int) (widthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * With an ad loaded, the selection is saved only when the ad is dismissed or fails to show.
     * Without one, startClick saves it straight away.
     */
    private void showInterstitial() {
        if (interstitialAd != null) {
            interstitialAd.show(MainPhoneTheme.this);
        } else {
            startClick();
        }
    }

    /**
     * Writes theme_id, then a wallpaper_id from the fixed table below, then opens Launcher. When
     * no ad is held, it first requests one for the next tap.
     */
    private void startClick() {
        if (interstitialAd == null)
            loadAd();

        Log.d("NOKIA", "" + themeId);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("theme_id", themeId);
        // theme_id is committed on its own first, so it is stored even for a position outside 0 to
        // 7, where no wallpaper_id is written.
        editor.commit();

        // Theme-to-wallpaper table: 0 gives 15, 1 gives 14, 2 gives 11, 3 gives 12, 4 gives 18, 5
        // gives 19, 6 gives 20 and 7 gives 21. For example, tapping Purple (position 1) stores
        // theme_id 1 and wallpaper_id 14.
        if (themeId == 0) {
            editor.putInt("wallpaper_id", 15);
            editor.commit();
        } else if (themeId == 1) {
            editor.putInt("wallpaper_id", 14);
            editor.commit();
        } else if (themeId == 2) {
            editor.putInt("wallpaper_id", 11);
            editor.commit();
        } else if (themeId == 3) {
            editor.putInt("wallpaper_id", 12);
            editor.commit();
        } else if (themeId == 4) {
            editor.putInt("wallpaper_id", 18);
            editor.commit();
        } else if (themeId == 5) {
            editor.putInt("wallpaper_id", 19);
            editor.commit();
        } else if (themeId == 6) {
            editor.putInt("wallpaper_id", 20);
            editor.commit();
        } else if (themeId == 7) {
            editor.putInt("wallpaper_id", 21);
            editor.commit();
        }

        // Launcher is started here whichever path led to startClick, including after the ad is
        // dismissed.
        startActivity(new Intent(MainPhoneTheme.this, Launcher.class));
    }

    /**
     * Skips the request entirely when REMOVE_AD is set. interstitialAd then stays null, so every
     * tap saves directly.
     */
    public void loadAd() {
        if (AppConst.REMOVE_AD)
            return;

        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(this, AppConst.id_Interstitial, adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // The interstitialAd reference stays null until
                        // an ad is loaded.
                        MainPhoneTheme.this.interstitialAd = interstitialAd;
                        Log.i("FULL", "onAdLoaded");

                        // The callbacks are attached as soon as the ad loads, before
                        // showInterstitial can show it.
                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when fullscreen content is dismissed.
                                // Make sure to set your reference to null so you don't
                                // show it a second time.
                                MainPhoneTheme.this.interstitialAd = null;
                                // startClick saves theme_id with its wallpaper_id, requests the
                                // next ad (a dismissed one cannot be shown again) and opens
                                // Launcher.
                                startClick();
                                Log.d("TAG", "The ad was dismissed.");
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Called when fullscreen content failed to show.
                                // Make sure to set your reference to null so you don't
                                // show it a second time.
                                MainPhoneTheme.this.interstitialAd = null;
                                // The tap still counts: startClick saves the choice and opens
                                // Launcher.
                                startClick();
                                Log.d("TAG", "The ad failed to show.");
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Called when fullscreen content is shown.
                                Log.d("TAG", "The ad was shown.");
                            }
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Handle the error
                        Log.i("FULL", loadAdError.getMessage());
                        // A failed load leaves taps on the direct path, and startClick requests
                        // again on the next tap because the field is null.
                        interstitialAd = null;
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * Enters sticky immersive mode with the navigation bar hidden; a swipe shows the bars briefly
     * before they hide again.
     */
    public void FullScreencall() {

        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }
}
