/*
 * Tests for the call-icon picker, reusing prefs and tap from MainPhoneThemeTest. A tap saves the
 * chosen set's position and opens Launcher, and Internet then draws that set on its call keys.
 * When an ad loads and is dismissed, the choice is still saved but the picker stays open and shows
 * a toast.
 */
package com.com.color.nlauncher;

import static com.com.color.nlauncher.MainPhoneThemeTest.prefs;
import static com.com.color.nlauncher.MainPhoneThemeTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainPhoneCallIconsTest {

    @Test
    public void theEighthSetIsSavedOpensLauncherAndShowsOnTheKeypad() {
        MainPhoneCallIcons icons = Robolectric.buildActivity(MainPhoneCallIcons.class).setup().get();
        // Position 7 is the eighth item, labelled "Classic 8", and it is stored as 7.
        assertEquals("Classic 8", tap(icons, 7));
        assertEquals(7, prefs().getInt("call_icon_id", -1));
        assertEquals(Launcher.class.getName(), shadowOf(icons).getNextStartedActivity().getComponent().getClassName());

        Internet internet = Robolectric.buildActivity(Internet.class).setup().get();
        assertEquals(R.drawable.ic_call_start_7,
                shadowOf(internet.findViewById(R.id.img_call_start).getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.ic_call_end_7,
                shadowOf(internet.findViewById(R.id.img_call_end).getBackground()).getCreatedFromResId());
    }

    @Test
    @Config(shadows = MainPhoneThemeTest.ShadowFilledInterstitialAd.class, instrumentedPackages = "com.google.android.gms.ads")
    public void aDismissedAdSavesTheSetAndStaysWithAToast() {
        MainPhoneCallIcons icons = Robolectric.buildActivity(MainPhoneCallIcons.class).setup().get();
        tap(icons, 7);
        assertEquals(7, prefs().getInt("call_icon_id", -1));
        assertEquals("Call Icon applied to Home screens.", ShadowToast.getTextOfLatestToast());
        // The dismissed-ad path starts no activity.
        assertNull(shadowOf(icons).getNextStartedActivity());
    }
}
