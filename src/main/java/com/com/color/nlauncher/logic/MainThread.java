package com.com.color.nlauncher.logic;

import android.graphics.Canvas;
import android.view.SurfaceHolder;

/**
 * The game loop. While the static running flag is set, each tick locks the panel's canvas, lets
 * the panel take one step and draw it, and then waits out the rest of the tick, so the snake moves
 * at a steady pace. Clearing the flag ends the loop after its current tick.
 */
public class MainThread extends Thread {
    /**
     * Length of one tick in milliseconds: the snake moves one cell per tick.
     */
    static final long TICK_MILLIS = 150;
    /**
     * Shared by every loop: GamePanel sets it when its surface is created, and clears it when the
     * surface goes; SnakeGameAcitivity clears it in onPause.
     */
    private static volatile boolean running;
    private final SurfaceHolder surfaceHolder;
    private final GamePanel gamePanel;

    public MainThread(SurfaceHolder surfaceHolder, GamePanel gamePanel) {
        this.surfaceHolder = surfaceHolder;
        this.gamePanel = gamePanel;
    }

    public static void setRunning(boolean isRunning) {
        running = isRunning;
    }

    @Override
    public void run() {
        while (running) {
            long start = System.currentTimeMillis();
            // lockCanvas gives null while the surface is not ready: the game then waits unseen.
            Canvas canvas = surfaceHolder.lockCanvas();
            if (canvas != null) {
                try {
                    gamePanel.update();
                    gamePanel.render(canvas);
                } finally {
                    surfaceHolder.unlockCanvasAndPost(canvas);
                }
            }
            long wait = TICK_MILLIS - (System.currentTimeMillis() - start);
            if (wait > 0) {
                try {
                    sleep(wait);
                } catch (InterruptedException e) {
                    return;
                }
            }
        }
    }
}
