/*
 * Tests the intro activity's steps, which run from current_index 3 to 6. Next and back move
 * between steps, and a next on step 6 marks intro_show in the nokia_launcher preferences and opens
 * OptionTypeNokiaActivity. One test replaces the interstitial ad service with a shadow whose ad
 * loads but then fails to show, and checks that the intro still ends. Another checks that slide
 * margins are back where they were placed once the slide animation has run. Glide is torn down
 * after each test.
 */
package com.com.color.nlauncher.intro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class IntroActivityTest {

    /**
     * Glide keeps a process-wide instance. Tearing it down after each test stops loads and state
     * from one test reaching the next.
     */
    @After
    public void tearDown() {
        Glide.tearDown();
    }

    @Test
    public void nextAndBackWalkTheStepsAndTheLastNextEndsTheIntro() {
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        // Traced: start at 3, two nexts give 5, back gives 4, two nexts give 6. Step 6 is the
        // last, and the activity is not finishing yet.
        assertEquals(3, intro.current_index);
        intro.nextButton.performClick();
        intro.nextButton.performClick();
        assertEquals(5, intro.current_index);
        intro.backButton.performClick();
        assertEquals(4, intro.current_index);
        intro.nextButton.performClick();
        intro.nextButton.performClick();
        assertEquals(6, intro.current_index);
        assertFalse(intro.isFinishing());

        // A next on step 6 is the one that ends the intro: the flag is written, the option screen
        // is started and the activity finishes.
        intro.nextButton.performClick();
        assertTrue(intro.getSharedPreferences("nokia_launcher", Context.MODE_PRIVATE).getBoolean("intro_show", false));
        assertEquals(OptionTypeNokiaActivity.class.getName(),
                shadowOf(intro).getNextStartedActivity().getComponent().getClassName());
        assertTrue(intro.isFinishing());
    }

    /** An ad service that fills, but whose interstitial then fails to show. */
    @Implements(InterstitialAd.class)
    public static class ShadowUnshownInterstitialAd {
        /**
         * Replaces the static load so no network request is made. The callback gets a loaded ad at
         * once, before load returns.
         */
        @Implementation
        protected static void load(Context context, String adUnitId, AdRequest adRequest,
                                   InterstitialAdLoadCallback callback) {
            callback.onAdLoaded(new InterstitialAd() {
                // Holds the callback the activity sets. It must be set before the posted runnable
                // in show runs, or that runnable has nothing to report to.
                FullScreenContentCallback content;

                @Override
                public void show(Activity activity) {
                    // The failure is posted to the main looper instead of being called directly,
                    // so it arrives after show returns. The test has to idle the looper to deliver
                    // it.
                    new Handler(Looper.getMainLooper()).post(() ->
                            content.onAdFailedToShowFullScreenContent(new AdError(0, "Not shown.", "test")));
                }

                @Override
                public void setFullScreenContentCallback(FullScreenContentCallback callback) {
                    content = callback;
                }
            });
        }
    }

    @Test
    @Config(shadows = ShadowUnshownInterstitialAd.class, instrumentedPackages = "com.google.android.gms.ads")
    public void anAdThatFailsToShowStillEndsTheIntro() {
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        // Four clicks, one for each step from 3 to 6. The last one reaches the point where the ad
        // is shown.
        for (int step = 3; step <= 6; step++) {
            intro.nextButton.performClick();
        }
        // Delivers the posted show failure. The intro must still write its flag and open the
        // option screen.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(intro.getSharedPreferences("nokia_launcher", Context.MODE_PRIVATE).getBoolean("intro_show", false));
        assertEquals(OptionTypeNokiaActivity.class.getName(),
                shadowOf(intro).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aSlideStaysWhereItWasPlacedWhenItsAnimationEnds() {
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        // The top margin slide4 has before any animation. After a next and one second of
        // main-looper time, both slide4 and slide3 must have this same margin.
        int placed = ((FrameLayout.LayoutParams) intro.slide4.getLayoutParams()).topMargin;
        intro.nextButton.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(placed, ((FrameLayout.LayoutParams) intro.slide4.getLayoutParams()).topMargin);
        assertEquals(placed, ((FrameLayout.LayoutParams) intro.slide3.getLayoutParams()).topMargin);
    }
}
