/*
 * Tests the snake game inside SnakeGameAcitivity, whose GamePanel is the first child of
 * layout_game. The tests mostly call update() one tick at a time instead of relying on the game
 * thread, placing panel.food either on the head's path or out of its way. They read what render
 * draws through the ShadowCanvas text history. The tests cover turning, eating, walls and
 * self-collision, restarting through the lifecycle, the game thread's life, and the layout chosen
 * for a tall portrait screen.
 */
package com.com.color.nlauncher.logic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.widget.FrameLayout;

import com.com.color.nlauncher.R;
import com.com.color.nlauncher.SnakeGameAcitivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowCanvas;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SnakeGameTest {

    /**
     * The cast fails if layout_game's first child is not the GamePanel.
     */
    private static GamePanel panel(Activity activity) {
        return (GamePanel) ((FrameLayout) activity.findViewById(R.id.layout_game)).getChildAt(0);
    }

    /** One tick of the game; returns how far the head moved. */
    private static Point step(GamePanel panel) {
        // Copies the head, so before stays fixed even if update moves that same Point object in
        // place.
        Point before = new Point(panel.snake.get(0));
        panel.update();
        return new Point(panel.snake.get(0).x - before.x, panel.snake.get(0).y - before.y);
    }

    /**
     * Renders into a fresh bitmap the panel's size. The panel must already be laid out, because
     * Bitmap.createBitmap rejects a zero width or height. The text of every drawText call is
     * returned in drawing order.
     */
    private static List<String> texts(GamePanel panel) {
        Canvas canvas = new Canvas(Bitmap.createBitmap(panel.getWidth(), panel.getHeight(), Bitmap.Config.ARGB_8888));
        panel.render(canvas);
        ShadowCanvas shadow = shadowOf(canvas);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < shadow.getTextHistoryCount(); i++) {
            texts.add(shadow.getDrawnTextEvent(i).text);
        }
        return texts;
    }

    @Test
    public void keysAndArrowsTurnTheSnakeButNotBackOntoItsNeck() {
        SnakeGameAcitivity activity = Robolectric.buildActivity(SnakeGameAcitivity.class).setup().get();
        GamePanel panel = panel(activity);
        // The width is fixed at COLUMNS, and the height gives more than five rows.
        assertEquals(GamePanel.COLUMNS, panel.columns);
        assertTrue(panel.rows > 5);
        Point head = panel.snake.get(0);
        // Food goes directly right of the head. button_four asks for left, but the step still
        // moves (1, 0) onto the food, so a turn back onto the neck is refused.
        panel.food = new Point(head.x + 1, head.y);
        activity.findViewById(R.id.button_four).performClick();
        assertEquals(new Point(1, 0), step(panel));
        // Four long now: each loop of four turns below runs into the cell its tail leaves.
        panel.food = new Point(0, 0);

        // The number keys 2, 4, 8 and 6 and then the four arrows give up, left, down and right, so
        // i % 4 picks the expected move. For example, i = 5 is the left arrow and expects (-1, 0).
        // Each turn is 90 degrees, never a reversal.
        int[] keys = {R.id.button_two, R.id.button_four, R.id.button_eight, R.id.button_six,
                R.id.img_arrow_top, R.id.img_arrow_left, R.id.img_arrow_bottom, R.id.img_arrow_right};
        Point[] moves = {new Point(0, -1), new Point(-1, 0), new Point(0, 1), new Point(1, 0)};
        for (int i = 0; i < keys.length; i++) {
            activity.findViewById(keys[i]).performClick();
            assertEquals("key " + i, moves[i % 4], step(panel));
        }
        // Neither loop of turns has run into the body.
        assertFalse(panel.gameOver);
    }

    @Test
    public void eatingGrowsTheSnakeRaisesTheScoreAndPlacesNewFood() {
        GamePanel panel = panel(Robolectric.buildActivity(SnakeGameAcitivity.class).setup().get());
        Point head = panel.snake.get(0);
        // Placing the food one cell right of the head makes the next tick eat it, because the
        // snake starts out heading right.
        panel.food = new Point(head.x + 1, head.y);
        panel.update();

        // The snake grows by one, the head moves onto the food cell, the score becomes 1, and the
        // new food cell is placed off the body.
        assertEquals(GamePanel.START_LENGTH + 1, panel.snake.size());
        assertEquals(new Point(head.x + 1, head.y), panel.snake.get(0));
        assertEquals(1, panel.score);
        assertFalse(panel.snake.contains(panel.food));
        assertTrue(texts(panel).contains("Score: 1"));
    }

    @Test
    public void hittingTheWallOrItselfEndsTheGameAndRestartStartsOver() {
        ActivityController<SnakeGameAcitivity> controller = Robolectric.buildActivity(SnakeGameAcitivity.class).setup();
        GamePanel panel = panel(controller.get());
        // Food at (0, 0) lies off the head's middle row, so the run right does not eat.
        panel.food = new Point(0, 0);
        // At most COLUMNS ticks, which is enough for the head to reach the right wall from the
        // middle.
        for (int i = 0; i < GamePanel.COLUMNS && !panel.gameOver; i++) {
            panel.update();
        }
        assertTrue(panel.gameOver);
        // The head stops in the last column, and a further tick does not move it.
        assertEquals(panel.columns - 1, panel.snake.get(0).x);
        assertEquals(new Point(0, 0), step(panel));
        assertTrue(texts(panel).contains("Game over"));

        // Going through pause, stop, restart and resume must start a new game: not over,
        // START_LENGTH long, with the head at the middle cell (columns / 2, rows / 2).
        controller.pause().stop().restart().resume();
        assertFalse(panel.gameOver);
        assertEquals(GamePanel.START_LENGTH, panel.snake.size());
        assertEquals(new Point(panel.columns / 2, panel.rows / 2), panel.snake.get(0));
        assertFalse(texts(panel).contains("Game over"));

        // Two meals make it five long, long enough to run into its own body in three turns.
        for (int i = 0; i < 2; i++) {
            Point head = panel.snake.get(0);
            panel.food = new Point(head.x + 1, head.y);
            panel.update();
        }
        panel.food = new Point(0, 0);
        // The swipe handlers are called directly with null. Up, left and then down bring the head
        // back against its own body.
        panel.bottom2top(null);
        panel.update();
        panel.right2left(null);
        panel.update();
        panel.top2bottom(null);
        panel.update();
        assertTrue(panel.gameOver);
        // The game-over text reads "Score 2", with no colon, unlike the "Score: 1" drawn while
        // playing.
        assertTrue(texts(panel).contains("Score 2"));
    }

    @Test
    public void theSurfaceRunsTheLoopUntilPauseOrUntilItGoes() throws Exception {
        ActivityController<SnakeGameAcitivity> controller = Robolectric.buildActivity(SnakeGameAcitivity.class).setup();
        GamePanel panel = panel(controller.get());
        // surfaceCreated starts a new MainThread. Pausing the activity must end it within two
        // seconds.
        panel.surfaceCreated(panel.getHolder());
        MainThread loop = panel.thread;
        assertTrue(loop.isAlive());
        controller.pause();
        loop.join(2000);
        assertFalse(loop.isAlive());

        // A second surfaceCreated makes a new thread instead of restarting the old one.
        // surfaceDestroyed has stopped that thread by the time it returns, since it is checked
        // with no join.
        panel.surfaceCreated(panel.getHolder());
        assertNotEquals(loop, panel.thread);
        assertTrue(panel.thread.isAlive());
        panel.surfaceDestroyed(panel.getHolder());
        assertFalse(panel.thread.isAlive());
    }

    @Test
    @Config(qualifiers = "w1080dp-h1920dp")
    public void aPortraitScreenLessThanTwiceAsTallAsWideGetsThePortraitLayout() {
        SnakeGameAcitivity activity = Robolectric.buildActivity(SnakeGameAcitivity.class).setup().get();
        assertTrue(activity.findViewById(R.id.title_layout).getLayoutParams().height > 0);
        // The game area is 0.4611 of the height below the status bar, not half the full height.
        assertTrue(panel(activity).getLayoutParams().height < 1920 / 2);
    }
}
