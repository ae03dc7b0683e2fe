/*
 * Runs a snake game inside a drawn handset layout. onCreate measures the display, derives every
 * view size from the resulting width and height, and places a GamePanel into the layout_game
 * frame. Number keys 2, 4, 6 and 8 and four arrow images feed the same four GamePanel direction
 * methods, each after a 10 ms vibration; the right soft key and the call-end key close the
 * activity. Title text, call-key icons and key and keypad backgrounds come from one
 * SharedPreferences file; they are applied in onCreate and again in every onResume. onPause clears
 * MainThread's running flag and onRestart calls gamePanel.initGame(), so the lifecycle drives
 * both.
 */
package com.com.color.nlauncher;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.WindowMetrics;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.com.color.nlauncher.logic.GamePanel;
import com.com.color.nlauncher.logic.MainThread;

/**
 * Holds a reference to every key view so updateTheme can restyle them, plus the measured pixel
 * size that setupViews and onCreate turn into layout sizes. All of it is filled in onCreate, and
 * the update methods use those fields without null checks.
 */
public class SnakeGameAcitivity extends Activity {
    /**
     * Name of the SharedPreferences file read for phone_name, call_icon_id and theme_id. Any
     * screen that writes those keys must use this same name, or its values will not appear here.
     */
    private static final String MY_PREFS_NAME = "TAI_NOKIA_LAUNCHER";
    private LinearLayout buttonCallStart;
    private LinearLayout buttonRight;
    private LinearLayout buttonLeft;
    private LinearLayout buttonCallEnd;
    private LinearLayout buttonEight, buttonNine;
    private LinearLayout buttonFive, buttonSix, buttonSeven;
    private LinearLayout buttonOne;
    private LinearLayout buttonTwo, buttonThree;
    private LinearLayout buttonFour;
    private LinearLayout buttonStar;
    private FrameLayout buttonZero;
    private LinearLayout buttonThang;
    private FrameLayout buttonNavigation;
    /**
     * Pixel size measured in onCreate. In portrait the status bar height has already been taken
     * off height, and every size in setupViews and in the game frame is a fraction of these two
     * values.
     */
    private int width, height;
    /**
     * t9Keypad is the keypad container whose background updateTheme sets. mDragLayer is sized and
     * centred in setupViews to the same 3:4 box as the game frame.
     */
    private FrameLayout t9Keypad, mDragLayer;
    /**
     * Outer shell layout. Its background is the only thing that differs among theme ids 0 to 7,
     * and ids 8 and up do not touch it.
     */
    private FrameLayout nLayout5310;
    private TextView txtTitle;
    private ImageView imageViewCallStart, imageViewCallEnd;
    /**
     * Loaded in setupViews from an asset and applied to the subtitle text view.
     */
    private Typeface typefaceXpress;
    /**
     * Obtained once in onCreate and used by every direction handler for a 10 ms pulse.
     */
    private Vibrator vibe;
    /**
     * Height over width in pixels, a float quotient such as 1.78 or 2.22. Above 1 is laid out as
     * portrait, 1 or below as landscape.
     */
    private float ratio;
    /**
     * Created before setContentView and attached to layout_game only later in onCreate; the
     * direction handlers and onRestart all use this one instance.
     */
    private GamePanel gamePanel;

    /**
     * Order matters here. The size fields must be final before setupViews and the game frame use
     * them, and every button and image field must be found before updateCallIcons and updateTheme
     * run at the end, because those methods dereference them directly.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the navigation bar on the decor view as soon as the window exists; onResume sets
        // the same flags again each time the activity returns.
        FullScreencall();
        // Built with the activity as context but not yet in any parent; it gets its size and its
        // parent near the end of onCreate.
        gamePanel = new GamePanel(this);
        setContentView(R.layout.snake_game);
        vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        WindowManager wm = getWindowManager();
        Display display = wm.getDefaultDisplay();

        // First estimate from DisplayMetrics. The version branches below replace it, so on
        // releases before API 30 it survives only when the reflective call fails, and from API 30
        // it is always replaced.
        DisplayMetrics dm = new DisplayMetrics();
        display.getMetrics(dm);
        width = dm.widthPixels;
        height = dm.heightPixels;

        // Before API 30, asks the display for its real size through reflection. Any exception is
        // swallowed and the DisplayMetrics values are kept.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            try {
                Point realSize = new Point();
                // getRealSize is looked up by name and fills realSize with the full display size,
                // which can include areas the DisplayMetrics figure leaves out.
                Display.class.getMethod("getRealSize", Point.class).invoke(display, realSize);
                width = realSize.x;
                height = realSize.y;
            } catch (Exception ignored) {
            }
        }
        // From API 30 the current window bounds are used instead, so width and height cover the
        // whole window, including any area behind system bars.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowMetrics windowMetrics = wm.getCurrentWindowMetrics();
            Rect bounds = windowMetrics.getBounds();
            width = bounds.width();
            height = bounds.height();
        }


        // Float division: any screen taller than wide is portrait.
        ratio = (float) height / (float) width;
        // Example: 1080 x 2400 gives 2.22 and 1080 x 1920 gives 1.78, so the status bar is
        // subtracted on both.
        if (ratio > 1) {
            // ratio is not recomputed after this, so it still describes the unadjusted size.
            // getStatusBarHeight returns 0 when the system dimension is missing, which leaves
            // height untouched. Landscape skips this branch and keeps the full height.
            height = height - getStatusBarHeight();
        }

        // Logs the adjusted height and width, for example 2337 / 1080 on a 1080 x 2400 window with
        // a 63 px status bar.
        Log.d("Ratio", height + " / " + width);

        // Must come after width, height and ratio are final, because every size it sets is derived
        // from them. It also assigns t9Keypad and nLayout5310, which updateTheme needs later.
        setupViews();

        // Left soft key gets only the press animation from buttonEffect; its click handler is
        // empty.
        buttonLeft = findViewById(R.id.button_left);
        buttonEffect(buttonLeft);
        buttonLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // Right soft key closes the activity with finish(), which runs onPause and so clears
        // MainThread's running flag.
        buttonRight = findViewById(R.id.button_right);
        buttonEffect(buttonRight);
        buttonRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Call-start key gets the press animation only, with an empty click handler.
        buttonCallStart = findViewById(R.id.button_call_start);
        buttonEffect(buttonCallStart);
        buttonCallStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // Call-end key has both a long-click and a click action.
        buttonCallEnd = findViewById(R.id.button_call_end);
        buttonEffect(buttonCallEnd);
        // A long press opens the system home-app settings screen. Returning false leaves the long
        // press unconsumed, so when the finger lifts, the click listener below can also fire and
        // finish the activity.
        buttonCallEnd.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                Intent intent = new Intent(android.provider.Settings.ACTION_HOME_SETTINGS);
                startActivity(intent);
                return false;
            }
        });
        // A plain click closes the activity, the same as the right soft key.
        buttonCallEnd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Key 1 has no game action; it only animates when pressed.
        buttonOne = findViewById(R.id.button_one);
        buttonEffect(buttonOne);
        buttonOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // Key 2 shares its action with the top arrow image: a 10 ms vibration, then
        // gamePanel.bottom2top with the clicked view.
        buttonTwo = findViewById(R.id.button_two);
        buttonEffect(buttonTwo);
        buttonTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // VibrationEffect exists only from API 26, so older releases fall back to
                // vibrate(long). Both request a 10 ms pulse.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    vibe.vibrate(VibrationEffect.createOneShot(10, VibrationEffect.DEFAULT_AMPLITUDE));
                } else {
                    vibe.vibrate(10);
                }
                // Passes the key view itself. When the top arrow is tapped, the same method
                // receives the arrow image view instead.
                gamePanel.bottom2top(v);
            }
        });
        // Key 3 has no game action; press animation only.
        buttonThree = findViewById(R.id.button_three);
        buttonEffect(buttonThree);
        buttonThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // Key 4 mirrors the left arrow image: vibrate, then gamePanel.right2left.
        buttonFour = findViewById(R.id.button_four);
        buttonEffect(buttonFour);
        buttonFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    vibe.vibrate(VibrationEffect.createOneShot(10, VibrationEffect.DEFAULT_AMPLITUDE));
                } else {
                    vibe.vibrate(10);
                }
                gamePanel.right2left(v);
            }
        });
        // Key 5 does nothing on click.
        buttonFive = findViewById(R.id.button_five);
        buttonEffect(buttonFive);
        buttonFive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // Key 6 mirrors the right arrow image: vibrate, then gamePanel.left2right.
        buttonSix = findViewById(R.id.button_six);
        buttonEffect(buttonSix);
        buttonSix.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    vibe.vibrate(VibrationEffect.createOneShot(10, VibrationEffect.DEFAULT_AMPLITUDE));
                } else {
                    vibe.vibrate(10);
                }
                gamePanel.left2right(v);
            }
        });
        // Keys 7 and 9, star, zero and the key stored in buttonThang get only the press animation;
        // their click handlers are empty.
        buttonSeven = findViewById(R.id.button_seven);
        buttonEffect(buttonSeven);
        buttonSeven.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // Key 8 mirrors the bottom arrow image: vibrate, then gamePanel.top2bottom.
        buttonEight = findViewById(R.id.button_eight);
        buttonEffect(buttonEight);
        buttonEight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    vibe.vibrate(VibrationEffect.createOneShot(10, VibrationEffect.DEFAULT_AMPLITUDE));
                } else {
                    vibe.vibrate(10);
                }
                // Each of keys 2, 4, 6 and 8 calls a different one of the four GamePanel direction
                // methods, so no two keys share a direction.
                gamePanel.top2bottom(v);
            }
        });
        buttonNine = findViewById(R.id.button_nine);
        buttonEffect(buttonNine);
        buttonNine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        buttonStar = findViewById(R.id.button_star);
        buttonEffect(buttonStar);
        buttonStar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // buttonZero is a FrameLayout, unlike the LinearLayout keys, but it gets the same press
        // animation and the same theme backgrounds.
        buttonZero = findViewById(R.id.button_zero);
        buttonEffect(buttonZero);
        // Returning true consumes the long press, so releasing after a long hold does not also
        // deliver a click.
        buttonZero.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                return true;
            }
        });
        buttonZero.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // The click handler is empty. The view still gets the press animation and, in theme ids 0
        // to 7, its own corner background.
        buttonThang = findViewById(R.id.button_thang);
        buttonEffect(buttonThang);
        buttonThang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


            }
        });
        // The game frame is a 3:4 box whose height is a fraction of height. Example in portrait
        // with height 2337: 2337 * 0.4611111 = 1077.6, so the box is 1077 tall and 808 wide
        // (1077.6 * 3 / 4 = 808.2, truncated).
        FrameLayout frameLayout = findViewById(R.id.layout_game);
        // One of the two branches below replaces this first value for any ordinary ratio. It stays
        // only if ratio is NaN, which happens when both measured sides are 0.
        FrameLayout.LayoutParams frameLayoutLayoutParams = new FrameLayout.LayoutParams((int) ((height*0.4611111)*3/4), (int) (height*0.4611111));
        if (ratio>1){
            frameLayoutLayoutParams = new FrameLayout.LayoutParams((int) ((height*0.4611111)*3/4), (int) (height*0.4611111));
        }
        else if (ratio<=1){
            // Landscape uses half the height. Example on a 2400 x 1080 screen: 1080 * 0.5 = 540
            // tall and 540 * 3 / 4 = 405 wide.
            frameLayoutLayoutParams = new FrameLayout.LayoutParams((int) ((height*0.5)*3/4), (int) (height*0.5));
        }
        // The same LayoutParams object goes to layout_game, over_rounded and the game panel, so a
        // later change to its fields reaches all three views.
        frameLayout.setLayoutParams(frameLayoutLayoutParams);
        FrameLayout frameLayoutOver = findViewById(R.id.over_rounded);
        frameLayoutOver.setLayoutParams(frameLayoutLayoutParams);
        // The overlay frame starts hidden, and this activity's own methods never make it visible
        // again.
        frameLayoutOver.setVisibility(View.GONE);

        // The panel gets the same pixel size as its parent frame, so it fills that frame exactly.
        gamePanel.setLayoutParams(frameLayoutLayoutParams);
        // The panel enters the view hierarchy only now, after the frame already has its final
        // size.
        frameLayout.addView(gamePanel);

        // The four arrow images use textEffect, which is the same press animation as buttonEffect.
        // Each image calls the same direction method as its matching number key.
        ImageView imgArrowTop = findViewById(R.id.img_arrow_top);
        textEffect(imgArrowTop);
        imgArrowTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    vibe.vibrate(VibrationEffect.createOneShot(10, VibrationEffect.DEFAULT_AMPLITUDE));
                } else {
                    vibe.vibrate(10);
                }
                // Same vibration and call as key 2.
                gamePanel.bottom2top(v);
            }
        });

        ImageView imgArrowLeft = findViewById(R.id.img_arrow_left);
        textEffect(imgArrowLeft);
        imgArrowLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    vibe.vibrate(VibrationEffect.createOneShot(10, VibrationEffect.DEFAULT_AMPLITUDE));
                } else {
                    vibe.vibrate(10);
                }
                // Same vibration and call as key 4.
                gamePanel.right2left(v);
            }
        });

        ImageView imgArrowRight = findViewById(R.id.img_arrow_right);
        textEffect(imgArrowRight);
        imgArrowRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    vibe.vibrate(VibrationEffect.createOneShot(10, VibrationEffect.DEFAULT_AMPLITUDE));
                } else {
                    vibe.vibrate(10);
                }
                // Same vibration and call as key 6.
                gamePanel.left2right(v);
            }
        });

        ImageView imgArrowBottom = findViewById(R.id.img_arrow_bottom);
        textEffect(imgArrowBottom);
        imgArrowBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    vibe.vibrate(VibrationEffect.createOneShot(10, VibrationEffect.DEFAULT_AMPLITUDE));
                } else {
                    vibe.vibrate(10);
                }
                // Same vibration and call as key 8.
                gamePanel.top2bottom(v);
            }
        });

        // Each key label pairs a digit with its letters at mixed sizes. Span ends are character
        // offsets, and the end offset is exclusive.
        TextView textViewThree = findViewById(R.id.text_three);
        Spannable wordtoSpanThree = new SpannableString(" def 3");
        // In " def 3", offsets 1 to 4 cover def, shown at half size.
        wordtoSpanThree.setSpan(new RelativeSizeSpan(0.5f), 1, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Offset 4 is the space before the digit, also at half size; the leading space and the 3
        // keep full size.
        wordtoSpanThree.setSpan(new RelativeSizeSpan(0.5f), 4, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textViewThree.setText(wordtoSpanThree, TextView.BufferType.SPANNABLE);

        TextView textViewSix = findViewById(R.id.text_six);
        Spannable wordtoSpanSix = new SpannableString("mno 6");
        // In "mno 6", offsets 0 to 3 shrink mno to half size.
        wordtoSpanSix.setSpan(new RelativeSizeSpan(0.5f), 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The space at offset 3 drops to 0.05 of normal size, which pulls the 6 close to the
        // letters.
        wordtoSpanSix.setSpan(new RelativeSizeSpan(0.05f), 3, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textViewSix.setText(wordtoSpanSix, TextView.BufferType.SPANNABLE);

        TextView textViewNine = findViewById(R.id.text_nine);
        Spannable wordtoSpanNine = new SpannableString("wxyz 9");
        // In "wxyz 9", offsets 0 to 4 cover wxyz at half size, and the space at offset 4 shrinks
        // to 0.05.
        wordtoSpanNine.setSpan(new RelativeSizeSpan(0.5f), 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        wordtoSpanNine.setSpan(new RelativeSizeSpan(0.05f), 4, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textViewNine.setText(wordtoSpanNine, TextView.BufferType.SPANNABLE);

        TextView textViewEight = findViewById(R.id.text_eight);
        Spannable wordtoSpanEight = new SpannableString("8 tuv");
        // In "8 tuv" the digit comes first, so the letters are offsets 2 to 5 and the separating
        // space is offset 1, shrunk to 0.1.
        wordtoSpanEight.setSpan(new RelativeSizeSpan(0.5f), 2, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        wordtoSpanEight.setSpan(new RelativeSizeSpan(0.1f), 1, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textViewEight.setText(wordtoSpanEight, TextView.BufferType.SPANNABLE);

        TextView textViewFive = findViewById(R.id.text_five);
        Spannable wordtoSpanFive = new SpannableString("5 jkl ");
        // In "5 jkl ", jkl is offsets 2 to 5 and the space at offset 1 is 0.2; the trailing space
        // at offset 5 keeps full size.
        wordtoSpanFive.setSpan(new RelativeSizeSpan(0.5f), 2, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        wordtoSpanFive.setSpan(new RelativeSizeSpan(0.2f), 1, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textViewFive.setText(wordtoSpanFive, TextView.BufferType.SPANNABLE);

        TextView textViewFour = findViewById(R.id.text_four);
        Spannable wordtoSpanFour = new SpannableString("4 ghi ");
        // "4 ghi " uses the same offsets as key 5 but a 0.05 space.
        wordtoSpanFour.setSpan(new RelativeSizeSpan(0.5f), 2, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        wordtoSpanFour.setSpan(new RelativeSizeSpan(0.05f), 1, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textViewFour.setText(wordtoSpanFour, TextView.BufferType.SPANNABLE);

        TextView textViewTwo = findViewById(R.id.text_two);
        Spannable wordtoSpanTwo = new SpannableString("2 abc");
        // In "2 abc", the letters at offsets 2 to 5 are half size and the space at offset 1 is
        // 0.05.
        wordtoSpanTwo.setSpan(new RelativeSizeSpan(0.5f), 2, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        wordtoSpanTwo.setSpan(new RelativeSizeSpan(0.05f), 1, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textViewTwo.setText(wordtoSpanTwo, TextView.BufferType.SPANNABLE);

        TextView textViewSeven = findViewById(R.id.text_seven);
        Spannable wordtoSpanSeven = new SpannableString("7 pqrs");
        // "7 pqrs" has four letters, so the half-size span runs to offset 6; the space at offset 1
        // is 0.1.
        wordtoSpanSeven.setSpan(new RelativeSizeSpan(0.5f), 2, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        wordtoSpanSeven.setSpan(new RelativeSizeSpan(0.1f), 1, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textViewSeven.setText(wordtoSpanSeven, TextView.BufferType.SPANNABLE);

        // These three views are looked up only here. updateTheme and updateCallIcons read them, so
        // those two calls must stay after this point.
        buttonNavigation = findViewById(R.id.frame_layout_navigation);
        imageViewCallStart = findViewById(R.id.img_call_start);
        imageViewCallEnd = findViewById(R.id.img_call_end);

        // Applies the stored call-key icon pair; onResume runs it again.
        updateCallIcons();
        // Sets key and keypad backgrounds from the stored theme id. onResume follows onCreate, so
        // on first launch the theme is applied twice.
        updateTheme();

    }

    /**
     * Looks up the platform's status_bar_height dimension by name and converts it to whole pixels.
     * getIdentifier returns 0 when no such resource exists, and in that case the result stays 0.
     */
    public int getStatusBarHeight() {
        int result = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        // Valid resource ids are positive, so this guard skips the size lookup when the name was
        // not found.
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * Installs a touch listener that shrinks the view to 90% on press and restores it on release;
     * it behaves the same as buttonEffect.
     */
    public static void textEffect(final View v) {
        v.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Compares the raw action value. Plain down and up events match these cases; moves
                // and other actions leave the scale as it is.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Scaling happens around the view's pivot, which is its centre by default,
                        // so the key shrinks in place.
                        v.setScaleX(0.9f);
                        v.setScaleY(0.9f);
                        v.invalidate();
                        break;
                    case MotionEvent.ACTION_UP:
                        v.setScaleX(1f);
                        v.setScaleY(1f);
                        v.invalidate();
                        break;
                }
                // Returning false leaves the event unconsumed, so the view's own click and
                // long-click handling still runs after the animation.
                return false;
            }
        });
    }

    /**
     * Same 90% press animation as textEffect, used for the keypad buttons. A view holds only one
     * touch listener, so calling either method on a view again replaces the previous listener.
     */
    public static void buttonEffect(final View v) {
        v.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        v.setScaleX(0.9f);
                        v.setScaleY(0.9f);
                        v.invalidate();
                        break;
                    case MotionEvent.ACTION_UP:
                        v.setScaleX(1f);
                        v.setScaleY(1f);
                        v.invalidate();
                        break;
                }
                return false;
            }
        });
    }

    /**
     * Sets immersive-sticky mode with a hidden navigation bar on the decor view. A swipe from the
     * edge shows the bar for a while, and it then hides again on its own.
     */
    public void FullScreencall() {
        View decorView = getWindow().getDecorView();
        // The two flags are combined with bitwise OR into one value. setSystemUiVisibility
        // replaces any earlier flags rather than adding to them.
        int uiOptions = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        decorView.setSystemUiVisibility(uiOptions);
    }

    /**
     * Sizes and positions the shell, the 3:4 screen box, the keypad and the title from width,
     * height and ratio, and loads the title fonts and the stored phone name. It reads fields that
     * onCreate must set first.
     */
    private void setupViews() {
        mDragLayer = findViewById(R.id.drag_layer);
        // Initial 3:4 box, replaced below by the ratio branch. Portrait height 2337 gives 808 x
        // 1077; landscape height 1080 gives 405 x 540.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams((int) ((height*0.4611111)*3/4), (int) (height*0.4611111));
        nLayout5310 = findViewById(R.id.layout_5310);
        // The shell spans the full width and 58% of height, for example 1080 x 1355 with height
        // 2337 (2337 * 0.58 = 1355.46, truncated).
        FrameLayout.LayoutParams layoutParam5310 = new FrameLayout.LayoutParams(width, (int) (height*0.58));
        nLayout5310.setLayoutParams(layoutParam5310);
        if (ratio>1){
            params = new FrameLayout.LayoutParams((int) ((height*0.4611111)*3/4), (int) (height*0.4611111));
        }
        else if (ratio<=1){
            params = new FrameLayout.LayoutParams((int) ((height*0.5)*3/4), (int) (height*0.5));
        }

        // mDragLayer gets the box size chosen by ratio, the same size the game frame gets in
        // onCreate.
        mDragLayer.setLayoutParams(params);
        // Centres the box horizontally. The box width is cast to int, then the whole difference is
        // halved with integer division. With 1080 wide and an 808 box: (1080 - 808) / 2 = 136. The
        // ratio branch below overwrites this for ordinary ratios.
        mDragLayer.setX((width - (int) ((height * 0.4611111)*3/4))/2);
        if (ratio>1){
            mDragLayer.setX((width - (int) ((height * 0.4611111)*3/4))/2);
        }
        else if (ratio<=1){
            // Landscape example, 2400 wide with a 405 px box: (2400 - 405) / 2 = 997, because
            // integer division drops the half.
            mDragLayer.setX((width - (int) ((height * 0.5)*3/4))/2);
        }
        // Writes into the params object already given to mDragLayer. No layout pass has run yet
        // during onCreate, so the margin is read when the first pass happens. Example: 2337 *
        // 0.035 = 81.795, giving 81 px.
        params.topMargin = (int) (height * 0.0350);

        // The keypad container gets full width and 42% of height in portrait and half of height in
        // landscape. Example: 2337 * 0.42 = 981.54, so 981 px; in landscape, 1080 * 0.5 = 540 px.
        t9Keypad = findViewById(R.id.t9keypad);
        LinearLayout.LayoutParams layoutParamT9Keypad = new LinearLayout.LayoutParams(width, (int) (height * 0.42));
        if (ratio>1){
            layoutParamT9Keypad = new LinearLayout.LayoutParams(width, (int) (height * 0.42));
        }
        else if (ratio<=1){
            layoutParamT9Keypad = new LinearLayout.LayoutParams(width, (int) (height * 0.50));
        }
        t9Keypad.setLayoutParams(layoutParamT9Keypad);

        // The inner key grid is 90.1% of width, for example 1080 * 0.901 = 973.08, so 973 px.
        LinearLayout t9Board = findViewById(R.id.t9keyboard);
        FrameLayout.LayoutParams layoutParamT9Board = new FrameLayout.LayoutParams((int) (width * 0.901), (int) (height * 0.42));
        if (ratio>1){
            // Portrait takes height / 25 off the keypad height, and that division is on ints, so
            // it truncates. Example: 2337 / 25 = 93, and 981.54 - 93 = 888.54, so 888 px.
            layoutParamT9Board = new FrameLayout.LayoutParams((int) (width * 0.901), (int) ((height * 0.42) - (height / 25)));
        }
        else if (ratio<=1){
            layoutParamT9Board = new FrameLayout.LayoutParams((int) (width * 0.901), (int) (height * 0.50));
        }
        t9Board.setLayoutParams(layoutParamT9Board);
        // Centres the grid. The cast applies to the remaining width before halving, so 1080 -
        // 973.08 = 106.92 becomes 106 and then 53.
        t9Board.setX((int) (width - (width * 0.901)) / 2);


        // The title uses one asset font and the subtitle another. createFromAsset loads each file
        // from the app's assets and throws if the file is missing.
        txtTitle = findViewById(R.id.title_text);
        Typeface face = Typeface.createFromAsset(getAssets(), "font/nfont.ttf");
        typefaceXpress = Typeface.createFromAsset(getAssets(), "font/nokiafc22.ttf");
        TextView txtTitleSub = findViewById(R.id.title_text_sub);
        txtTitleSub.setTypeface(typefaceXpress);
        txtTitle.setTypeface(face);

        // Shows the stored phone_name, or the built-in default string when the key is absent.
        // onResume repeats this, so a renamed title appears when the user returns.
        SharedPreferences prefs = getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE);
        txtTitle.setText(prefs.getString("phone_name", "NOKIA"));

        FrameLayout titleLayout = findViewById(R.id.title_layout);
        // The title box is 70% of width and 6.3% of height, for example 756 x 147 for 1080 x 2337
        // (2337 * 0.063 = 147.23, truncated).
        LinearLayout.LayoutParams layoutTitle = new LinearLayout.LayoutParams((int) (width * 0.7), (int) (height * 0.0630));
        if (ratio>1){
            layoutTitle = new LinearLayout.LayoutParams((int) (width * 0.7), (int) (height * 0.0630));
        }
        else if (ratio<=1){
            // In landscape the title box gets height 0, so it takes no vertical space.
            layoutTitle = new LinearLayout.LayoutParams((int) (width * 0.7), (int) (height * 0));
        }


        // Centres the title with integer division: (1080 - 756) / 2 = 162.
        titleLayout.setX((width - (int) (width * 0.7)) / 2);
        titleLayout.setLayoutParams(layoutTitle);



    }


    /**
     * Reads call_icon_id, which defaults to 4 when unset, and gives both call keys' icon views a
     * matching start and end background pair. Ids outside 0 to 11 match no case and leave the
     * current backgrounds as they are.
     */
    public void updateCallIcons() {
        SharedPreferences prefs = getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE);
        int callIconId = prefs.getInt("call_icon_id", 4);
        switch (callIconId){
            // Id 0 uses a differently named pair from the numbered drawables used by ids 1 to 11.
            case 0:
                imageViewCallStart.setBackgroundResource(R.drawable.ic_phone_call_end);
                imageViewCallEnd.setBackgroundResource(R.drawable.ic_phone_red);
                break;
            case 1:
                imageViewCallStart.setBackgroundResource(R.drawable.ic_call_start_1);
                imageViewCallEnd.setBackgroundResource(R.drawable.ic_call_end_1);
                break;
            case 2:
                imageViewCallStart.setBackgroundResource(R.drawable.ic_call_start_2);
                imageViewCallEnd.setBackgroundResource(R.drawable.ic_call_end_2);
                break;
            case 3:
                imageViewCallStart.setBackgroundResource(R.drawable.ic_call_start_3);
                imageViewCallEnd.setBackgroundResource(R.drawable.ic_call_end_3);
                break;
            // Id 4, the default, maps to the fourth numbered pair.
            case 4:
                imageViewCallStart.setBackgroundResource(R.drawable.ic_call_start_4);
                imageViewCallEnd.setBackgroundResource(R.drawable.ic_call_end_4);
                break;
            case 5:
                imageViewCallStart.setBackgroundResource(R.drawable.ic_call_start_5);
                imageViewCallEnd.setBackgroundResource(R.drawable.ic_call_end_5);
                break;
            case 6:
                imageViewCallStart.setBackgroundResource(R.drawable.ic_call_start_6);
                imageViewCallEnd.setBackgroundResource(R.drawable.ic_call_end_6);
                break;
            case 7:
                imageViewCallStart.setBackgroundResource(R.drawable.ic_call_start_7);
                imageViewCallEnd.setBackgroundResource(R.drawable.ic_call_end_7);
                break;
            case 8:
                imageViewCallStart.setBackgroundResource(R.drawable.ic_call_start_8);
                imageViewCallEnd.setBackgroundResource(R.drawable.ic_call_end_8);
                break;
            case 9:
                imageViewCallStart.setBackgroundResource(R.drawable.ic_call_start_9);
                imageViewCallEnd.setBackgroundResource(R.drawable.ic_call_end_9);
                break;
            case 10:
                imageViewCallStart.setBackgroundResource(R.drawable.ic_call_start_10);
                imageViewCallEnd.setBackgroundResource(R.drawable.ic_call_end_10);
                break;
            case 11:
                imageViewCallStart.setBackgroundResource(R.drawable.ic_call_start_11);
                imageViewCallEnd.setBackgroundResource(R.drawable.ic_call_end_11);
                break;

        }
    }

    /**
     * Reads theme_id, which defaults to 0, and sets backgrounds on all seventeen key views and on
     * the keypad; ids 0 to 7 also set the shell layout. Ids outside 0 to 32 match no case and
     * change nothing, so the backgrounds already in place remain.
     */
    public void updateTheme() {
        SharedPreferences prefs = getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE);
        // Needs the key fields, buttonNavigation, t9Keypad and nLayout5310 to be assigned already,
        // which onCreate does before its first call.
        int themeId = prefs.getInt("theme_id", 0);
        switch (themeId) {
            // Ids 0 to 7 share one key drawable, one keypad background and the same corner and
            // centre variants; only the shell background in the last line differs between them.
            case 0:
                buttonOne.setBackgroundResource(R.drawable.button5310);
                buttonTwo.setBackgroundResource(R.drawable.button5310);
                buttonThree.setBackgroundResource(R.drawable.button5310);
                buttonFour.setBackgroundResource(R.drawable.button5310);
                buttonFive.setBackgroundResource(R.drawable.button5310);
                buttonSix.setBackgroundResource(R.drawable.button5310);
                buttonSeven.setBackgroundResource(R.drawable.button5310);
                buttonEight.setBackgroundResource(R.drawable.button5310);
                buttonNine.setBackgroundResource(R.drawable.button5310);
                // In ids 0 to 7, star and buttonThang take separate corner drawables instead of
                // the common key drawable.
                buttonStar.setBackgroundResource(R.drawable.button5310_corner);
                buttonZero.setBackgroundResource(R.drawable.button5310);
                buttonThang.setBackgroundResource(R.drawable.button5310_corner2);
                buttonCallEnd.setBackgroundResource(R.drawable.button5310);
                buttonRight.setBackgroundResource(R.drawable.button5310);
                // In this group the navigation frame gets its own central drawable.
                buttonNavigation.setBackgroundResource(R.drawable.button5310_central);
                buttonCallStart.setBackgroundResource(R.drawable.button5310);
                buttonLeft.setBackgroundResource(R.drawable.button5310);
                t9Keypad.setBackgroundResource(R.drawable.theme_background_1);
                // Shell background for id 0. Ids 1 to 7 change only this drawable.
                nLayout5310.setBackgroundResource(R.drawable.n5310);
                break;
            case 1:
                buttonOne.setBackgroundResource(R.drawable.button5310);
                buttonTwo.setBackgroundResource(R.drawable.button5310);
                buttonThree.setBackgroundResource(R.drawable.button5310);
                buttonFour.setBackgroundResource(R.drawable.button5310);
                buttonFive.setBackgroundResource(R.drawable.button5310);
                buttonSix.setBackgroundResource(R.drawable.button5310);
                buttonSeven.setBackgroundResource(R.drawable.button5310);
                buttonEight.setBackgroundResource(R.drawable.button5310);
                buttonNine.setBackgroundResource(R.drawable.button5310);
                buttonStar.setBackgroundResource(R.drawable.button5310_corner);
                buttonZero.setBackgroundResource(R.drawable.button5310);
                buttonThang.setBackgroundResource(R.drawable.button5310_corner2);
                buttonCallEnd.setBackgroundResource(R.drawable.button5310);
                buttonRight.setBackgroundResource(R.drawable.button5310);
                buttonNavigation.setBackgroundResource(R.drawable.button5310_central);
                buttonCallStart.setBackgroundResource(R.drawable.button5310);
                buttonLeft.setBackgroundResource(R.drawable.button5310);
                t9Keypad.setBackgroundResource(R.drawable.theme_background_1);
                // Id 1 differs from id 0 only in this shell drawable.
                nLayout5310.setBackgroundResource(R.drawable.n5310_purple);
                break;
            case 2:
                buttonOne.setBackgroundResource(R.drawable.button5310);
                buttonTwo.setBackgroundResource(R.drawable.button5310);
                buttonThree.setBackgroundResource(R.drawable.button5310);
                buttonFour.setBackgroundResource(R.drawable.button5310);
                buttonFive.setBackgroundResource(R.drawable.button5310);
                buttonSix.setBackgroundResource(R.drawable.button5310);
                buttonSeven.setBackgroundResource(R.drawable.button5310);
                buttonEight.setBackgroundResource(R.drawable.button5310);
                buttonNine.setBackgroundResource(R.drawable.button5310);
                buttonStar.setBackgroundResource(R.drawable.button5310_corner);
                buttonZero.setBackgroundResource(R.drawable.button5310);
                buttonThang.setBackgroundResource(R.drawable.button5310_corner2);
                buttonCallEnd.setBackgroundResource(R.drawable.button5310);
                buttonRight.setBackgroundResource(R.drawable.button5310);
                buttonNavigation.setBackgroundResource(R.drawable.button5310_central);
                buttonCallStart.setBackgroundResource(R.drawable.button5310);
                buttonLeft.setBackgroundResource(R.drawable.button5310);
                t9Keypad.setBackgroundResource(R.drawable.theme_background_1);
                nLayout5310.setBackgroundResource(R.drawable.n5310_blue);
                break;
            case 3:
                buttonOne.setBackgroundResource(R.drawable.button5310);
                buttonTwo.setBackgroundResource(R.drawable.button5310);
                buttonThree.setBackgroundResource(R.drawable.button5310);
                buttonFour.setBackgroundResource(R.drawable.button5310);
                buttonFive.setBackgroundResource(R.drawable.button5310);
                buttonSix.setBackgroundResource(R.drawable.button5310);
                buttonSeven.setBackgroundResource(R.drawable.button5310);
                buttonEight.setBackgroundResource(R.drawable.button5310);
                buttonNine.setBackgroundResource(R.drawable.button5310);
                buttonStar.setBackgroundResource(R.drawable.button5310_corner);
                buttonZero.setBackgroundResource(R.drawable.button5310);
                buttonThang.setBackgroundResource(R.drawable.button5310_corner2);
                buttonCallEnd.setBackgroundResource(R.drawable.button5310);
                buttonRight.setBackgroundResource(R.drawable.button5310);
                buttonNavigation.setBackgroundResource(R.drawable.button5310_central);
                buttonCallStart.setBackgroundResource(R.drawable.button5310);
                buttonLeft.setBackgroundResource(R.drawable.button5310);
                t9Keypad.setBackgroundResource(R.drawable.theme_background_1);
                nLayout5310.setBackgroundResource(R.drawable.n5310_yellow);
                break;
            case 4:
                buttonOne.setBackgroundResource(R.drawable.button5310);
                buttonTwo.setBackgroundResource(R.drawable.button5310);
                buttonThree.setBackgroundResource(R.drawable.button5310);
                buttonFour.setBackgroundResource(R.drawable.button5310);
                buttonFive.setBackgroundResource(R.drawable.button5310);
                buttonSix.setBackgroundResource(R.drawable.button5310);
                buttonSeven.setBackgroundResource(R.drawable.button5310);
                buttonEight.setBackgroundResource(R.drawable.button5310);
                buttonNine.setBackgroundResource(R.drawable.button5310);
                buttonStar.setBackgroundResource(R.drawable.button5310_corner);
                buttonZero.setBackgroundResource(R.drawable.button5310);
                buttonThang.setBackgroundResource(R.drawable.button5310_corner2);
                buttonCallEnd.setBackgroundResource(R.drawable.button5310);
                buttonRight.setBackgroundResource(R.drawable.button5310);
                buttonNavigation.setBackgroundResource(R.drawable.button5310_central);
                buttonCallStart.setBackgroundResource(R.drawable.button5310);
                buttonLeft.setBackgroundResource(R.drawable.button5310);
                t9Keypad.setBackgroundResource(R.drawable.theme_background_1);
                nLayout5310.setBackgroundResource(R.drawable.n5310_orange);
                break;
            case 5:
                buttonOne.setBackgroundResource(R.drawable.button5310);
                buttonTwo.setBackgroundResource(R.drawable.button5310);
                buttonThree.setBackgroundResource(R.drawable.button5310);
                buttonFour.setBackgroundResource(R.drawable.button5310);
                buttonFive.setBackgroundResource(R.drawable.button5310);
                buttonSix.setBackgroundResource(R.drawable.button5310);
                buttonSeven.setBackgroundResource(R.drawable.button5310);
                buttonEight.setBackgroundResource(R.drawable.button5310);
                buttonNine.setBackgroundResource(R.drawable.button5310);
                buttonStar.setBackgroundResource(R.drawable.button5310_corner);
                buttonZero.setBackgroundResource(R.drawable.button5310);
                buttonThang.setBackgroundResource(R.drawable.button5310_corner2);
                buttonCallEnd.setBackgroundResource(R.drawable.button5310);
                buttonRight.setBackgroundResource(R.drawable.button5310);
                buttonNavigation.setBackgroundResource(R.drawable.button5310_central);
                buttonCallStart.setBackgroundResource(R.drawable.button5310);
                buttonLeft.setBackgroundResource(R.drawable.button5310);
                t9Keypad.setBackgroundResource(R.drawable.theme_background_1);
                nLayout5310.setBackgroundResource(R.drawable.n5310_green);
                break;
            case 6:
                buttonOne.setBackgroundResource(R.drawable.button5310);
                buttonTwo.setBackgroundResource(R.drawable.button5310);
                buttonThree.setBackgroundResource(R.drawable.button5310);
                buttonFour.setBackgroundResource(R.drawable.button5310);
                buttonFive.setBackgroundResource(R.drawable.button5310);
                buttonSix.setBackgroundResource(R.drawable.button5310);
                buttonSeven.setBackgroundResource(R.drawable.button5310);
                buttonEight.setBackgroundResource(R.drawable.button5310);
                buttonNine.setBackgroundResource(R.drawable.button5310);
                buttonStar.setBackgroundResource(R.drawable.button5310_corner);
                buttonZero.setBackgroundResource(R.drawable.button5310);
                buttonThang.setBackgroundResource(R.drawable.button5310_corner2);
                buttonCallEnd.setBackgroundResource(R.drawable.button5310);
                buttonRight.setBackgroundResource(R.drawable.button5310);
                buttonNavigation.setBackgroundResource(R.drawable.button5310_central);
                buttonCallStart.setBackgroundResource(R.drawable.button5310);
                buttonLeft.setBackgroundResource(R.drawable.button5310);
                t9Keypad.setBackgroundResource(R.drawable.theme_background_1);
                nLayout5310.setBackgroundResource(R.drawable.n5310_black);
                break;
            case 7:
                buttonOne.setBackgroundResource(R.drawable.button5310);
                buttonTwo.setBackgroundResource(R.drawable.button5310);
                buttonThree.setBackgroundResource(R.drawable.button5310);
                buttonFour.setBackgroundResource(R.drawable.button5310);
                buttonFive.setBackgroundResource(R.drawable.button5310);
                buttonSix.setBackgroundResource(R.drawable.button5310);
                buttonSeven.setBackgroundResource(R.drawable.button5310);
                buttonEight.setBackgroundResource(R.drawable.button5310);
                buttonNine.setBackgroundResource(R.drawable.button5310);
                buttonStar.setBackgroundResource(R.drawable.button5310_corner);
                buttonZero.setBackgroundResource(R.drawable.button5310);
                buttonThang.setBackgroundResource(R.drawable.button5310_corner2);
                buttonCallEnd.setBackgroundResource(R.drawable.button5310);
                buttonRight.setBackgroundResource(R.drawable.button5310);
                buttonNavigation.setBackgroundResource(R.drawable.button5310_central);
                buttonCallStart.setBackgroundResource(R.drawable.button5310);
                buttonLeft.setBackgroundResource(R.drawable.button5310);
                t9Keypad.setBackgroundResource(R.drawable.theme_background_1);
                // Id 7 likewise differs only in its shell drawable.
                nLayout5310.setBackgroundResource(R.drawable.n5310_drak);
                break;
            // From id 8 on, all seventeen views use one drawable and the keypad a matching
            // background. The shell layout is not touched, so it keeps whatever background it had
            // from the layout or from an earlier call.
            case 8:
                // Ids 8 to 24 follow one numbering rule: id n uses theme_button_(n+1) and
                // theme_background_(n+1). So id 8 uses the _9 pair and id 24 uses the _25 pair.
                buttonOne.setBackgroundResource(R.drawable.theme_button_9);
                buttonTwo.setBackgroundResource(R.drawable.theme_button_9);
                buttonThree.setBackgroundResource(R.drawable.theme_button_9);
                buttonFour.setBackgroundResource(R.drawable.theme_button_9);
                buttonFive.setBackgroundResource(R.drawable.theme_button_9);
                buttonSix.setBackgroundResource(R.drawable.theme_button_9);
                buttonSeven.setBackgroundResource(R.drawable.theme_button_9);
                buttonEight.setBackgroundResource(R.drawable.theme_button_9);
                buttonNine.setBackgroundResource(R.drawable.theme_button_9);
                buttonStar.setBackgroundResource(R.drawable.theme_button_9);
                buttonZero.setBackgroundResource(R.drawable.theme_button_9);
                buttonThang.setBackgroundResource(R.drawable.theme_button_9);
                buttonCallEnd.setBackgroundResource(R.drawable.theme_button_9);
                buttonRight.setBackgroundResource(R.drawable.theme_button_9);
                buttonNavigation.setBackgroundResource(R.drawable.theme_button_9);
                buttonCallStart.setBackgroundResource(R.drawable.theme_button_9);
                buttonLeft.setBackgroundResource(R.drawable.theme_button_9);
                t9Keypad.setBackgroundResource(R.drawable.theme_background_9);
                break;
            // Id 9 uses the _10 pair, per the n+1 rule.
            case 9:
                buttonOne.setBackgroundResource(R.drawable.theme_button_10);
                buttonTwo.setBackgroundResource(R.drawable.theme_button_10);
                buttonThree.setBackgroundResource(R.drawable.theme_button_10);
                buttonFour.setBackgroundResource(R.drawable.theme_button_10);
                buttonFive.setBackgroundResource(R.drawable.theme_button_10);
                buttonSix.setBackgroundResource(R.drawable.theme_button_10);
                buttonSeven.setBackgroundResource(R.drawable.theme_button_10);
                buttonEight.setBackgroundResource(R.drawable.theme_button_10);
                buttonNine.setBackgroundResource(R.drawable.theme_button_10);
                buttonStar.setBackgroundResource(R.drawable.theme_button_10);
                buttonZero.setBackgroundResource(R.drawable.theme_button_10);
                buttonThang.setBackgroundResource(R.drawable.theme_button_10);
                buttonCallEnd.setBackgroundResource(R.drawable.theme_button_10);
                buttonRight.setBackgroundResource(R.drawable.theme_button_10);
                buttonNavigation.setBackgroundResource(R.drawable.theme_button_10);
                buttonCallStart.setBackgroundResource(R.drawable.theme_button_10);
                buttonLeft.setBackgroundResource(R.drawable.theme_button_10);
                t9Keypad.setBackgroundResource(R.drawable.theme_background_10);
                break;
            case 10:
                buttonOne.setBackgroundResource(R.drawable.theme_button_11);
                buttonTwo.setBackgroundResource(R.drawable.theme_button_11);
                buttonThree.setBackgroundResource(R.drawable.theme_button_11);
                buttonFour.setBackgroundResource(R.drawable.theme_button_11);
                buttonFive.setBackgroundResource(R.drawable.theme_button_11);
                buttonSix.setBackgroundResource(R.drawable.theme_button_11);
                buttonSeven.setBackgroundResource(R.drawable.theme_button_11);
                buttonEight.setBackgroundResource(R.drawable.theme_button_11);
                buttonNine.setBackgroundResource(R.drawable.theme_button_11);
                buttonStar.setBackgroundResource(R.drawable.theme_button_11);
                buttonZero.setBackgroundResource(R.drawable.theme_button_11);
                buttonThang.setBackgroundResource(R.drawable.theme_button_11);
                buttonCallEnd.setBackgroundResource(R.drawable.theme_button_11);
                buttonRight.setBackgroundResource(R.drawable.theme_button_11);
                buttonNavigation.setBackgroundResource(R.drawable.theme_button_11);
                buttonCallStart.setBackgroundResource(R.drawable.theme_button_11);
                buttonLeft.setBackgroundResource(R.drawable.theme_button_11);
                t9Keypad.setBackgroundResource(R.drawable.theme_background_11);
                break;
            case 11:
                buttonOne.setBackgroundResource(R.drawable.theme_button_12);
                buttonTwo.setBackgroundResource(R.drawable.theme_button_12);
                buttonThree.setBackgroundResource(R.drawable.theme_button_12);
                buttonFour.setBackgroundResource(R.drawable.theme_button_12);
                buttonFive.setBackgroundResource(R.drawable.theme_button_12);
                buttonSix.setBackgroundResource(R.drawable.theme_button_12);
                buttonSeven.setBackgroundResource(R.drawable.theme_button_12);
                buttonEight.setBackgroundResource(R.drawable.theme_button_12);
                buttonNine.setBackgroundResource(R.drawable.theme_button_12);
                buttonStar.setBackgroundResource(R.drawable.theme_button_12);
                buttonZero.setBackgroundResource(R.drawable.theme_button_12);
                buttonThang.setBackgroundResource(R.drawable.theme_button_12);
                buttonCallEnd.setBackgroundResource(R.drawable.theme_button_12);
                buttonRight.setBackgroundResource(R.drawable.theme_button_12);
                buttonNavigation.setBackgroundResource(R.drawable.theme_button_12);
                buttonCallStart.setBackgroundResource(R.drawable.theme_button_12);
                buttonLeft.setBackgroundResource(R.drawable.theme_button_12);
                t9Keypad.setBackgroundResource(R.drawable.theme_background_12);
                break;
            // Id 12 uses the _13 pair.
            case 12:
                buttonOne.setBackgroundResource(R.drawable.theme_button_13);
                buttonTwo.setBackgroundResource(R.drawable.theme_button_13);
                buttonThree.setBackgroundResource(R.drawable.theme_button_13);
                buttonFour.setBackgroundResource(R.drawable.theme_button_13);
                buttonFive.setBackgroundResource(R.drawable.theme_button_13);
                buttonSix.setBackgroundResource(R.drawable.theme_button_13);
                buttonSeven.setBackgroundResource(R.drawable.theme_button_13);
                buttonEight.setBackgroundResource(R.drawable.theme_button_13);
                buttonNine.setBackgroundResource(R.drawable.theme_button_13);
                buttonStar.setBackgroundResource(R.drawable.theme_button_13);
                buttonZero.setBackgroundResource(R.drawable.theme_button_13);
                buttonThang.setBackgroundResource(R.drawable.theme_button_13);
                buttonCallEnd.setBackgroundResource(R.drawable.theme_button_13);
                buttonRight.setBackgroundResource(R.drawable.theme_button_13);
                buttonNavigation.setBackgroundResource(R.drawable.theme_button_13);
                buttonCallStart.setBackgroundResource(R.drawable.theme_button_13);
                buttonLeft.setBackgroundResource(R.drawable.theme_button_13);
                t9Keypad.setBackgroundResource(R.drawable.theme_background_13);
                break;
            case 13:
                buttonOne.setBackgroundResource(R.drawable.theme_button_14);
                buttonTwo.setBackgroundResource(R.drawable.theme_button_14);
                buttonThree.setBackgroundResource(R.drawable.theme_button_14);
                buttonFour.setBackgroundResource(R.drawable.theme_button_14);
                buttonFive.setBackgroundResource(R.drawable.theme_button_14);
                buttonSix.setBackgroundResource(R.drawable.theme_button_14);
                buttonSeven.setBackgroundResource(R.drawable.theme_button_14);
                buttonEight.setBackgroundResource(R.drawable.theme_button_14);
                buttonNine.setBackgroundResource(R.drawable.theme_button_14);
                buttonStar.setBackgroundResource(R.drawable.theme_button_14);
                buttonZero.setBackgroundResource(R.drawable.theme_button_14);
                buttonThang.setBackgroundResource(R.drawable.theme_button_14);
                buttonCallEnd.setBackgroundResource(R.drawable.theme_button_14);
                buttonRight.setBackgroundResource(R.drawable.theme_button_14);
                buttonNavigation.setBackgroundResource(R.drawable.theme_button_14);
                buttonCallStart.setBackgroundResource(R.drawable.theme_button_14);
                buttonLeft.setBackgroundResource(R.drawable.theme_button_14);
                t9Keypad.setBackgroundResource(R.drawable.theme_background_14);
                break;
            case 14:
                buttonOne.setBackgroundResource(R.drawable.theme_button_15);
                buttonTwo.setBackgroundResource(R.drawable.theme_button_15);
                buttonThree.setBackgroundResource(R.drawable.theme_button_15);
                buttonFour.setBackgroundResource(R.drawable.theme_button_15);
                buttonFive.setBackgroundResource(R.drawable.theme_button_15);
                buttonSix.setBackgroundResource(R.drawable.theme_button_15);
                buttonSeven.setBackgroundResource(R.drawable.theme_button_15);
                buttonEight.setBackgroundResource(R.drawable.theme_button_15);
                buttonNine.setBackgroundResource(R.drawable.theme_button_15);
                buttonStar.setBackgroundResource(R.drawable.theme_button_15);
                buttonZero.setBackgroundResource(R.drawable.theme_button_15);
                buttonThang.setBackgroundResource(R.drawable.theme_button_15);
                buttonCallEnd.setBackgroundResource(R.drawable.theme_button_15);
                buttonRight.setBackgroundResource(R.drawable.theme_button_15);
                buttonNavigation.setBackgroundResource(R.drawable.theme_button_15);
                buttonCallStart.setBackgroundResource(R.drawable.theme_button_15);
                buttonLeft.setBackgroundResource(R.drawable.theme_button_15);
                t9Keypad.setBackgroundResource(R.drawable.theme_background_15);
                break;
            case 15:
                buttonOne.setBackgroundResource(R.drawable.theme_button_16);
                buttonTwo.setBackgroundResource(R.drawable.theme_button_16);
                buttonThree.setBackgroundResource(R.drawable.theme_button_16);
                buttonFour.setBackgroundResource(R.drawable.theme_button_16);
                buttonFive.setBackgroundResource(R.drawable.theme_button_16);
                buttonSix.setBackgroundResource(R.drawable.theme_button_16);
                buttonSeven.setBackgroundResource(R.drawable.theme_button_16);
                buttonEight.setBackgroundResource(R.drawable.theme_button_16);
                buttonNine.setBackgroundResource(R.drawable.theme_button_16);
                buttonStar.setBackgroundResource(R.drawable.theme_button_16);
                buttonZero.setBackgroundResource(R.drawable.theme_button_16);
                buttonThang.setBackgroundResource(R.drawable.theme_button_16);
                buttonCallEnd.setBackgroundResource(R.drawable.theme_button_16);
                buttonRight.setBackgroundResource(R.drawable.theme_button_16);
                buttonNavigation.setBackgroundResource(R.drawable.theme_button_16);
                buttonCallStart.setBackgroundResource(R.drawable.theme_button_16);
                buttonLeft.setBackgroundResource(R.drawable.theme_button_16);
                t9Keypad.setBackgroundResource(R.drawable.theme_background_16);
                break;
            // Id 16 uses the _17 pair.
            case 16:
                buttonOne.setBackgroundResource(R.drawable.theme_button_17);
                buttonTwo.setBackgroundResource(R.drawable.theme_button_17);
                buttonThree.setBackgroundResource(R.drawable.theme_button_17);
                buttonFour.setBackgroundResource(R.drawable.theme_button_17);
                buttonFive.setBackgroundResource(R.drawable.theme_button_17);
                buttonSix.setBackgroundResource(R.drawable.theme_button_17);
                buttonSeven.setBackgroundResource(R.drawable.theme_button_17);
                buttonEight.setBackgroundResource(R.drawable.theme_button_17);
                buttonNine.setBackgroundResource(R.drawable.theme_button_17);
                buttonStar.setBackgroundResource(R.drawable.theme_button_17);
                buttonZero.setBackgroundResource(R.drawable.theme_button_17);
                buttonThang.setBackgroundResource(R.drawable.theme_button_17);
                buttonCallEnd.setBackgroundResource(R.drawable.theme_button_17);
                buttonRight.setBackgroundResource(R.drawable.theme_button_17);
                buttonNavigation.setBackgroundResource(R.drawable.theme_button_17);
                buttonCallStart.setBackgroundResource(R.drawable.theme_button_17);
                buttonLeft.setBackgroundResource(R.drawable.theme_button_17);
                t9Keypad.setBackgroundResource(R.drawable.theme_background_17);
                break;
            case 17:
                buttonOne.setBackgroundResource(R.drawable.theme_button_18);
                buttonTwo.setBackgroundResource(R.drawable.theme_button_18);
                buttonThree.setBackgroundResource(R.drawable.theme_button_18);
                buttonFour.setBackgroundResource(R.drawable.theme_button_18);
                buttonFive.setBackgroundResource(R.drawable.theme_button_18);
                buttonSix.setBackgroundResource(R.drawable.theme_button_18);
                buttonSeven.setBackgroundResource(R.drawable.theme_button_18);
                buttonEight.setBackgroundResource(R.drawable.theme_button_18);
                buttonNine.setBackgroundResource(R.drawable.theme_button_18);
                buttonStar.setBackgroundResource(R.drawable.theme_button_18);
                buttonZero.setBackgroundResource(R.drawable.theme_button_18);
                buttonThang.setBackgroundResource(R.drawable.theme_button_18);
                buttonCallEnd.setBackgroundResource(R.drawable.theme_button_18);
                buttonRight.setBackgroundResource(R.drawable.theme_button_18);
                buttonNavigation.setBackgroundResource(R.drawable.theme_button_18);
                buttonCallStart.setBackgroundResource(R.drawable.theme_button_18);
                buttonLeft.setBackgroundResource(R.drawable.theme_button_18);
                t9Keypad.setBackgroundResource(R.drawable.theme_background_18);
                break;
            case 18:
                buttonOne.setBackgroundResource(R.drawable.theme_button_19);
                buttonTwo.setBackgroundResource(R.drawable.theme_button_19);
                buttonThree.setBackgroundResource(R.drawable.theme_button_19);
                buttonFour.setBackgroundResource(R.drawable.theme_button_19);
                buttonFive.setBackgroundResource(R.drawable.theme_button_19);
                buttonSix.setBackgroundResource(R.drawable.theme_button_19);
                buttonSeven.setBackgroundResource(R.drawable.theme_button_19);
                buttonEight.setBackgroundResource(R.drawable.theme_button_19);
                buttonNine.setBackgroundResource(R.drawable.theme_button_19);
                buttonStar.setBackgroundResource(R.drawable.theme_button_19);
                buttonZero.setBackgroundResource(R.drawable.theme_button_19);
                buttonThang.setBackgroundResource(R.drawable.theme_button_19);
                buttonCallEnd.setBackgroundResource(R.drawable.theme_button_19);
                buttonRight.setBackgroundResource(R.drawable.theme_button_19);
                buttonNavigation.setBackgroundResource(R.drawable.theme_button_19);
                buttonCallStart.setBackgroundResource(R.drawable.theme_button_19);
                buttonLeft.setBackgroundResource(R.drawable.theme_button_19);
                t9Keypad.setBackgroundResource(R.drawable.theme_background_19);
                break;
            case 19:
                buttonOne.setBackgroundResource(R.drawable.theme_button_20);
                buttonTwo.setBackgroundResource(R.drawable.theme_button_20);
                buttonThree.setBackgroundResource(R.drawable.theme_button_20);
                buttonFour.setBackgroundResource(R.drawable.theme_button_20);
                buttonFive.setBackgroundResource(R.drawable.theme_button_20);
                buttonSix.setBackgroundResource(R.drawable.theme_button_20);
                buttonSeven.setBackgroundResource(R.drawable.theme_button_20);
                buttonEight.setBackgroundResource(R.drawable.theme_button_20);
                buttonNine.setBackgroundResource(R.drawable.theme_button_20);
                buttonStar.setBackgroundResource(R.drawable.theme_button_20);
                buttonZero.setBackgroundResource(R.drawable.theme_button_20);
                buttonThang.setBackgroundResource(R.drawable.theme_button_20);
                buttonCallEnd.setBackgroundResource(R.drawable.theme_button_20);
                buttonRight.setBackgroundResource(R.drawable.theme_button_20);
                buttonNavigation.setBackgroundResource(R.drawable.theme_button_20);
                buttonCallStart.setBackgroundResource(R.drawable.theme_button_20);
                buttonLeft.setBackgroundResource(R.drawable.theme_button_20);
                t9Keypad.setBackgroundResource(R.drawable.theme_background_20);
                break;
            case 20:
                buttonOne.setBackgroundResource(R.drawable.theme_button_21);
                buttonTwo.setBackgroundResource(R.drawable.theme_button_21);
                buttonThree.setBackgroundResource(R.drawable.theme_button_21);
                buttonFour.setBackgroundResource(R.drawable.theme_button_21);
                buttonFive.setBackgroundResource(R.drawable.theme_button_21);
                buttonSix.setBackgroundResource(R.drawable.theme_button_21);
                buttonSeven.setBackgroundResource(R.drawable.theme_button_21);
                buttonEight.setBackgroundResource(R.drawable.theme_button_21);
                buttonNine.setBackgroundResource(R.drawable.theme_button_21);
                buttonStar.setBackgroundResource(R.drawable.theme_button_21);
                buttonZero.setBackgroundResource(R.drawable.theme_button_21);
                buttonThang.setBackgroundResource(R.drawable.theme_button_21);
                buttonCallEnd.setBackgroundResource(R.drawable.theme_button_21);
                buttonRight.setBackgroundResource(R.drawable.theme_button_21);
                buttonNavigation.setBackgroundResource(R.drawable.theme_button_21);
                buttonCallStart.setBackgroundResource(R.drawable.theme_button_21);
                buttonLeft.setBackgroundResource(R.drawable.theme_button_21);
                t9Keypad.setBackgroundResource(R.drawable.theme_background_21);
                break;
            case 21:
                buttonOne.setBackgroundResource(R.drawable.theme_button_22);
                buttonTwo.setBackgroundResource(R.drawable.theme_button_22);
                buttonThree.setBackgroundResource(R.drawable.theme_button_22);
                buttonFour.setBackgroundResource(R.drawable.theme_button_22);
                buttonFive.setBackgroundResource(R.drawable.theme_button_22);
                buttonSix.setBackgroundResource(R.drawable.theme_button_22);
                buttonSeven.setBackgroundResource(R.drawable.theme_button_22);
                buttonEight.setBackgroundResource(R.drawable.theme_button_22);
                buttonNine.setBackgroundResource(R.drawable.theme_button_22);
                buttonStar.setBackgroundResource(R.drawable.theme_button_22);
                buttonZero.setBackgroundResource(R.drawable.theme_button_22);
                buttonThang.setBackgroundResource(R.drawable.theme_button_22);
                buttonCallEnd.setBackgroundResource(R.drawable.theme_button_22);
                buttonRight.setBackgroundResource(R.drawable.theme_button_22);
                buttonNavigation.setBackgroundResource(R.drawable.theme_button_22);
                buttonCallStart.setBackgroundResource(R.drawable.theme_button_22);
                buttonLeft.setBackgroundResource(R.drawable.theme_button_22);
                t9Keypad.setBackgroundResource(R.drawable.theme_background_22);
                break;
            // Id 22 uses the _23 pair.
            case 22:
                buttonOne.setBackgroundResource(R.drawable.theme_button_23);
                buttonTwo.setBackgroundResource(R.drawable.theme_button_23);
                buttonThree.setBackgroundResource(R.drawable.theme_button_23);
                buttonFour.setBackgroundResource(R.drawable.theme_button_23);
                buttonFive.setBackgroundResource(R.drawable.theme_button_23);
                buttonSix.setBackgroundResource(R.drawable.theme_button_23);
                buttonSeven.setBackgroundResource(R.drawable.theme_button_23);
                buttonEight.setBackgroundResource(R.drawable.theme_button_23);
                buttonNine.setBackgroundResource(R.drawable.theme_button_23);
                buttonStar.setBackgroundResource(R.drawable.theme_button_23);
                buttonZero.setBackgroundResource(R.drawable.theme_button_23);
                buttonThang.setBackgroundResource(R.drawable.theme_button_23);
                buttonCallEnd.setBackgroundResource(R.drawable.theme_button_23);
                buttonRight.setBackgroundResource(R.drawable.theme_button_23);
                buttonNavigation.setBackgroundResource(R.drawable.theme_button_23);
                buttonCallStart.setBackgroundResource(R.drawable.theme_button_23);
                buttonLeft.setBackgroundResource(R.drawable.theme_button_23);
                t9Keypad.setBackgroundResource(R.drawable.theme_background_23);
                break;
            case 23:
                buttonOne.setBackgroundResource(R.drawable.theme_button_24);
                buttonTwo.setBackgroundResource(R.drawable.theme_button_24);
                buttonThree.setBackgroundResource(R.drawable.theme_button_24);
                buttonFour.setBackgroundResource(R.drawable.theme_button_24);
                buttonFive.setBackgroundResource(R.drawable.theme_button_24);
                buttonSix.setBackgroundResource(R.drawable.theme_button_24);
                buttonSeven.setBackgroundResource(R.drawable.theme_button_24);
                buttonEight.setBackgroundResource(R.drawable.theme_button_24);
                buttonNine.setBackgroundResource(R.drawable.theme_button_24);
                buttonStar.setBackgroundResource(R.drawable.theme_button_24);
                buttonZero.setBackgroundResource(R.drawable.theme_button_24);
                buttonThang.setBackgroundResource(R.drawable.theme_button_24);
                buttonCallEnd.setBackgroundResource(R.drawable.theme_button_24);
                buttonRight.setBackgroundResource(R.drawable.theme_button_24);
                buttonNavigation.setBackgroundResource(R.drawable.theme_button_24);
                buttonCallStart.setBackgroundResource(R.drawable.theme_button_24);
                buttonLeft.setBackgroundResource(R.drawable.theme_button_24);
                t9Keypad.setBackgroundResource(R.drawable.theme_background_24);
                break;
            // Id 24 is the last id that follows the n+1 rule.
            case 24:
                buttonOne.setBackgroundResource(R.drawable.theme_button_25);
                buttonTwo.setBackgroundResource(R.drawable.theme_button_25);
                buttonThree.setBackgroundResource(R.drawable.theme_button_25);
                buttonFour.setBackgroundResource(R.drawable.theme_button_25);
                buttonFive.setBackgroundResource(R.drawable.theme_button_25);
                buttonSix.setBackgroundResource(R.drawable.theme_button_25);
                buttonSeven.setBackgroundResource(R.drawable.theme_button_25);
                buttonEight.setBackgroundResource(R.drawable.theme_button_25);
                buttonNine.setBackgroundResource(R.drawable.theme_button_25);
                buttonStar.setBackgroundResource(R.drawable.theme_button_25);
                buttonZero.setBackgroundResource(R.drawable.theme_button_25);
                buttonThang.setBackgroundResource(R.drawable.theme_button_25);
                buttonCallEnd.setBackgroundResource(R.drawable.theme_button_25);
                buttonRight.setBackgroundResource(R.drawable.theme_button_25);
                buttonNavigation.setBackgroundResource(R.drawable.theme_button_25);
                buttonCallStart.setBackgroundResource(R.drawable.theme_button_25);
                buttonLeft.setBackgroundResource(R.drawable.theme_button_25);
                t9Keypad.setBackgroundResource(R.drawable.theme_background_25);
                break;
            // Ids 25 to 32 break the n+1 rule. The keys use theme_button_26 for ids 25, 26, 27, 31
            // and 32, and a drawable with the id's own number for 28, 29 and 30, while the keypad
            // takes an ic_ drawable.
            case 25:
                buttonOne.setBackgroundResource(R.drawable.theme_button_26);
                buttonTwo.setBackgroundResource(R.drawable.theme_button_26);
                buttonThree.setBackgroundResource(R.drawable.theme_button_26);
                buttonFour.setBackgroundResource(R.drawable.theme_button_26);
                buttonFive.setBackgroundResource(R.drawable.theme_button_26);
                buttonSix.setBackgroundResource(R.drawable.theme_button_26);
                buttonSeven.setBackgroundResource(R.drawable.theme_button_26);
                buttonEight.setBackgroundResource(R.drawable.theme_button_26);
                buttonNine.setBackgroundResource(R.drawable.theme_button_26);
                buttonStar.setBackgroundResource(R.drawable.theme_button_26);
                buttonZero.setBackgroundResource(R.drawable.theme_button_26);
                buttonThang.setBackgroundResource(R.drawable.theme_button_26);
                buttonCallEnd.setBackgroundResource(R.drawable.theme_button_26);
                buttonRight.setBackgroundResource(R.drawable.theme_button_26);
                buttonNavigation.setBackgroundResource(R.drawable.theme_button_26);
                buttonCallStart.setBackgroundResource(R.drawable.theme_button_26);
                buttonLeft.setBackgroundResource(R.drawable.theme_button_26);
                // Id 29 uses this same keypad drawable.
                t9Keypad.setBackgroundResource(R.drawable.ic_demo);
                break;
            // Id 26 keeps the id 25 key drawable and changes only the keypad drawable.
            case 26:
                buttonOne.setBackgroundResource(R.drawable.theme_button_26);
                buttonTwo.setBackgroundResource(R.drawable.theme_button_26);
                buttonThree.setBackgroundResource(R.drawable.theme_button_26);
                buttonFour.setBackgroundResource(R.drawable.theme_button_26);
                buttonFive.setBackgroundResource(R.drawable.theme_button_26);
                buttonSix.setBackgroundResource(R.drawable.theme_button_26);
                buttonSeven.setBackgroundResource(R.drawable.theme_button_26);
                buttonEight.setBackgroundResource(R.drawable.theme_button_26);
                buttonNine.setBackgroundResource(R.drawable.theme_button_26);
                buttonStar.setBackgroundResource(R.drawable.theme_button_26);
                buttonZero.setBackgroundResource(R.drawable.theme_button_26);
                buttonThang.setBackgroundResource(R.drawable.theme_button_26);
                buttonCallEnd.setBackgroundResource(R.drawable.theme_button_26);
                buttonRight.setBackgroundResource(R.drawable.theme_button_26);
                buttonNavigation.setBackgroundResource(R.drawable.theme_button_26);
                buttonCallStart.setBackgroundResource(R.drawable.theme_button_26);
                buttonLeft.setBackgroundResource(R.drawable.theme_button_26);
                t9Keypad.setBackgroundResource(R.drawable.ic_tet2);
                break;
            // Id 27 also keeps theme_button_26 and changes only the keypad drawable.
            case 27:
                buttonOne.setBackgroundResource(R.drawable.theme_button_26);
                buttonTwo.setBackgroundResource(R.drawable.theme_button_26);
                buttonThree.setBackgroundResource(R.drawable.theme_button_26);
                buttonFour.setBackgroundResource(R.drawable.theme_button_26);
                buttonFive.setBackgroundResource(R.drawable.theme_button_26);
                buttonSix.setBackgroundResource(R.drawable.theme_button_26);
                buttonSeven.setBackgroundResource(R.drawable.theme_button_26);
                buttonEight.setBackgroundResource(R.drawable.theme_button_26);
                buttonNine.setBackgroundResource(R.drawable.theme_button_26);
                buttonStar.setBackgroundResource(R.drawable.theme_button_26);
                buttonZero.setBackgroundResource(R.drawable.theme_button_26);
                buttonThang.setBackgroundResource(R.drawable.theme_button_26);
                buttonCallEnd.setBackgroundResource(R.drawable.theme_button_26);
                buttonRight.setBackgroundResource(R.drawable.theme_button_26);
                buttonNavigation.setBackgroundResource(R.drawable.theme_button_26);
                buttonCallStart.setBackgroundResource(R.drawable.theme_button_26);
                buttonLeft.setBackgroundResource(R.drawable.theme_button_26);
                t9Keypad.setBackgroundResource(R.drawable.ic_tet3);
                break;
            // Id 28 switches to theme_button_28, which matches its own number rather than n+1.
            case 28:
                buttonOne.setBackgroundResource(R.drawable.theme_button_28);
                buttonTwo.setBackgroundResource(R.drawable.theme_button_28);
                buttonThree.setBackgroundResource(R.drawable.theme_button_28);
                buttonFour.setBackgroundResource(R.drawable.theme_button_28);
                buttonFive.setBackgroundResource(R.drawable.theme_button_28);
                buttonSix.setBackgroundResource(R.drawable.theme_button_28);
                buttonSeven.setBackgroundResource(R.drawable.theme_button_28);
                buttonEight.setBackgroundResource(R.drawable.theme_button_28);
                buttonNine.setBackgroundResource(R.drawable.theme_button_28);
                buttonStar.setBackgroundResource(R.drawable.theme_button_28);
                buttonZero.setBackgroundResource(R.drawable.theme_button_28);
                buttonThang.setBackgroundResource(R.drawable.theme_button_28);
                buttonCallEnd.setBackgroundResource(R.drawable.theme_button_28);
                buttonRight.setBackgroundResource(R.drawable.theme_button_28);
                buttonNavigation.setBackgroundResource(R.drawable.theme_button_28);
                buttonCallStart.setBackgroundResource(R.drawable.theme_button_28);
                buttonLeft.setBackgroundResource(R.drawable.theme_button_28);
                t9Keypad.setBackgroundResource(R.drawable.ic_tet4);
                break;
            // Id 29 uses theme_button_29 and reuses the id 25 keypad drawable.
            case 29:
                buttonOne.setBackgroundResource(R.drawable.theme_button_29);
                buttonTwo.setBackgroundResource(R.drawable.theme_button_29);
                buttonThree.setBackgroundResource(R.drawable.theme_button_29);
                buttonFour.setBackgroundResource(R.drawable.theme_button_29);
                buttonFive.setBackgroundResource(R.drawable.theme_button_29);
                buttonSix.setBackgroundResource(R.drawable.theme_button_29);
                buttonSeven.setBackgroundResource(R.drawable.theme_button_29);
                buttonEight.setBackgroundResource(R.drawable.theme_button_29);
                buttonNine.setBackgroundResource(R.drawable.theme_button_29);
                buttonStar.setBackgroundResource(R.drawable.theme_button_29);
                buttonZero.setBackgroundResource(R.drawable.theme_button_29);
                buttonThang.setBackgroundResource(R.drawable.theme_button_29);
                buttonCallEnd.setBackgroundResource(R.drawable.theme_button_29);
                buttonRight.setBackgroundResource(R.drawable.theme_button_29);
                buttonNavigation.setBackgroundResource(R.drawable.theme_button_29);
                buttonCallStart.setBackgroundResource(R.drawable.theme_button_29);
                buttonLeft.setBackgroundResource(R.drawable.theme_button_29);
                t9Keypad.setBackgroundResource(R.drawable.ic_demo);
                break;
            // Id 30 uses theme_button_30 with its own keypad drawable.
            case 30:
                buttonOne.setBackgroundResource(R.drawable.theme_button_30);
                buttonTwo.setBackgroundResource(R.drawable.theme_button_30);
                buttonThree.setBackgroundResource(R.drawable.theme_button_30);
                buttonFour.setBackgroundResource(R.drawable.theme_button_30);
                buttonFive.setBackgroundResource(R.drawable.theme_button_30);
                buttonSix.setBackgroundResource(R.drawable.theme_button_30);
                buttonSeven.setBackgroundResource(R.drawable.theme_button_30);
                buttonEight.setBackgroundResource(R.drawable.theme_button_30);
                buttonNine.setBackgroundResource(R.drawable.theme_button_30);
                buttonStar.setBackgroundResource(R.drawable.theme_button_30);
                buttonZero.setBackgroundResource(R.drawable.theme_button_30);
                buttonThang.setBackgroundResource(R.drawable.theme_button_30);
                buttonCallEnd.setBackgroundResource(R.drawable.theme_button_30);
                buttonRight.setBackgroundResource(R.drawable.theme_button_30);
                buttonNavigation.setBackgroundResource(R.drawable.theme_button_30);
                buttonCallStart.setBackgroundResource(R.drawable.theme_button_30);
                buttonLeft.setBackgroundResource(R.drawable.theme_button_30);
                t9Keypad.setBackgroundResource(R.drawable.ic_tet5);
                break;
            // Ids 31 and 32 go back to theme_button_26 and differ from each other only in the
            // keypad drawable.
            case 31:
                buttonOne.setBackgroundResource(R.drawable.theme_button_26);
                buttonTwo.setBackgroundResource(R.drawable.theme_button_26);
                buttonThree.setBackgroundResource(R.drawable.theme_button_26);
                buttonFour.setBackgroundResource(R.drawable.theme_button_26);
                buttonFive.setBackgroundResource(R.drawable.theme_button_26);
                buttonSix.setBackgroundResource(R.drawable.theme_button_26);
                buttonSeven.setBackgroundResource(R.drawable.theme_button_26);
                buttonEight.setBackgroundResource(R.drawable.theme_button_26);
                buttonNine.setBackgroundResource(R.drawable.theme_button_26);
                buttonStar.setBackgroundResource(R.drawable.theme_button_26);
                buttonZero.setBackgroundResource(R.drawable.theme_button_26);
                buttonThang.setBackgroundResource(R.drawable.theme_button_26);
                buttonCallEnd.setBackgroundResource(R.drawable.theme_button_26);
                buttonRight.setBackgroundResource(R.drawable.theme_button_26);
                buttonNavigation.setBackgroundResource(R.drawable.theme_button_26);
                buttonCallStart.setBackgroundResource(R.drawable.theme_button_26);
                buttonLeft.setBackgroundResource(R.drawable.theme_button_26);
                t9Keypad.setBackgroundResource(R.drawable.ic_in1);
                break;
            // Highest id handled; any larger value falls through the switch with no change.
            case 32:
                buttonOne.setBackgroundResource(R.drawable.theme_button_26);
                buttonTwo.setBackgroundResource(R.drawable.theme_button_26);
                buttonThree.setBackgroundResource(R.drawable.theme_button_26);
                buttonFour.setBackgroundResource(R.drawable.theme_button_26);
                buttonFive.setBackgroundResource(R.drawable.theme_button_26);
                buttonSix.setBackgroundResource(R.drawable.theme_button_26);
                buttonSeven.setBackgroundResource(R.drawable.theme_button_26);
                buttonEight.setBackgroundResource(R.drawable.theme_button_26);
                buttonNine.setBackgroundResource(R.drawable.theme_button_26);
                buttonStar.setBackgroundResource(R.drawable.theme_button_26);
                buttonZero.setBackgroundResource(R.drawable.theme_button_26);
                buttonThang.setBackgroundResource(R.drawable.theme_button_26);
                buttonCallEnd.setBackgroundResource(R.drawable.theme_button_26);
                buttonRight.setBackgroundResource(R.drawable.theme_button_26);
                buttonNavigation.setBackgroundResource(R.drawable.theme_button_26);
                buttonCallStart.setBackgroundResource(R.drawable.theme_button_26);
                buttonLeft.setBackgroundResource(R.drawable.theme_button_26);
                t9Keypad.setBackgroundResource(R.drawable.ic_in2);
                break;

        }
    }
    /**
     * Runs after onCreate and on every return to the foreground. It re-reads the title, sets the
     * fullscreen flags again and reapplies the theme and call icons, so preference changes made
     * while away take effect.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Reads phone_name from the same file and with the same default as setupViews.
        SharedPreferences prefs = getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE);
        txtTitle.setText(prefs.getString("phone_name", "NOKIA"));
        FullScreencall();
        // Ids 8 and up leave the shell unchanged, so moving from a low id to a high one keeps the
        // low id's shell drawable.
        updateTheme();
        updateCallIcons();
    }
    /**
     * Called when the stopped activity comes back, before onStart and onResume. It calls
     * gamePanel.initGame() before the superclass call.
     */
    @Override
    public void onRestart() {
        // onCreate assigns gamePanel before any restart can happen, so this branch is taken
        // whenever the activity was created normally.
        if (gamePanel != null) {
            gamePanel.initGame();
        }
        super.onRestart();
    }

    /**
     * Clears the running flag through a call on the MainThread class, not on the gamePanel
     * instance, and does so before super.onPause(). This happens on every pause, including the
     * pause that follows finish().
     */
    @Override
    protected void onPause() {
        MainThread.setRunning(false);
        super.onPause();
    }
}
