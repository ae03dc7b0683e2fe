package com.com.color.nlauncher.intro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.widget.FrameLayout;

import com.bumptech.glide.Glide;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class IntroActivityTest {

    @After
    public void tearDown() {
        Glide.tearDown();
    }

    @Test
    public void nextAndBackWalkTheStepsAndTheLastNextEndsTheIntro() {
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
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

        intro.nextButton.performClick();
        assertTrue(intro.getSharedPreferences("nokia_launcher", Context.MODE_PRIVATE).getBoolean("intro_show", false));
        assertEquals(OptionTypeNokiaActivity.class.getName(),
                shadowOf(intro).getNextStartedActivity().getComponent().getClassName());
        assertTrue(intro.isFinishing());
    }

    @Test
    public void aSlideStaysWhereItWasPlacedWhenItsAnimationEnds() {
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        int placed = ((FrameLayout.LayoutParams) intro.slide4.getLayoutParams()).topMargin;
        intro.nextButton.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(placed, ((FrameLayout.LayoutParams) intro.slide4.getLayoutParams()).topMargin);
        assertEquals(placed, ((FrameLayout.LayoutParams) intro.slide3.getLayoutParams()).topMargin);
    }
}
