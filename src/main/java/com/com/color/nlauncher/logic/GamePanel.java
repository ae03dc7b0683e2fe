package com.com.color.nlauncher.logic;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Typeface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import java.util.ArrayList;
import java.util.Random;

/**
 * The snake game, drawn on a SurfaceView that SnakeGameAcitivity adds into layout_game. The board
 * is a grid of square cells sized to the panel, below a score bar two cells high. Each tick of
 * MainThread moves the snake one cell in its direction (update) and draws the board (render).
 * The keys call the four turn methods; the activity calls initGame to start over.
 */
public class GamePanel extends SurfaceView implements SurfaceHolder.Callback {
    /**
     * Cells across the board; the rows are as many as the panel's height holds.
     */
    static final int COLUMNS = 20;
    static final int START_LENGTH = 3;
    private static final int SCORE_ROWS = 2;
    private static final int COLOR_BOARD = Color.parseColor("#9bbc0f");
    private static final int COLOR_INK = Color.parseColor("#0f380f");
    private static final int COLOR_FOOD = Color.parseColor("#8b0000");

    int columns, rows, cellSize;
    private int left, top;
    /**
     * The snake's cells, head first.
     */
    final ArrayList<Point> snake = new ArrayList<>();
    private int directionX, directionY;
    /**
     * The cell the food lies on, or null when the snake fills the board.
     */
    Point food;
    int score;
    boolean gameOver;
    MainThread thread;
    private final Random random = new Random();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public GamePanel(Context context) {
        super(context);
        getHolder().addCallback(this);
        paint.setTypeface(Typeface.DEFAULT_BOLD);
        initGame();
    }

    /**
     * Sizes the grid to the panel and starts a game on it.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        cellSize = Math.max(1, w / COLUMNS);
        columns = COLUMNS;
        rows = Math.max(0, h / cellSize - SCORE_ROWS);
        left = (w - columns * cellSize) / 2;
        top = SCORE_ROWS * cellSize;
        initGame();
    }

    /**
     * A new game: a short snake in the middle of the board heading right, a score of 0 and food.
     */
    public synchronized void initGame() {
        snake.clear();
        for (int i = 0; i < START_LENGTH; i++) {
            snake.add(new Point(columns / 2 - i, rows / 2));
        }
        directionX = 1;
        directionY = 0;
        score = 0;
        gameOver = false;
        placeFood();
    }

    /**
     * Puts the food on a random cell the snake does not cover.
     */
    void placeFood() {
        ArrayList<Point> free = new ArrayList<>();
        for (int x = 0; x < columns; x++) {
            for (int y = 0; y < rows; y++) {
                Point cell = new Point(x, y);
                if (!snake.contains(cell)) {
                    free.add(cell);
                }
            }
        }
        food = free.isEmpty() ? null : free.get(random.nextInt(free.size()));
    }

    /**
     * One step of the game: the head moves one cell on. On the food the snake keeps its tail, so it
     * grows by one, the score goes up and new food appears. Into the border or its own body (the
     * tail cell is free unless the snake grows) the game is over and the snake stays put.
     */
    public synchronized void update() {
        if (gameOver) {
            return;
        }
        Point head = snake.get(0);
        Point next = new Point(head.x + directionX, head.y + directionY);
        boolean eats = next.equals(food);
        int body = eats ? snake.size() : snake.size() - 1;
        if (next.x < 0 || next.y < 0 || next.x >= columns || next.y >= rows
                || snake.subList(0, body).contains(next)) {
            gameOver = true;
            return;
        }
        snake.add(0, next);
        if (eats) {
            score++;
            placeFood();
        } else {
            snake.remove(snake.size() - 1);
        }
    }

    /**
     * Draws the score bar, the board's border, the food and the snake, and over them the score and
     * "Game over" once the game has ended.
     */
    public synchronized void render(Canvas canvas) {
        canvas.drawColor(COLOR_BOARD);
        paint.setColor(COLOR_INK);
        paint.setTextSize(cellSize * 1.4f);
        paint.setTextAlign(Paint.Align.LEFT);
        canvas.drawText("Score: " + score, left, cellSize * 1.5f, paint);

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(Math.max(1, cellSize / 6));
        canvas.drawRect(left, top, left + columns * cellSize, top + rows * cellSize, paint);
        paint.setStyle(Paint.Style.FILL);
        if (food != null) {
            paint.setColor(COLOR_FOOD);
            drawCell(canvas, food);
        }
        paint.setColor(COLOR_INK);
        for (Point cell : snake) {
            drawCell(canvas, cell);
        }

        if (gameOver) {
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(cellSize * 2.5f);
            canvas.drawText("Game over", getWidth() / 2f, top + rows * cellSize / 2f, paint);
            paint.setTextSize(cellSize * 1.6f);
            canvas.drawText("Score " + score, getWidth() / 2f, top + rows * cellSize / 2f + cellSize * 2.5f, paint);
        }
    }

    private void drawCell(Canvas canvas, Point cell) {
        float x = left + cell.x * cellSize;
        float y = top + cell.y * cellSize;
        // A one-pixel gap keeps the cells apart, as on a keypad phone's screen.
        canvas.drawRect(x + 1, y + 1, x + cellSize - 1, y + cellSize - 1, paint);
    }

    /**
     * Turns the snake to the given direction, unless that leads straight back onto its neck.
     */
    private synchronized void turn(int x, int y) {
        Point head = snake.get(0);
        Point neck = snake.get(1);
        if (head.x + x == neck.x && head.y + y == neck.y) {
            return;
        }
        directionX = x;
        directionY = y;
    }

    /**
     * Up (key 2 and the top arrow).
     */
    public void bottom2top(View view) {
        turn(0, -1);
    }

    /**
     * Down (key 8 and the bottom arrow).
     */
    public void top2bottom(View view) {
        turn(0, 1);
    }

    /**
     * Left (key 4 and the left arrow).
     */
    public void right2left(View view) {
        turn(-1, 0);
    }

    /**
     * Right (key 6 and the right arrow).
     */
    public void left2right(View view) {
        turn(1, 0);
    }

    /**
     * The surface is there to draw on: a new loop starts.
     */
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        thread = new MainThread(holder, this);
        MainThread.setRunning(true);
        thread.start();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    /**
     * The surface goes: the loop stops, and this waits for its last tick, which may still draw.
     */
    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        MainThread.setRunning(false);
        try {
            thread.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
