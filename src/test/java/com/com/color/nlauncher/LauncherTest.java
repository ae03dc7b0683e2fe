/*
 * Robolectric tests for Launcher. They check that only the first run starts the intro, that each
 * child of layoutEntries starts the screen its text names, and that textHome reads MANAGER_DATA
 * again on resume. The introShown helper writes the flag the launcher checks, so tests that call
 * it start past the intro.
 */
package com.com.color.nlauncher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.com.color.nlauncher.camera.MainCameraActivity;
import com.com.color.nlauncher.intro.IntroActivity;
import com.com.color.nlauncher.intro.OptionTypeNokiaActivity;
import com.com.color.nlauncher.text_libary.MANAGER_DATA;
import com.com.color.nlauncher.text_libary.TextEditActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.LinkedHashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    /**
     * commit writes synchronously, so the next activity built already sees the flag.
     */
    static void introShown() {
        RuntimeEnvironment.getApplication().getSharedPreferences("nokia_launcher", Context.MODE_PRIVATE)
                .edit().putBoolean("intro_show", true).commit();
    }

    @Test
    public void firstRunOpensTheIntroAndLaterRunsDoNot() {
        Launcher first = Robolectric.buildActivity(Launcher.class).setup().get();
        assertEquals(IntroActivity.class.getName(),
                shadowOf(first).getNextStartedActivity().getComponent().getClassName());

        introShown();
        Launcher later = Robolectric.buildActivity(Launcher.class).setup().get();
        assertNull(shadowOf(later).getNextStartedActivity());
    }

    @Test
    public void eachEntryStartsItsScreen() {
        introShown();
        // Entries are looked up by their text rather than by order; a text missing from the map
        // makes get return null and the test fails with a NullPointerException.
        Map<String, Class<?>> screens = new LinkedHashMap<>();
        screens.put("Internet", Internet.class);
        screens.put("Snake", SnakeGameAcitivity.class);
        screens.put("Camera", MainCameraActivity.class);
        screens.put("Theme", MainPhoneTheme.class);
        screens.put("Call icons", MainPhoneCallIcons.class);
        screens.put("Text", TextEditActivity.class);
        screens.put("Phone name", OptionTypeNokiaActivity.class);

        Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        // The counts must match, so adding or removing an entry without updating the map fails
        // here.
        assertEquals(screens.size(), launcher.layoutEntries.getChildCount());
        for (int i = 0; i < launcher.layoutEntries.getChildCount(); i++) {
            TextView entry = (TextView) launcher.layoutEntries.getChildAt(i);
            entry.performClick();
            Intent started = shadowOf(launcher).getNextStartedActivity();
            // The entry's text is the failure message, so a wrong target names the entry that
            // caused it.
            assertEquals(entry.getText().toString(), screens.get(entry.getText().toString()).getName(),
                    started.getComponent().getClassName());
        }
    }

    @Test
    public void homeTextShowsMANAGER_DATAAgainOnResume() {
        introShown();
        // init resets the static MANAGER_DATA fields so a value left by another test can't leak
        // in; it runs again at the end for the same reason.
        MANAGER_DATA.init();
        ActivityController<Launcher> controller = Robolectric.buildActivity(Launcher.class).setup();
        assertEquals("NOKIA", controller.get().textHome.getText().toString());

        MANAGER_DATA.TEXT_DATA_GLITCH_1 = "HELLO";
        // Pausing and then resuming triggers onResume, which has to read the static field again to
        // show the new text.
        controller.pause().resume();
        assertEquals("HELLO", controller.get().textHome.getText().toString());
        MANAGER_DATA.init();
    }
}
