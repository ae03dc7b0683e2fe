/*
 * Tests the phone name screen: the field starts with NOKIA, and saveName stores a typed name under
 * phone_name in the TAI_NOKIA_LAUNCHER preferences and opens the Launcher. A field holding only
 * spaces leaves a name saved earlier in place and starts no activity.
 */
package com.com.color.nlauncher.intro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;

import com.com.color.nlauncher.Launcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OptionTypeNokiaActivityTest {

    @Test
    public void aTypedNameIsSavedAndTheHomeScreenOpens() {
        OptionTypeNokiaActivity setup = Robolectric.buildActivity(OptionTypeNokiaActivity.class).setup().get();
        assertEquals("NOKIA", setup.editName.getText().toString());
        setup.editName.setText("3310");
        setup.saveName();
        assertEquals("3310", prefs(setup).getString("phone_name", null));
        assertEquals(Launcher.class.getName(), shadowOf(setup).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anEmptyFieldKeepsTheOldName() {
        OptionTypeNokiaActivity setup = Robolectric.buildActivity(OptionTypeNokiaActivity.class).setup().get();
        // commit writes synchronously, so the old name is stored before saveName runs.
        prefs(setup).edit().putString("phone_name", "OLD").commit();
        // Two spaces, not an empty string, so the test expects the activity to treat a
        // whitespace-only name as empty.
        setup.editName.setText("  ");
        setup.saveName();
        assertEquals("OLD", prefs(setup).getString("phone_name", null));
        assertNull(shadowOf(setup).getNextStartedActivity());
    }

    /**
     * The preferences file name has to match the one the activity writes to, or the reads above
     * would find nothing.
     */
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("TAI_NOKIA_LAUNCHER", Context.MODE_PRIVATE);
    }
}
