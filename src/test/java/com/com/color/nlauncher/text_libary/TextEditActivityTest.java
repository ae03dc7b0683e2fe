/*
 * Tests the text styler the way the home screen opens it, by tapping "Text". The tests use the
 * bottom tab bar, the text dialog, the colour palette, the size slider, fonts, spacing, stroke, a
 * pattern and gradients. Confirming must copy every choice into the static fields of MANAGER_DATA
 * and start a Launcher that shows them, while cancelling must leave those fields untouched.
 * Because MANAGER_DATA is static and shared, setUp and tearDown reset it around every test.
 */
package com.com.color.nlauncher.text_libary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static com.com.color.nlauncher.StartApp.withText;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Typeface;
import android.os.Looper;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.android.faisalkhan.seekbar.bidirectionalseekbar.BiDirectionalSeekBar;
import com.bumptech.glide.Glide;
import com.com.color.nlauncher.Launcher;
import com.com.color.nlauncher.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TextEditActivityTest {

    /**
     * MANAGER_DATA keeps static values between tests, so each test starts from init. Writing
     * intro_show as true, as finishing the intro does, lets Launcher open as the home screen.
     */
    @Before
    public void setUp() {
        MANAGER_DATA.init();
        RuntimeEnvironment.getApplication().getSharedPreferences("nokia_launcher", Context.MODE_PRIVATE)
                .edit().putBoolean("intro_show", true).commit();
    }

    @After
    public void tearDown() {
        // Sets the size back to 19 explicitly, so a size such as the 500 a commit stores cannot
        // reach a later test. The cancel test expects 19.
        MANAGER_DATA.init();
        MANAGER_DATA.CURRENT_SIZE_TEXT1 = 19;
        Glide.tearDown();
    }

    /** Opens the styler the way the app does: the home screen's "Text" entry. */
    private static TextEditActivity start() {
        // The styler is started with the exact intent Launcher fires, so any extras Launcher
        // passes are part of the test.
        Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        withText(launcher.getWindow().getDecorView(), "Text").performClick();
        Intent intent = shadowOf(launcher).getNextStartedActivity();
        return Robolectric.buildActivity(TextEditActivity.class, intent).setup().get();
    }

    /**
     * A depth-first search that checks the view itself before its children, in child order. It
     * returns null if nothing matches.
     */
    private static <T extends View> T first(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = first(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The click goes to the label's direct parent, which is the tab item itself. The idle runs any
     * work the tab switch posts.
     */
    private static void tab(TextEditActivity activity, String label) {
        View text = withText(activity.LAYOUT_BOTTOM, label);
        assertNotNull(label + " is in the tab bar", text);
        ((View) text.getParent()).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the check (ok = true) or the cancel icon of the bar under the preview. */
    private static void close(TextEditActivity activity, boolean ok) {
        ((FrameLayout) activity.layoutMenu.getChildAt(1)).getChildAt(ok ? 0 : 1).performClick();
    }

    /**
     * A single-pointer event at x, halfway down the view. The event is recycled once the view has
     * handled it.
     */
    private static void touch(View view, int action, float x) {
        MotionEvent event = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, x, view.getHeight() / 2f, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /**
     * getTextSize returns pixels, so expected sizes in sp are converted with the app's display
     * metrics before comparing.
     */
    private static float sp(float size) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size,
                RuntimeEnvironment.getApplication().getResources().getDisplayMetrics());
    }

    @Test
    public void textColourAndSizeCommitToTheHomeScreen() {
        // Set before start(), so the preview has to read the stored size when it opens.
        MANAGER_DATA.CURRENT_SIZE_TEXT1 = 30;
        TextEditActivity activity = start();
        // The preview starts at the stored size, the one the size slider and the commit use.
        assertEquals(sp(30), activity.textViewTop1.getTextSize(), 0.01f);

        // Tapping the text area opens the dialog. Typing HELLO and pressing Done must update the
        // preview and close the dialog.
        activity.LAYOUT_CHANGE_TEXT.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        FrameLayout layoutRoot = dialog.findViewById(R.id.layoutRoot);
        first(layoutRoot, EditText.class).setText("HELLO");
        withText(layoutRoot, "Done").performClick();
        assertEquals("HELLO", activity.textViewTop1.getText().toString());
        assertTrue(!dialog.isShowing());

        tab(activity, "COLOR");
        LinearLayout palette = first(activity.COLOR_TEXT_LAYOUT, LinearLayout.class);
        // Palette child 25 is the one whose colour is #ff3333.
        palette.getChildAt(25).performClick();
        assertEquals(Color.parseColor("#ff3333"), activity.textViewTop1.getCurrentTextColor());

        tab(activity, "SCALE");
        BiDirectionalSeekBar size = first(activity.LAYOUT_SIZE_TEXT, BiDirectionalSeekBar.class);
        // Drags from the middle of the slider to its right end, which must give a size of 500 sp.
        touch(size, MotionEvent.ACTION_DOWN, size.getWidth() / 2f);
        touch(size, MotionEvent.ACTION_MOVE, size.getWidth());
        touch(size, MotionEvent.ACTION_UP, size.getWidth());
        assertEquals(sp(500), activity.textViewTop1.getTextSize(), 0.01f);

        close(activity, true);
        assertEquals("HELLO", MANAGER_DATA.TEXT_DATA_GLITCH_1);
        // A plain colour is stored as a gradient whose two stops are the same colour.
        assertEquals(Color.parseColor("#ff3333"), MANAGER_DATA.gradient_text1.getColor1());
        assertEquals(Color.parseColor("#ff3333"), MANAGER_DATA.gradient_text1.getColor2());
        assertEquals(500, MANAGER_DATA.CURRENT_SIZE_TEXT1);
        assertTrue(activity.isFinishing());

        // The home screen is built from the intent the styler started, and its HELLO text must
        // show the committed colour and size.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(Launcher.class.getName(), next.getComponent().getClassName());
        Activity home = Robolectric.buildActivity(Launcher.class, next).setup().get();
        TextView homeText = (TextView) withText(home.getWindow().getDecorView(), "HELLO");
        assertEquals(Color.parseColor("#ff3333"), homeText.getCurrentTextColor());
        assertEquals(sp(500), homeText.getTextSize(), 0.01f);
    }

    @Test
    public void aFontCellIsAppliedAndSavedAndAMissingFontToasts() {
        TextEditActivity activity = start();
        Typeface before = activity.textViewTop1.getTypeface();
        tab(activity, "FONT");
        // Three cells fill the screen's width, so each label has room.
        View cell = activity.recyclerViewFont.findViewHolderForAdapterPosition(0).itemView;
        // Integer division, so on a 1080-pixel-wide screen each cell is 360 pixels wide.
        assertEquals(activity.getResources().getDisplayMetrics().widthPixels / 3, cell.getWidth());
        // Cell 0 is Default, then the fonts from f70 down.
        activity.recyclerViewFont.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertNotEquals(before, activity.textViewTop1.getTypeface());

        // A missing asset must toast rather than replace the chosen font. The commit then stores
        // the f70 path chosen from cell 1.
        activity.textChangedFont("font/missing.ttf");
        assertEquals("Can't apply font", ShadowToast.getTextOfLatestToast());

        close(activity, true);
        assertEquals("font/f70.ttf", MANAGER_DATA.fontGlitch_1);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void spacingAndOutlineSlidersReachMANAGER_DATAAndTheHomeTextKeepsItsOutlineColour() {
        // Set before start(), so the spacing slider must open at 300.
        MANAGER_DATA.space_character1 = 300;
        TextEditActivity activity = start();
        first(activity.COLOR_TEXT_LAYOUT, LinearLayout.class).getChildAt(25).performClick();
        tab(activity, "SPACING");
        SeekBar spacing = first(activity.LAYOUT_SPACE, SeekBar.class);
        // The range stays 0..800 whatever spacing was saved.
        assertEquals(800, spacing.getMax());
        assertEquals(300, spacing.getProgress());
        // Progress maps to letter spacing by dividing by 1000: 250 gives 0.25.
        spacing.setProgress(250);
        assertEquals(0.25f, activity.textViewTop1.getLetterSpacing(), 0.0001f);

        // The STROKE tab is in the bar and opens the outline panel.
        tab(activity, "STROKE");
        assertEquals(View.VISIBLE, activity.LAYOUT_STROKE.getVisibility());
        first(activity.LAYOUT_STROKE, SeekBar.class).setProgress(7);
        // Stroke width 7, and colour cell 5 of the outline palette, which the commit must store as
        // black.
        first(activity.LAYOUT_STROKE, LinearLayout.class).getChildAt(5).performClick();

        close(activity, true);
        assertEquals(250, MANAGER_DATA.space_character1);
        assertEquals(7, MANAGER_DATA.stroke_text1);
        assertEquals(Color.BLACK, MANAGER_DATA.color_stroke_text1);

        // At home the plain red text has a black outline: some pixel of it is black.
        Activity home = Robolectric.buildActivity(Launcher.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        View homeText = withText(home.getWindow().getDecorView(), MANAGER_DATA.TEXT_DATA_GLITCH_1);
        Bitmap bitmap = Bitmap.createBitmap(homeText.getWidth(), homeText.getHeight(), Bitmap.Config.ARGB_8888);
        homeText.draw(new Canvas(bitmap));
        int black = 0;
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                black += bitmap.getPixel(x, y) == Color.BLACK ? 1 : 0;
            }
        }
        assertTrue("the outline is black", black > 0);
    }

    @Test
    public void aPatternFillsWithABitmapAndAGradientCellIsSaved() throws Exception {
        TextEditActivity activity = start();
        // The pattern loads asynchronously. The loop waits at most 100 × 20 ms, two seconds, for
        // the BitmapShader to be set on the preview's paint.
        activity.changePATTERN("file:///android_asset/design/glitch.png");
        for (int i = 0; i < 100 && !(activity.textViewTop1.getPaint().getShader() instanceof BitmapShader); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(activity.textViewTop1.getPaint().getShader() instanceof BitmapShader);

        tab(activity, "GRADIENT");
        // Gradient cell 2 must set a LinearGradient, and the commit must store that same list
        // object, not a copy.
        activity.recyclerViewGradient.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertTrue(activity.textViewTop1.getPaint().getShader() instanceof LinearGradient);
        close(activity, true);
        assertSame(activity.listGradient.get(2), MANAGER_DATA.gradient_text1);
        Activity home = Robolectric.buildActivity(Launcher.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        TextView homeText = (TextView) withText(home.getWindow().getDecorView(), MANAGER_DATA.TEXT_DATA_GLITCH_1);
        assertTrue(homeText.getPaint().getShader() instanceof LinearGradient);
    }

    @Test
    public void cancelLeavesMANAGER_DATAAsItWas() {
        Gradient saved = MANAGER_DATA.gradient_text1;
        TextEditActivity activity = start();
        // Changes colour, spacing (400) and font (cell 3) before cancelling.
        first(activity.COLOR_TEXT_LAYOUT, LinearLayout.class).getChildAt(25).performClick();
        tab(activity, "SPACING");
        first(activity.LAYOUT_SPACE, SeekBar.class).setProgress(400);
        tab(activity, "FONT");
        activity.recyclerViewFont.findViewHolderForAdapterPosition(3).itemView.performClick();

        // After cancel, every field must still hold what setUp's init left: the same gradient
        // object, spacing 0, an empty font and size 19.
        close(activity, false);
        assertTrue(activity.isFinishing());
        assertSame(saved, MANAGER_DATA.gradient_text1);
        assertEquals(0, MANAGER_DATA.space_character1);
        assertEquals("", MANAGER_DATA.fontGlitch_1);
        assertEquals(19, MANAGER_DATA.CURRENT_SIZE_TEXT1);
    }
}
