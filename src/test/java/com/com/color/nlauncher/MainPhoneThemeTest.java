/*
 * Tests for the theme picker, plus helpers the other picker tests reuse. prefs opens the store the
 * screens write, and tap clicks a grid item after the main looper has run. The
 * ShadowFilledInterstitialAd shadow makes an ad that loads at once and is dismissed as soon as it
 * is shown. Picking position 3 stores theme 3 and wallpaper 12 and opens Launcher, whether or not
 * the ad appears.
 */
package com.com.color.nlauncher;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.GridView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@RunWith(RobolectricTestRunner.class)
public class MainPhoneThemeTest {

    /** An ad service that fills: each interstitial is dismissed as soon as it shows. */
    @Implements(InterstitialAd.class)
    public static class ShadowFilledInterstitialAd {
        /**
         * Replaces the static load: it calls onAdLoaded synchronously with an ad object built
         * here, so the screen has its ad before load returns.
         */
        @Implementation
        protected static void load(Context context, String adUnitId, AdRequest adRequest,
                                   InterstitialAdLoadCallback callback) {
            callback.onAdLoaded(new InterstitialAd() {
                // Holds the callback the screen registers. The screen must register it before
                // calling show, otherwise show finds content null.
                FullScreenContentCallback content;

                @Override
                public void show(Activity activity) {
                    // The dismiss callback runs inside show, so the screen's after-ad path
                    // finishes before show returns.
                    content.onAdDismissedFullScreenContent();
                }

                @Override
                public void setFullScreenContentCallback(FullScreenContentCallback callback) {
                    content = callback;
                }
            });
        }
    }

    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("TAI_NOKIA_LAUNCHER", Context.MODE_PRIVATE);
    }

    /** Lets the ad answer and the grid lay out, then taps the item at position; returns its label. */
    static String tap(Activity picker, int position) {
        // Running the queued main-looper tasks, such as ad callbacks and layout, gives the grid
        // its children before getChildAt is called.
        shadowOf(Looper.getMainLooper()).idle();
        GridView grid = picker.findViewById(R.id.simpleGridView);
        // The label is read from the child at that position before the click, which may start
        // another screen.
        TextView label = grid.getChildAt(position).findViewById(R.id.label);
        // The row id passed is simply the position.
        grid.performItemClick(grid.getChildAt(position), position, position);
        return label.getText().toString();
    }

    @Test
    public void theFourthThemeSavesItsWallpaperOpensLauncherAndSkinsTheKeypad() {
        MainPhoneTheme theme = Robolectric.buildActivity(MainPhoneTheme.class).setup().get();
        assertEquals("Pick a theme colour for your phone.",
                ((TextView) theme.findViewById(R.id.text_message)).getText().toString());
        assertEquals("Yellow", tap(theme, 3));
        assertEquals(3, prefs().getInt("theme_id", -1));
        // Theme 3 also stores wallpaper 12, as the screen saves both on a pick.
        assertEquals(12, prefs().getInt("wallpaper_id", -1));
        assertEquals(Launcher.class.getName(), shadowOf(theme).getNextStartedActivity().getComponent().getClassName());

        Internet internet = Robolectric.buildActivity(Internet.class).setup().get();
        // Internet reads the saved theme and takes layout_5310's background from the matching
        // drawable.
        assertEquals(R.drawable.n5310_yellow,
                shadowOf(internet.findViewById(R.id.layout_5310).getBackground()).getCreatedFromResId());
    }

    @Test
    @Config(shadows = ShadowFilledInterstitialAd.class, instrumentedPackages = "com.google.android.gms.ads")
    public void aDismissedAdSavesTheWallpaperToo() {
        MainPhoneTheme theme = Robolectric.buildActivity(MainPhoneTheme.class).setup().get();
        tap(theme, 3);
        assertEquals(3, prefs().getInt("theme_id", -1));
        assertEquals(12, prefs().getInt("wallpaper_id", -1));
        assertEquals(Launcher.class.getName(), shadowOf(theme).getNextStartedActivity().getComponent().getClassName());
    }
}
