/*
 * Hosts a full-screen editor that styles one preview line of text and passes the result to the
 * launcher through the static fields of MANAGER_DATA. The styles are size, font, solid colour,
 * outline, letter spacing, a glitch toggle, and a gradient or tiled-image fill. onCreate stores
 * the screen size in static fields, then initLayoutScrollMain builds, in a fixed order, the title,
 * the bottom tab bar, the preview card, the preview text, the text-entry strip and seven panels
 * stacked in LAYOUT_MIDDLE; the tab handlers keep one panel visible at a time. Each control writes
 * straight to textViewTop1 and records its choice in an activity field, several of which start at
 * a sentinel meaning untouched. Only the check icon copies those fields into MANAGER_DATA and
 * starts Launcher; cancel, back and the title icon just finish, but text typed in the dialog is
 * stored as soon as Done is pressed.
 */
package com.com.color.nlauncher.text_libary;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.faisalkhan.seekbar.bidirectionalseekbar.BiDirectionalSeekBar;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.RequestOptions;
import com.com.color.nlauncher.AppConst;
import com.com.color.nlauncher.Launcher;
import com.com.color.nlauncher.R;
import com.com.color.nlauncher.packagenew.Util;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

/**
 * Editing state lives in instance fields and is read back only by the check-icon handler in
 * initVideoLayout, while the screen size is kept in static fields so other classes can read it.
 */
public class TextEditActivity extends Activity {
    FrameLayout layoutAd;
    /**
     * The preview is nested as cardView > bg > videoLayout > textViewTop1, so anything added to
     * videoLayout is drawn inside the rounded card.
     */
    FrameLayout videoLayout, layoutBottom, bg, layoutSize, LAYOUT_BOTTOM;
    /**
     * LAYOUT_MIDDLE is the single host for the editor panels; each panel fills it completely, so
     * which one the user sees depends only on the visibility flags the tab handlers set.
     */
    FrameLayout LAYOUT_CHANGE_TEXT, LAYOUT_MIDDLE, LAYOUT_FONT, LAYOUT_SPACE, LAYOUT_SIZE_TEXT;
    CardView cardView;
    AdView adView;
    /**
     * The preview text; every control in the activity writes to it directly, and its paint shader
     * is shared by the colour, gradient and pattern paths.
     */
    StrokeTextView textViewTop1;
    /**
     * Screen width in pixels, taken from the default display in onCreate; almost every size and
     * margin in this class is a fraction of it or of heightScreen, so both must be set before any
     * init method runs.
     */
    public static int witdhScreen;
    FrameLayout layoutRoot;
    FrameLayout layoutTop, layoutMenu, LAYOUT_STROKE, LAYOUT_EFFECT_TEXT, LAYOUT_GRADIENT;
    /**
     * Values stored in TYPE_EFFECT by the effect buttons; TYPE_EFFECT itself starts at -1, meaning
     * no effect button has been pressed yet.
     */
    final int TYPE_GLITCH = 1;
    final int TYPE_NO_EFFECT = 0;

    public static int heightScreen;
    int TYPE_EFFECT = -1;
    Dialog dialog;
    FrameLayout COLOR_TEXT_LAYOUT;
    /**
     * The solid text colour; it starts as the first colour of the saved gradient and is committed
     * as a two-stop gradient with both stops equal to it.
     */
    int CURRENT_COLOR_TEXT;
    /**
     * -1000000000 marks the stroke colours as unchanged, so the commit leaves
     * MANAGER_DATA.color_stroke_text1 alone until a swatch in the stroke panel is tapped.
     */
    int current_color_stroke_text1 = -1000000000;
    int current_color_stroke_text2 = -1000000000;
    /**
     * -1 marks the stroke width as unset; initTextView normally replaces it with the saved width,
     * so by commit time it usually holds a real value.
     */
    int current_size_stroke_text1 = -1;
    /**
     * Kept as a float but compared with the -1 sentinel and cast to int at commit, so 250.0 is
     * stored as 250 thousandths of an em.
     */
    public float CURRENT_SPACING = -1;
    /**
     * Preview height in pixels, 0.96 × width × 0.5625 (a 16:9 box); for a 1080 px wide screen that
     * is 1036.8 × 0.5625 = 583.2, truncated to 583, and the panels below are positioned from it.
     */
    int high_video;
    /**
     * Which text is being edited, read from the number_text extra with 0 as default; most handlers
     * only read or write MANAGER_DATA when it is 0.
     */
    int INDEX_TEXT = 0;
    /**
     * Set to the full screen width by both INIT_FONT_LAYOUT and INIT_GRADIENT before their
     * adapters are used.
     */
    public static int width_item_grid;

    /**
     * Backing lists handed to the font and gradient adapters by reference; items are appended
     * after the adapters are built, so the adapter must be notified after each fill.
     */
    List<InforIcon> arrayDatFont = new ArrayList<>();
    ArrayList<Gradient> listGradient = new ArrayList<>();
    RecyleViewGradientAdapter adapterGradient;
    /**
     * Empty until textChangedFont loads a font successfully; the commit copies it only when it is
     * non-empty, so the saved font is kept if none was picked.
     */
    String CURRENT_FONT = "";
    /**
     * Link of the last tiled-image fill applied by the update task; changeGradient clears it, so
     * at most one of current_Pattern and current_gradient is set after either path runs.
     */
    String current_Pattern;

    /**
     * Non-null only after a gradient is applied; picking a solid colour or a pattern sets it back
     * to null, and when non-null it replaces the solid colour at commit.
     */
    Gradient current_gradient;
    RecyleViewFontAdapter2 mAdapterFont;
    RecyclerView recyclerViewFont, recyclerViewGradient;
    AdSize adSize;
    /**
     * The text size in sp; seeded from MANAGER_DATA in initTextView, updated by the size slider
     * and copied into MANAGER_DATA at every commit, changed or not.
     */
    int currentTextSize;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // requestWindowFeature has to run before setContentView, which comes next; the try keeps a
        // failure in any of these window calls from stopping onCreate.
        try {
            Window window = this.getWindow();
            window.setStatusBarColor(Color.parseColor("#242424"));
            window.setNavigationBarColor(Color.parseColor("#242424"));
            this.requestWindowFeature(Window.FEATURE_NO_TITLE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } catch (Exception e) {
            e.printStackTrace();
        }

        setContentView(R.layout.activity_met1);
        // The orientation request is skipped on API 26 alone; on every other version any fixed
        // orientation is cleared.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }

        // Display.getWidth and getHeight give the app's display size in pixels; they are read
        // here, before initLayoutScrollMain, because every layout computation after this point
        // depends on them.
        Display display = getWindowManager().getDefaultDisplay();
        witdhScreen = display.getWidth();
        heightScreen = display.getHeight();

        layoutRoot = findViewById(R.id.main_content);
        layoutRoot.setBackgroundColor(Color.parseColor("#181818"));
        // Must follow the lookup of layoutRoot, since every frame built below is added to it or to
        // layoutMenu inside it.
        initLayoutScrollMain();
    }

    public void initLayoutScrollMain() {

        // The banner size is needed first because the menu's height leaves room for it: for a 2000
        // px screen and a 150 px banner the menu is 2000 − 10 − 150 = 1840 px tall.
        adSize = getAdSize();
        FrameLayout.LayoutParams layoutParamsx = new FrameLayout.LayoutParams(witdhScreen, heightScreen - (int) (heightScreen * 0.005) - adSize.getHeightInPixels(this));
        layoutParamsx.gravity = Gravity.TOP;
        layoutMenu = new FrameLayout(this);
        layoutMenu.setLayoutParams(layoutParamsx);
        layoutRoot.addView(layoutMenu);
        // Read before any init call, because initTextView, INIT_STROKE and INIT_SPACE choose what
        // to load from MANAGER_DATA based on it.
        INDEX_TEXT = getIntent().getIntExtra("number_text", 0);
        initTitle();
        INIT_BOTTOM();
        // initVideoLayout creates videoLayout, LAYOUT_CHANGE_TEXT and LAYOUT_MIDDLE, so it must
        // run before initTextView, INIT_CHANGE_TEXT_LAYOUT and the INIT_* panel builders, which
        // add views to those frames.
        initVideoLayout();
        initTextView();
        INIT_CHANGE_TEXT_LAYOUT();
        // Each panel builder adds one full-size frame to LAYOUT_MIDDLE; frames added later draw
        // above earlier ones where both are visible.
        INIT_TEXT_COLOR(LAYOUT_MIDDLE);
        // INIT_FONT_LAYOUT also creates mAdapterFont, which INIT_GRADIENT notifies at its end, so
        // these two calls must keep this order.
        INIT_FONT_LAYOUT(LAYOUT_MIDDLE);
        INIT_TEXT_SIZE(LAYOUT_MIDDLE);
        INIT_SPACE(LAYOUT_MIDDLE);
        INIT_STROKE(LAYOUT_MIDDLE);
        INIT_EFFECT_TEXT(LAYOUT_MIDDLE);
        INIT_GRADIENT(LAYOUT_MIDDLE);

        layoutMenu.setBackgroundColor(Color.parseColor("#242424"));
        // The start state shows the size panel, matching the SCALE tab that INIT_BOTTOM
        // highlights; the colour panel is built visible, so it is hidden here.
        LAYOUT_SIZE_TEXT.setVisibility(View.VISIBLE);
        COLOR_TEXT_LAYOUT.setVisibility(View.INVISIBLE);
        // Called last so the banner strip is the top-most child of layoutRoot.
        loadAdViewButtomLayout();
    }

    public void loadAdViewButtomLayout() {
        // The size is computed again rather than read from the field, giving the same anchored
        // adaptive size for the current orientation.
        adSize = getAdSize();
        // The bottom strip is the banner height plus 0.5% of the screen height; INIT_BOTTOM places
        // the tab bar exactly that far from the bottom so the two do not overlap.
        FrameLayout layoutParent = Util.createFrameBottom(this, 0, (int) (heightScreen * 0.0), witdhScreen, adSize.getHeightInPixels(this) + (int) (heightScreen * 0.005));
        layoutRoot.addView(layoutParent);
        adView = new AdView(this);
        FrameLayout.LayoutParams layoutParamsView = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParamsView.gravity = Gravity.TOP;
        layoutParamsView.topMargin = (int) (heightScreen * 0.005);
        adView.setLayoutParams(layoutParamsView);
        adView.setAdUnitId(AppConst.id_baner_admob);
        adView.setAdSize(adSize);
        layoutParent.addView(adView);
        layoutParent.setBackgroundColor(Color.parseColor("#242424"));
        AdRequest adRequest = new AdRequest.Builder().build();
        // With REMOVE_AD set, the empty AdView and its strip stay in the layout but no request is
        // sent and the placeholder label is not added.
        if (AppConst.REMOVE_AD)
            return;
        // loadAd returns at once; the banner fills in when the network request completes.
        adView.loadAd(adRequest);
        TextView textView = new TextView(this);
        FrameLayout.LayoutParams mLayoutText = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        mLayoutText.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        mLayoutText.topMargin = (int) (heightScreen * 0.020);
        textView.setLayoutParams(mLayoutText);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setTypeface(textView.getTypeface(), Typeface.NORMAL);
        textView.setTextColor(Color.parseColor("#ffffff"));
        layoutParent.addView(textView);
        textView.setText("Space for Ad. Loading Ad..");
        // At alpha 0 the label takes its place in the layout but draws nothing.
        textView.setAlpha(0.0f);

    }

    /**
     * Builds the effect panel: a centred horizontal scroller, 80% of the width and 12% of the
     * height, holding one tile per effect.
     */
    public void INIT_EFFECT_TEXT(FrameLayout root) {
        root.addView(LAYOUT_EFFECT_TEXT = Util.createFrameCenter(this, 0, 0, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        LAYOUT_EFFECT_TEXT.setVisibility(View.INVISIBLE);

        HorizontalScrollView horizontalScrollView1 = new HorizontalScrollView(this);
        FrameLayout.LayoutParams mParamsHorizontalScrollView1 = new FrameLayout.LayoutParams((int) (witdhScreen * 0.8), (int) (heightScreen * 0.12));

        mParamsHorizontalScrollView1.gravity = Gravity.CENTER;
        horizontalScrollView1.setHorizontalScrollBarEnabled(false);

        horizontalScrollView1.setLayoutParams(mParamsHorizontalScrollView1);
        LAYOUT_EFFECT_TEXT.addView(horizontalScrollView1);

        LinearLayout composites = new LinearLayout(this);
        FrameLayout.LayoutParams mLayoutComposites = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        mLayoutComposites.gravity = Gravity.CENTER;
        composites.setLayoutParams(mLayoutComposites);
        horizontalScrollView1.addView(composites);

        // The names must match the strings addButtonTypeArt compares, since it picks both the icon
        // and the click behaviour by exact name.
        addButtonTypeArt("Default", composites);
        addButtonTypeArt("Glitch", composites);

    }

    /**
     * Builds one square tile, 12% of the screen height on each side, with an icon chosen by name;
     * a name other than Default, Glitch or RADIUS gets a blank tile, and only Default and Glitch
     * have click behaviour.
     */
    public void addButtonTypeArt(final String name, LinearLayout composites) {
        final FrameLayout background = new FrameLayout(this);
        LinearLayout.LayoutParams layoutParamsBackground = new LinearLayout.LayoutParams((int) (heightScreen * 0.12), (int) (heightScreen * 0.12));
        layoutParamsBackground.gravity = Gravity.CENTER;
        layoutParamsBackground.setMargins(10, 0, 10, 10);
        background.setLayoutParams(layoutParamsBackground);
        composites.addView(background);
        background.setBackgroundColor(Color.parseColor("#2f2f2f"));

        CardView cardView1 = new CardView(this);
        cardView1.setBackgroundColor(Color.parseColor("#2f2f2f"));
        FrameLayout.LayoutParams mParamsCardview = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, (int) (heightScreen * 0.12));
        mParamsCardview.gravity = Gravity.CENTER;
        cardView1.setLayoutParams(mParamsCardview);
        background.addView(cardView1);
        cardView1.setCardElevation(0.0f);

        final ImageView imageView = new ImageView(this);
        // The icon box is 12% of the screen height wide and 12% of the screen width tall, for
        // example 240 by 129 px on a 1080 × 2000 screen.
        FrameLayout.LayoutParams layoutParamsIcon = new FrameLayout.LayoutParams((int) (heightScreen * 0.12), (int) (witdhScreen * 0.12));
        layoutParamsIcon.gravity = Gravity.CENTER;
        imageView.setLayoutParams(layoutParamsIcon);
        background.addView(imageView);
        // Glide refuses to start a load for an activity that is being destroyed, hence the
        // isFinishing checks; any other exception is swallowed and the tile keeps no icon.
        try {
            if (name.equals("Default")) {
                if (!isFinishing()) {
                    Glide.with(this).load(Uri.parse("file:///android_asset/design/none.png")).into(imageView);
                }
            }
            if (name.equals("Glitch")) {
                if (!isFinishing()) {
                    Glide.with(this).load(Uri.parse("file:///android_asset/design/glitch.png")).into(imageView);
                }
            }
            if (name.equals("RADIUS")) {
                if (!isFinishing()) {
                    Glide.with(this).load(Uri.parse("file:///android_asset/design/shape_radius.png")).into(imageView);
                }
            }
        } catch (Exception e) {

        }

        background.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Glitch sets white text and zero outline width for either text index;
                // current_size_stroke_text1 is left as it was, so a later commit still saves the
                // earlier outline width.
                if (name.equals("Glitch")) {
                    if (INDEX_TEXT == 0) {
                        TYPE_EFFECT = TYPE_GLITCH;
                        textViewTop1.setTextColor(Color.WHITE);
                        textViewTop1.setStrokeWidth(0);
                    } else {
                        TYPE_EFFECT = TYPE_GLITCH;
                        textViewTop1.setStrokeWidth(0);
                        textViewTop1.setTextColor(Color.WHITE);
                    }
                }
                // Default restores the outline from current_size_stroke_text1; only for text 0
                // does it also restore CURRENT_COLOR_TEXT, and neither branch clears a gradient or
                // pattern shader.
                if (name.equals("Default")) {
                    if (INDEX_TEXT == 0) {
                        textViewTop1.setStrokeWidth(current_size_stroke_text1);
                        TYPE_EFFECT = TYPE_NO_EFFECT;
                        textViewTop1.setTextColor(CURRENT_COLOR_TEXT);
                    } else {
                        TYPE_EFFECT = TYPE_NO_EFFECT;
                        textViewTop1.setStrokeWidth(current_size_stroke_text1);
                    }
                }
            }
        });
    }

    /**
     * Builds the outline panel: a row of colour swatches near the bottom and a width slider near
     * the top.
     */
    public void INIT_STROKE(FrameLayout root) {
        root.addView(LAYOUT_STROKE = Util.createFrameCenter(this, 0, 0, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        LAYOUT_STROKE.setVisibility(View.INVISIBLE);

        ImageView line = Util.createImageViewLeftTOP(this, (int) (witdhScreen * 0.0), (int) (heightScreen * 0.205), FrameLayout.LayoutParams.WRAP_CONTENT, (int) (heightScreen * 0.07));
        if (!isFinishing()) {
            Glide.with(this).load(Uri.parse("file:///android_asset/icon/icon_color_more.png")).into(line);
        }
        LAYOUT_STROKE.addView(line);
        line.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        HorizontalScrollView horizontalScrollView1 = new HorizontalScrollView(this);
        // The swatch scroller starts at 20% of the width, leaving the left part for the icon, and
        // is 78% wide.
        FrameLayout.LayoutParams layoutParamsH = new FrameLayout.LayoutParams((int) (witdhScreen * 0.78), (int) (heightScreen * 0.06));
        layoutParamsH.gravity = Gravity.TOP | Gravity.LEFT;
        layoutParamsH.leftMargin = (int) (witdhScreen * 0.2);
        layoutParamsH.topMargin = (int) (heightScreen * 0.21);
        horizontalScrollView1.setHorizontalScrollBarEnabled(false);
        horizontalScrollView1.setLayoutParams(layoutParamsH);
        LAYOUT_STROKE.addView(horizontalScrollView1);
        LinearLayout layoutListColor = new LinearLayout(this);
        FrameLayout.LayoutParams mLayoutListColor = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        mLayoutListColor.gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
        layoutListColor.setLayoutParams(mLayoutListColor);
        horizontalScrollView1.addView(layoutListColor);

        // Thirty-four hex colours, the same list the text colour panel uses; each is parsed again
        // on every tap.
        final String[] arrBackgroud = {"#ffffff", "#cccccc", "#999999", "#666666", "#333333", "#000000", "#ffee90", "#ffd700", "#daa520", "#b8860b",
                "#ccff66", "#adff2f", "#01fa9a", "#01ff7f", "#01ff00", "#32cd32",
                "#3cb371", "#99cccc", "#66cccc", "#339999", "#669999", "#006666",
                "#336666", "#ffcccc", "#ff9999", "#ff3333", "#ff0033", "#cc0033",
                "#f3cebd", "#ebc243", "#404041", "#72c2bd", "#f96f7e", "#aeed9e"};

        for (int i = 0; i < arrBackgroud.length; i++) {
            // The loop index is copied into a final local so each click listener keeps its own
            // swatch position.
            final int index = i;
            CardView cardViewColor = Util.addButtonColorText(this, 0, 0, (int) (witdhScreen * 0.10), (int) (heightScreen * 0.06), Color.parseColor(arrBackgroud[i]));
            layoutListColor.addView(cardViewColor);

            cardViewColor.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The preview always takes the new colour, but only the text-1 field is
                    // committed by the check icon.
                    textViewTop1.setStrokeColor(Color.parseColor(arrBackgroud[index]));
                    if (INDEX_TEXT == 0) {
                        current_color_stroke_text1 = Color.parseColor(arrBackgroud[index]);
                    } else {
                        current_color_stroke_text2 = Color.parseColor(arrBackgroud[index]);
                    }
                }
            });
        }

        TextView textView = Util.createTextViewTopCener(this, (int) (witdhScreen * 0.0), (int) (heightScreen * 0.055), FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        textView.setText("Outline Size");
        LAYOUT_STROKE.addView(textView);

        // The width slider runs from 0 to 100 and its value is passed straight to setStrokeWidth,
        // e.g. 12 gives width 12.
        SeekBar seekBar = new SeekBar(this);
        FrameLayout.LayoutParams mLayoutSeekBar = new FrameLayout.LayoutParams((int) (witdhScreen * 0.85), FrameLayout.LayoutParams.WRAP_CONTENT);
        mLayoutSeekBar.topMargin = (int) (heightScreen * 0.1);
        mLayoutSeekBar.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        seekBar.setLayoutParams(mLayoutSeekBar);
        LAYOUT_STROKE.addView(seekBar);
        seekBar.getProgressDrawable().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
        if (INDEX_TEXT == 0) {
            // setProgress runs before the listener is attached, so it neither redraws the preview
            // nor changes current_size_stroke_text1; initTextView has already applied the saved
            // width. SeekBar's default maximum is already 100, so a saved width above 100 is held
            // at 100 either way.
            seekBar.setProgress(MANAGER_DATA.stroke_text1);
        }

        seekBar.setMax(100);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Every change, whether from the user or from code, resets the preview width, but
                // only text 0 records it for the commit.
                textViewTop1.setStrokeWidth(i);
                if (INDEX_TEXT == 0) {
                    current_size_stroke_text1 = i;
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

    }

    /**
     * Builds the letter-spacing panel: a title above a slider 90% of the width wide.
     */
    public void INIT_SPACE(final FrameLayout root) {
        root.addView(LAYOUT_SPACE = Util.createFrameCenter(this, 0, 0, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        LAYOUT_SPACE.setVisibility(View.INVISIBLE);

        TextView textView = Util.createTextViewTopCener(this, (int) (witdhScreen * 0.0), (int) (heightScreen * 0.06), FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        textView.setText("Space Letters");
        LAYOUT_SPACE.addView(textView);

        SeekBar seekBar = new SeekBar(this);
        FrameLayout.LayoutParams mLayoutSeekBar = new FrameLayout.LayoutParams((int) (witdhScreen * 0.9), FrameLayout.LayoutParams.WRAP_CONTENT);
        mLayoutSeekBar.gravity = Gravity.CENTER;

        seekBar.getProgressDrawable().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
        seekBar.setLayoutParams(mLayoutSeekBar);

        LAYOUT_SPACE.addView(seekBar);
        if (INDEX_TEXT == 0) {
            // SeekBar.setMin exists only from API 26; on older versions the minimum is already 0.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                seekBar.setMin(0);
            }
            // The range, 0 to 800 thousandths of an em, must be set first, otherwise the progress
            // is clamped to the default max of 100.
            seekBar.setMax(800);
            seekBar.setProgress(MANAGER_DATA.space_character1);
        }

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Progress is in thousandths of an em: 200 becomes 0.2 em. CURRENT_SPACING only
                // leaves its -1 sentinel once the bar reports a change; the setProgress call above
                // runs before this listener is set.
                textViewTop1.setLetterSpacing(i / 1000.0f);
                CURRENT_SPACING = i;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    /**
     * Builds the size panel around a BiDirectionalSeekBar spanning 0 to 500, whose value is used
     * directly as a size in sp.
     */
    public void INIT_TEXT_SIZE(FrameLayout root) {
        root.addView(LAYOUT_SIZE_TEXT = Util.createFrameCenter(this, 0, 0, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        LAYOUT_SIZE_TEXT.setVisibility(View.INVISIBLE);

        BiDirectionalSeekBar sizeSeekbar = new BiDirectionalSeekBar(this);
        FrameLayout.LayoutParams mLayoutSizeSeekbar = new FrameLayout.LayoutParams((int) (witdhScreen * 0.8), FrameLayout.LayoutParams.WRAP_CONTENT);
        mLayoutSizeSeekbar.gravity = Gravity.CENTER;
        sizeSeekbar.setLayoutParams(mLayoutSizeSeekbar);

        sizeSeekbar.setMinValue(0);
        sizeSeekbar.setMaxValue(500);
        // The stored size is set before the listener is attached, so the preview keeps the size
        // initTextView already gave it.
        sizeSeekbar.setProgress(MANAGER_DATA.CURRENT_SIZE_TEXT1);
        sizeSeekbar.setPercentageSign(true);
        sizeSeekbar.setIndicatorColor(Color.parseColor("#dd0844"));
        sizeSeekbar.setLabelColor(Color.WHITE);
        sizeSeekbar.setSeekBarTitle("Size Text");
        sizeSeekbar.setSeekBarTitleSize(1);
        sizeSeekbar.setSeekBarTitleColor(Color.parseColor("#dd0844"));
        sizeSeekbar.setStickColor(Color.parseColor("#ffffff"));
        sizeSeekbar.setZeroStickColor(Color.parseColor("#dd0844"));
        sizeSeekbar.setStickGap(20);
        sizeSeekbar.setSeekBarStyle(1);

        LAYOUT_SIZE_TEXT.addView(sizeSeekbar);

        sizeSeekbar.setOnProgressChangeListener(new BiDirectionalSeekBar.OnProgressChangeListener() {
            @Override
            public void onProgressChanged(BiDirectionalSeekBar bidirectionalSeekBar, int progress, boolean fromUser) {
                // Logs every reported value under the myLogs tag.
                Log.d("myLogs", String.valueOf(progress));
                // A progress of 40 draws the preview at 40 sp; 0 gives zero-size text.
                textViewTop1.setTextSize(TypedValue.COMPLEX_UNIT_SP, progress);
                currentTextSize = progress;
            }
        });
    }

    /**
     * Builds the preview card, the bar with confirm and cancel icons, the tap-to-edit strip, a
     * divider and LAYOUT_MIDDLE, positioning each from high_video so they stack below the preview.
     */
    public void initVideoLayout() {
        cardView = new CardView(this);
        // The card is 95% of the width with a 9/16 height ratio; bg and videoLayout inside it use
        // 96%, so on a 1080 px screen the card is 1026 × 577 and the inner frames 1036 × 583.
        FrameLayout.LayoutParams layoutParamsBigCard = new FrameLayout.LayoutParams((int) (witdhScreen * 0.95f), (int) (witdhScreen * 0.95f * 0.5625f));
        layoutParamsBigCard.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        layoutParamsBigCard.topMargin = (int) (heightScreen * 0.05);
        cardView.setLayoutParams(layoutParamsBigCard);
        cardView.setRadius((int) (witdhScreen * 0.017));
        cardView.setCardElevation(0.0f);

        bg = Util.createFrameTop(this, 0, (int) (heightScreen * 0.0), (int) (witdhScreen * 0.96f), (int) (witdhScreen * 0.96f * 0.5625f));
        videoLayout = Util.createFrameCenter(this, 0, 0, (int) (witdhScreen * 0.96f), (int) (witdhScreen * 0.96f * 0.5625f));
        high_video = (int) (witdhScreen * 0.96f * 0.5625f);
        // The confirm/cancel bar sits 6% of the screen height below the preview's height and is 5%
        // tall, e.g. at y = 583 + 120 = 703 on a 1080 × 2000 screen.
        FrameLayout FRAME_INDICATOR = Util.createFrameTop(this, 0, high_video + (int) (heightScreen * 0.06), witdhScreen, (int) (heightScreen * 0.05));
        layoutMenu.addView(FRAME_INDICATOR);
        FRAME_INDICATOR.setBackgroundColor(Color.parseColor("#505050"));

        final ImageView image_check_text = new ImageView(this);
        FrameLayout.LayoutParams mLayout_check_text = new FrameLayout.LayoutParams((int) (heightScreen * 0.04), (int) (heightScreen * 0.04));
        mLayout_check_text.gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
        mLayout_check_text.rightMargin = (int) (witdhScreen * 0.04);
        image_check_text.setLayoutParams(mLayout_check_text);
        FRAME_INDICATOR.addView(image_check_text);
        try {
            if (!isFinishing()) {
                Glide.with(this).load(Uri.parse("file:///android_asset/icon/icon_ok_white_2.png")).into(image_check_text);
            }
        } catch (Exception e) {

        }

        final ImageView iconcancel = new ImageView(this);
        FrameLayout.LayoutParams mLayout_Icon_Cancal = new FrameLayout.LayoutParams((int) (witdhScreen * 0.045), (int) (witdhScreen * 0.045));
        mLayout_Icon_Cancal.gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
        mLayout_Icon_Cancal.leftMargin = (int) (witdhScreen * 0.04);
        iconcancel.setLayoutParams(mLayout_Icon_Cancal);
        FRAME_INDICATOR.addView(iconcancel);
        try {
            if (!isFinishing()) {
                Glide.with(this).load(Uri.parse("file:///android_asset/icon/cancel.png")).into(iconcancel);
            }
            image_check_text.setColorFilter(Color.WHITE);
        } catch (Exception e) {

        }
        // Commit: each edited value is copied into MANAGER_DATA only if it differs from its
        // sentinel, Launcher is started, and the activity then reports RESULT_OK and finishes; an
        // exception stops the copying but the activity still finishes.
        image_check_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    if (INDEX_TEXT == 0) {
                        // The solid colour is stored as a gradient with two equal stops, e.g. red
                        // becomes Gradient(red, red), so initTextView can restore both cases
                        // through changeGradient.
                        MANAGER_DATA.gradient_text1 = new Gradient(CURRENT_COLOR_TEXT, CURRENT_COLOR_TEXT);
                        if (CURRENT_SPACING != -1) {
                            MANAGER_DATA.space_character1 = (int) (CURRENT_SPACING);
                        }
                        if (current_size_stroke_text1 != -1) {
                            MANAGER_DATA.stroke_text1 = current_size_stroke_text1;
                        }
                        if (current_color_stroke_text1 != -1000000000) {
                            MANAGER_DATA.color_stroke_text1 = current_color_stroke_text1;
                        }
                        if (!CURRENT_FONT.equals("")) {
                            MANAGER_DATA.fontGlitch_1 = CURRENT_FONT;
                        }

                        // Copied with no check, so the size at commit always replaces the stored
                        // size.
                        MANAGER_DATA.CURRENT_SIZE_TEXT1 = currentTextSize;
                        // A chosen gradient replaces the solid colour written a few lines above; a
                        // pattern is not saved, and leaves the solid colour as the stored fill.
                        if (current_gradient != null) {
                            MANAGER_DATA.gradient_text1 = current_gradient;
                        }
                        // Launcher is started only for text 0; the result is set and the activity
                        // finished for every index.
                        Intent ti = new Intent(TextEditActivity.this, Launcher.class);
                        startActivity(ti);

                    }
                } catch (Exception e) {

                }
                Intent returnIntent = new Intent();
                setResult(Activity.RESULT_OK, returnIntent);
                finish();

            }
        });

        // Cancel finishes without touching MANAGER_DATA, so style edits are lost, but text already
        // saved through the dialog's Done button stays saved.
        iconcancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The views are attached here, after all listeners are wired, so the card is layered above
        // the indicator bar added earlier in layoutMenu.
        layoutMenu.addView(cardView);
        cardView.addView(bg);
        bg.addView(videoLayout);
        cardView.setBackgroundColor(Color.parseColor("#242424"));

        // The tap-to-edit strip sits at high_video plus 7% and 6.5% of the height, e.g. 583 + 140
        // + 130 = 853 on a 1080 × 2000 screen, and is 70% of the width.
        LAYOUT_CHANGE_TEXT = Util.createFrameTop(this, 0, high_video + (int) (heightScreen * 0.07) + (int) (heightScreen * 0.065), (int) (witdhScreen * 0.7), (int) (heightScreen * 0.06));
        layoutMenu.addView(LAYOUT_CHANGE_TEXT);

        LAYOUT_CHANGE_TEXT.setBackgroundColor(Color.parseColor("#3c3c3c"));
        // The divider is 8% of the height below the strip's top (853 + 160 = 1013 in that example)
        // and 0.2% tall, i.e. 4 px.
        FrameLayout line = Util.createFrameTop(this, 0, high_video + (int) (heightScreen * 0.07) + (int) (heightScreen * 0.065) + (int) (heightScreen * 0.08), witdhScreen, (int) (heightScreen * 0.002));
        layoutMenu.addView(line);
        line.setBackgroundColor(Color.BLACK);

        // LAYOUT_MIDDLE starts at high_video + 22% of the height and takes what remains above the
        // tab bar and banner; on 1080 × 2000 with a 150 px banner it starts at 583 + 280 + 160 =
        // 1023 and is 2000 − 140 − 150 − 583 − 450 = 677 px tall.
        LAYOUT_MIDDLE = Util.createFrameTop(this, 0, high_video + (int) (heightScreen * 0.14) + (int) (heightScreen * 0.08), witdhScreen, (int) (heightScreen - (heightScreen * 0.07) - adSize.getHeightInPixels(this) - high_video - (int) (heightScreen * 0.225)));

        layoutMenu.addView(LAYOUT_MIDDLE);
        layoutSize = Util.createFrameTop(this, 0, high_video + (int) (heightScreen * 0.07) + (int) (heightScreen * 0.163), witdhScreen, (int) (heightScreen * 0.070));

    }

    /**
     * Builds the font panel: a three-column grid whose adapter reads arrayDatFont, filled by
     * loadFontText once the adapter is attached.
     */
    public void INIT_FONT_LAYOUT(FrameLayout root) {
        root.addView(LAYOUT_FONT = Util.createFrameCenter(this, 0, 0, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        LAYOUT_FONT.setVisibility(View.INVISIBLE);

        width_item_grid = witdhScreen;
        RelativeLayout mLayoutList = new RelativeLayout(this);
        FrameLayout.LayoutParams mParamsLayout = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        mParamsLayout.gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
        mLayoutList.setLayoutParams(mParamsLayout);
        LAYOUT_FONT.addView(mLayoutList);

        recyclerViewFont = new RecyclerView(this);
        RelativeLayout.LayoutParams mParamsListView = new RelativeLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        recyclerViewFont.setLayoutParams(mParamsListView);
        mLayoutList.addView(recyclerViewFont);
        mAdapterFont = new RecyleViewFontAdapter2(this, arrayDatFont);

        // Three spans, scrolling vertically and not reversed.
        recyclerViewFont.setLayoutManager(new GridLayoutManager(this, 3, LinearLayoutManager.VERTICAL, false));

        recyclerViewFont.setAdapter(mAdapterFont);
        recyclerViewFont.getLayoutManager().setMeasurementCacheEnabled(false);

        // Two pixels between cells and around the grid's edges; see GridSpacingItemDecoration for
        // how the offsets are split.
        recyclerViewFont.addItemDecoration(new TextEditActivity.GridSpacingItemDecoration(3, 2, true));
        recyclerViewFont.setHasFixedSize(true);
        recyclerViewFont.setPadding(0, (int) (heightScreen * 0.001), 0, (int) (heightScreen * 0.002));

        // Must follow setAdapter, because loadFontText notifies mAdapterFont after appending the
        // entries.
        loadFontText();
    }

    /**
     * Builds the colour panel; unlike the other panels it is left visible here, and
     * initLayoutScrollMain hides it.
     */
    public void INIT_TEXT_COLOR(FrameLayout root) {
        root.addView(COLOR_TEXT_LAYOUT = Util.createFrameCenter(this, 0, 0, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

        ImageView line = Util.createImageViewLeftCenter(this, (int) (witdhScreen * 0.0), (int) (heightScreen * 0.0), FrameLayout.LayoutParams.WRAP_CONTENT, (int) (heightScreen * 0.09));
        if (!isFinishing()) {
            Glide.with(this).load(Uri.parse("file:///android_asset/icon/icon_color_more.png")).into(line);
        }
        COLOR_TEXT_LAYOUT.addView(line);

        line.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        HorizontalScrollView horizontalScrollView1 = new HorizontalScrollView(this);
        FrameLayout.LayoutParams layoutParamsH = new FrameLayout.LayoutParams((int) (witdhScreen * 0.86), (int) (heightScreen * 0.12));
        layoutParamsH.gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
        layoutParamsH.leftMargin = (int) (witdhScreen * 0.07);
        horizontalScrollView1.setHorizontalScrollBarEnabled(false);
        horizontalScrollView1.setLayoutParams(layoutParamsH);
        COLOR_TEXT_LAYOUT.addView(horizontalScrollView1);

        LinearLayout layoutListColor = new LinearLayout(this);
        FrameLayout.LayoutParams mLayoutListColor = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        mLayoutListColor.gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
        layoutListColor.setLayoutParams(mLayoutListColor);
        horizontalScrollView1.addView(layoutListColor);

        final String[] arrBackgroud = {"#ffffff", "#cccccc", "#999999", "#666666", "#333333", "#000000", "#ffee90", "#ffd700", "#daa520", "#b8860b",
                "#ccff66", "#adff2f", "#01fa9a", "#01ff7f", "#01ff00", "#32cd32",
                "#3cb371", "#99cccc", "#66cccc", "#339999", "#669999", "#006666",
                "#336666", "#ffcccc", "#ff9999", "#ff3333", "#ff0033", "#cc0033",
                "#f3cebd", "#ebc243", "#404041", "#72c2bd", "#f96f7e", "#aeed9e"};

        for (int i = 0; i < arrBackgroud.length; i++) {
            final int index = i;
            // These swatches are larger than the outline ones: 12% of the width by 12% of the
            // height.
            CardView cardViewColor = Util.addButtonColorText(this, 0, 0, (int) (witdhScreen * 0.12), (int) (heightScreen * 0.12), Color.parseColor(arrBackgroud[i]));
            layoutListColor.addView(cardViewColor);
            cardViewColor.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Picking a solid colour removes any gradient or pattern shader so the colour
                    // shows, and clears current_gradient so the commit saves the colour;
                    // current_Pattern is left as it was. Only text 0 reacts.
                    if (INDEX_TEXT == 0) {
                        CURRENT_COLOR_TEXT = Color.parseColor(arrBackgroud[index]);
                        textViewTop1.setTextColor(CURRENT_COLOR_TEXT);
                        textViewTop1.getPaint().setShader(null);
                        // Setting a shader on the paint does not redraw the view by itself, so
                        // invalidate is called.
                        textViewTop1.invalidate();
                        current_gradient = null;
                    }
                }
            });

        }

    }

    /**
     * Builds the tab bar just above the banner strip: six tabs in a horizontal scroller, each
     * showing one panel and hiding the rest. It reads adSize, so initLayoutScrollMain must set
     * that field first.
     */
    public void INIT_BOTTOM() {
        // The bottom offset equals the banner strip's height from loadAdViewButtomLayout, so the
        // bar sits directly on top of the strip.
        LAYOUT_BOTTOM = Util.createFrameBottomCenter(this, 0, adSize.getHeightInPixels(this) + (int) (heightScreen * 0.005), witdhScreen, (int) (heightScreen * 0.07));
        layoutRoot.addView(LAYOUT_BOTTOM);
        LAYOUT_BOTTOM.setBackgroundColor(Color.parseColor("#343434"));

        FrameLayout FRAME_RIGHT = Util.createFrameRight(this, 0, 0, witdhScreen / 2, (int) (heightScreen * 0.07));
        FrameLayout FRAME_LEFT = Util.createFrameLEFT(this, 0, 0, witdhScreen / 2, (int) (heightScreen * 0.07));
        LAYOUT_BOTTOM.addView(FRAME_RIGHT);
        LAYOUT_BOTTOM.addView(FRAME_LEFT);

        final HorizontalScrollView scroTop = new HorizontalScrollView(this);
        FrameLayout.LayoutParams layoutParamsH = new FrameLayout.LayoutParams(witdhScreen, (int) (heightScreen * 0.05));
        layoutParamsH.gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
        layoutParamsH.leftMargin = (int) (witdhScreen * 0.0);
        scroTop.setHorizontalScrollBarEnabled(false);
        scroTop.setLayoutParams(layoutParamsH);
        LAYOUT_BOTTOM.addView(scroTop);
        LinearLayout liner_list = new LinearLayout(this);
        FrameLayout.LayoutParams mParamsLinear = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        mParamsLinear.gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
        liner_list.setLayoutParams(mParamsLinear);
        scroTop.addView(liner_list);

        // Six tabs at 20% of the width each add up to more than the screen, which is why they sit
        // in a scroller.
        final CardView sizeCard = Util.addNewTabText(this, "SCALE", (int) (witdhScreen * 0.02), 0, (int) (witdhScreen * 0.2), (int) (heightScreen * 0.04));
        liner_list.addView(sizeCard);

        final CardView fontText = Util.addNewTabText(this, "FONT", (int) (witdhScreen * 0.02), 0, (int) (witdhScreen * 0.2), (int) (heightScreen * 0.04));
        liner_list.addView(fontText);

        final CardView color = Util.addNewTabText(this, "COLOR", (int) (witdhScreen * 0.02), 0, (int) (witdhScreen * 0.2), (int) (heightScreen * 0.04));
        liner_list.addView(color);
        final CardView text_stoke = Util.addNewTabText(this, "STROKE", (int) (witdhScreen * 0.02), 0, (int) (witdhScreen * 0.2), (int) (heightScreen * 0.04));
        liner_list.addView(text_stoke);
        final CardView space_text = Util.addNewTabText(this, "SPACING", (int) (witdhScreen * 0.02), 0, (int) (witdhScreen * 0.2), (int) (heightScreen * 0.04));
        liner_list.addView(space_text);

        final CardView gradient = Util.addNewTabText(this, "GRADIENT", (int) (witdhScreen * 0.02), 0, (int) (witdhScreen * 0.2), (int) (heightScreen * 0.04));
        liner_list.addView(gradient);
        // SCALE starts highlighted to match the size panel that initLayoutScrollMain shows first.
        sizeCard.setBackgroundResource(R.drawable.color_tag_text);

        color.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The scroll is posted so it runs after any pending layout; it brings the tab to
                // about a third from the left, e.g. a tab at x = 700 on a 1080 px screen scrolls
                // to 700 − 360 = 340.
                scroTop.post(new Runnable() {
                    @Override
                    public void run() {
                        scroTop.smoothScrollTo(((int) (color.getX()) - witdhScreen / 3), 0);
                    }
                });
                // Each handler clears every other tab's highlight and hides every other panel
                // itself, so a new tab or panel needs a line in all six handlers.
                space_text.setBackgroundResource(0);
                fontText.setBackgroundResource(0);
                text_stoke.setBackgroundResource(0);
                color.setBackgroundResource(R.drawable.color_tag_text);
                sizeCard.setBackgroundResource(0);
                COLOR_TEXT_LAYOUT.setVisibility(View.VISIBLE);
                LAYOUT_FONT.setVisibility(View.INVISIBLE);
                LAYOUT_SIZE_TEXT.setVisibility(View.INVISIBLE);
                LAYOUT_SPACE.setVisibility(View.INVISIBLE);
                LAYOUT_STROKE.setVisibility(View.INVISIBLE);
                LAYOUT_EFFECT_TEXT.setVisibility(View.INVISIBLE);
                LAYOUT_GRADIENT.setVisibility(View.INVISIBLE);
                gradient.setBackgroundResource(0);

            }
        });

        // Same pattern as the colour tab, showing the font grid.
        fontText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                scroTop.post(new Runnable() {
                    @Override
                    public void run() {
                        scroTop.smoothScrollTo(((int) (fontText.getX()) - witdhScreen / 3), 0);
                    }
                });
                color.setBackgroundResource(0);
                space_text.setBackgroundResource(0);
                text_stoke.setBackgroundResource(0);
                sizeCard.setBackgroundResource(0);

                fontText.setBackgroundResource(R.drawable.color_tag_text);
                LAYOUT_EFFECT_TEXT.setVisibility(View.INVISIBLE);

                LAYOUT_FONT.setVisibility(View.VISIBLE);
                COLOR_TEXT_LAYOUT.setVisibility(View.INVISIBLE);
                LAYOUT_SIZE_TEXT.setVisibility(View.INVISIBLE);
                LAYOUT_SPACE.setVisibility(View.INVISIBLE);
                LAYOUT_STROKE.setVisibility(View.INVISIBLE);
                LAYOUT_GRADIENT.setVisibility(View.INVISIBLE);
                gradient.setBackgroundResource(0);

            }
        });
        // Same pattern, showing the size slider.
        sizeCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                scroTop.post(new Runnable() {
                    @Override
                    public void run() {
                        scroTop.smoothScrollTo(((int) (sizeCard.getX()) - witdhScreen / 3), 0);
                    }
                });
                color.setBackgroundResource(0);
                fontText.setBackgroundResource(0);
                space_text.setBackgroundResource(0);
                text_stoke.setBackgroundResource(0);
                sizeCard.setBackgroundResource(R.drawable.color_tag_text);
                LAYOUT_FONT.setVisibility(View.INVISIBLE);
                COLOR_TEXT_LAYOUT.setVisibility(View.INVISIBLE);
                LAYOUT_SIZE_TEXT.setVisibility(View.VISIBLE);
                LAYOUT_SPACE.setVisibility(View.INVISIBLE);
                LAYOUT_STROKE.setVisibility(View.INVISIBLE);
                LAYOUT_EFFECT_TEXT.setVisibility(View.INVISIBLE);
                LAYOUT_GRADIENT.setVisibility(View.INVISIBLE);
                gradient.setBackgroundResource(0);

            }
        });

        // Same pattern, showing the letter-spacing slider.
        space_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                scroTop.post(new Runnable() {
                    @Override
                    public void run() {
                        scroTop.smoothScrollTo(((int) (space_text.getX()) - witdhScreen / 3), 0);
                    }
                });
                color.setBackgroundResource(0);
                fontText.setBackgroundResource(0);
                text_stoke.setBackgroundResource(0);
                sizeCard.setBackgroundResource(0);
                LAYOUT_EFFECT_TEXT.setVisibility(View.INVISIBLE);

                space_text.setBackgroundResource(R.drawable.color_tag_text);
                LAYOUT_FONT.setVisibility(View.INVISIBLE);
                COLOR_TEXT_LAYOUT.setVisibility(View.INVISIBLE);
                LAYOUT_SIZE_TEXT.setVisibility(View.INVISIBLE);
                LAYOUT_SPACE.setVisibility(View.VISIBLE);
                LAYOUT_STROKE.setVisibility(View.INVISIBLE);
                LAYOUT_GRADIENT.setVisibility(View.INVISIBLE);
                gradient.setBackgroundResource(0);
            }
        });
        // Same pattern, showing the outline panel.
        text_stoke.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                scroTop.post(new Runnable() {
                    @Override
                    public void run() {
                        scroTop.smoothScrollTo(((int) (text_stoke.getX()) - witdhScreen / 3), 0);
                    }
                });
                color.setBackgroundResource(0);
                fontText.setBackgroundResource(0);
                space_text.setBackgroundResource(0);

                text_stoke.setBackgroundResource(R.drawable.color_tag_text);
                sizeCard.setBackgroundResource(0);
                LAYOUT_EFFECT_TEXT.setVisibility(View.INVISIBLE);
                LAYOUT_FONT.setVisibility(View.INVISIBLE);
                COLOR_TEXT_LAYOUT.setVisibility(View.INVISIBLE);
                LAYOUT_SIZE_TEXT.setVisibility(View.INVISIBLE);
                LAYOUT_SPACE.setVisibility(View.INVISIBLE);
                LAYOUT_STROKE.setVisibility(View.VISIBLE);
                LAYOUT_GRADIENT.setVisibility(View.INVISIBLE);
                gradient.setBackgroundResource(0);


            }
        });

        // Same pattern, showing the gradient grid.
        gradient.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                scroTop.post(new Runnable() {
                    @Override
                    public void run() {
                        scroTop.smoothScrollTo(((int) (gradient.getX()) - witdhScreen / 3), 0);
                    }
                });
                color.setBackgroundResource(0);
                fontText.setBackgroundResource(0);
                space_text.setBackgroundResource(0);
                text_stoke.setBackgroundResource(0);
                sizeCard.setBackgroundResource(0);
                LAYOUT_EFFECT_TEXT.setVisibility(View.INVISIBLE);
                LAYOUT_FONT.setVisibility(View.INVISIBLE);
                COLOR_TEXT_LAYOUT.setVisibility(View.INVISIBLE);
                LAYOUT_SIZE_TEXT.setVisibility(View.INVISIBLE);
                LAYOUT_SPACE.setVisibility(View.INVISIBLE);
                LAYOUT_STROKE.setVisibility(View.INVISIBLE);

                LAYOUT_GRADIENT.setVisibility(View.VISIBLE);
                gradient.setBackgroundResource(R.drawable.color_tag_text);
            }
        });


    }

    /**
     * Starts a background load of the image at the given link; the tiled fill is applied when the
     * task finishes.
     */
    public void changePATTERN(String patern) {
        new update(patern).execute();
    }

    /**
     * doInBackground fetches the bitmap with a blocking Glide call, which Glide allows only off
     * the main thread; onPostExecute then applies it on the main thread.
     */
    private class update extends AsyncTask<Void, Void, Void> {
        String link;
        Bitmap bitmap;

        public update(String link) {
            this.link = link;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            RequestOptions requestOption = new RequestOptions();
            requestOption.dontTransform();
            requestOption.format(DecodeFormat.PREFER_ARGB_8888);
            try {
                // A failed load is logged and leaves bitmap null, so onPostExecute changes
                // nothing.
                bitmap = Glide.with(TextEditActivity.this).asBitmap().load(link).apply(requestOption).submit().get();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            try {
                if (bitmap != null) {

                    // REPEAT on both axes tiles the image across the glyphs in both directions.
                    Shader shader = new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);

                    textViewTop1.getPaint().setShader(shader);

                    textViewTop1.invalidate();
                    // The outline is set to zero on the preview only; current_size_stroke_text1
                    // keeps its value, so a commit still saves the earlier width.
                    textViewTop1.setStrokeWidth(0);
                    current_Pattern = link;
                    // The pattern takes the place of any gradient, so a commit made now saves the
                    // solid colour rather than the gradient.
                    current_gradient = null;
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds the gradient panel: a three-column grid over listGradient, which is filled after the
     * adapter is attached.
     */
    public void INIT_GRADIENT(final FrameLayout root) {
        root.addView(LAYOUT_GRADIENT = Util.createFrameCenter(this, 0, 0, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        LAYOUT_GRADIENT.setVisibility(View.INVISIBLE);

        width_item_grid = witdhScreen;
        FrameLayout layoutGridGradient = new FrameLayout(this);
        FrameLayout.LayoutParams layoutArt = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        layoutArt.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        layoutGridGradient.setLayoutParams(layoutArt);
        LAYOUT_GRADIENT.addView(layoutGridGradient);
        recyclerViewGradient = new RecyclerView(this);

        FrameLayout.LayoutParams mParamsGridview = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        mParamsGridview.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        recyclerViewGradient.setLayoutParams(mParamsGridview);

        layoutGridGradient.addView(recyclerViewGradient);
        // The adapter gets the list while it is still empty; the entries added below become
        // visible once the adapter is notified or binds them.
        adapterGradient = new RecyleViewGradientAdapter(this, listGradient);

        recyclerViewGradient.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerViewGradient.setAdapter(adapterGradient);
        recyclerViewGradient.getLayoutManager().setMeasurementCacheEnabled(false);
        recyclerViewGradient.setHasFixedSize(true);
        recyclerViewGradient.setPadding(0, (int) (heightScreen * 0.001), 0, (int) (heightScreen * 0.002));

        // One hundred two-colour presets in display order; some pairs repeat, and each repeat is a
        // separate cell.
        listGradient.add(new Gradient(Color.parseColor("#bdc3c7"), Color.parseColor("#2c3e50")));
        listGradient.add(new Gradient(Color.parseColor("#800080"), Color.parseColor("#ffc0cb")));
        listGradient.add(new Gradient(Color.parseColor("#00F260"), Color.parseColor("#0575E6")));
        listGradient.add(new Gradient(Color.parseColor("#fc4a1a"), Color.parseColor("#f7b733")));
        listGradient.add(new Gradient(Color.parseColor("#74ebd5"), Color.parseColor("#ACB6E5")));
        listGradient.add(new Gradient(Color.parseColor("#6D6027"), Color.parseColor("#D3CBB8")));
        listGradient.add(new Gradient(Color.parseColor("#e1eec3"), Color.parseColor("#f05053")));
        listGradient.add(new Gradient(Color.parseColor("#22c1c3"), Color.parseColor("#fdbb2d")));
        listGradient.add(new Gradient(Color.parseColor("#ff9966"), Color.parseColor("#ff5e62")));
        listGradient.add(new Gradient(Color.parseColor("#7F00FF"), Color.parseColor("#E100FF")));
        listGradient.add(new Gradient(Color.parseColor("#C9D6FF"), Color.parseColor("#E2E2E2")));
        listGradient.add(new Gradient(Color.parseColor("#396afc"), Color.parseColor("#2948ff")));
        listGradient.add(new Gradient(Color.parseColor("#d9a7c7"), Color.parseColor("#fffcdc")));
        listGradient.add(new Gradient(Color.parseColor("#06beb6"), Color.parseColor("#48b1bf")));
        listGradient.add(new Gradient(Color.parseColor("#642B73"), Color.parseColor("#C6426E")));
        listGradient.add(new Gradient(Color.parseColor("#1c92d2"), Color.parseColor("#f2fcfe")));
        listGradient.add(new Gradient(Color.parseColor("#000000"), Color.parseColor("#0f9b0f")));
        listGradient.add(new Gradient(Color.parseColor("#36D1DC"), Color.parseColor("#5B86E5")));
        listGradient.add(new Gradient(Color.parseColor("#CB356B"), Color.parseColor("#BD3F32")));
        listGradient.add(new Gradient(Color.parseColor("#283c86"), Color.parseColor("#45a247")));
        listGradient.add(new Gradient(Color.parseColor("#EF3B36"), Color.parseColor("#FFFFFF")));
        listGradient.add(new Gradient(Color.parseColor("#c0392b"), Color.parseColor("#8e44ad")));
        listGradient.add(new Gradient(Color.parseColor("#159957"), Color.parseColor("#155799")));
        listGradient.add(new Gradient(Color.parseColor("#000046"), Color.parseColor("#1CB5E0")));
        listGradient.add(new Gradient(Color.parseColor("#007991"), Color.parseColor("#78ffd6")));
        listGradient.add(new Gradient(Color.parseColor("#56CCF2"), Color.parseColor("#2F80ED")));
        listGradient.add(new Gradient(Color.parseColor("#F2994A"), Color.parseColor("#F2C94C")));
        listGradient.add(new Gradient(Color.parseColor("#EB5757"), Color.parseColor("#000000")));
        listGradient.add(new Gradient(Color.parseColor("#E44D26"), Color.parseColor("#F16529")));
        listGradient.add(new Gradient(Color.parseColor("#4AC29A"), Color.parseColor("#BDFFF3")));
        listGradient.add(new Gradient(Color.parseColor("#B2FEFA"), Color.parseColor("#0ED2F7")));
        listGradient.add(new Gradient(Color.parseColor("#30E8BF"), Color.parseColor("#FF8235")));
        listGradient.add(new Gradient(Color.parseColor("#D66D75"), Color.parseColor("#E29587")));
        listGradient.add(new Gradient(Color.parseColor("#20002c"), Color.parseColor("#cbb4d4")));
        listGradient.add(new Gradient(Color.parseColor("#C33764"), Color.parseColor("#1D2671")));
        listGradient.add(new Gradient(Color.parseColor("#F7971E"), Color.parseColor("#FFD200")));
        listGradient.add(new Gradient(Color.parseColor("#34e89e"), Color.parseColor("#0f3443")));
        listGradient.add(new Gradient(Color.parseColor("#6190E8"), Color.parseColor("#A7BFE8")));
        listGradient.add(new Gradient(Color.parseColor("#00416A"), Color.parseColor("#E4E5E6")));
        listGradient.add(new Gradient(Color.parseColor("#FFE000"), Color.parseColor("#799F0C")));
        listGradient.add(new Gradient(Color.parseColor("#F7F8F8"), Color.parseColor("#ACBB78")));
        listGradient.add(new Gradient(Color.parseColor("#334d50"), Color.parseColor("#cbcaa5")));
        listGradient.add(new Gradient(Color.parseColor("#0052D4"), Color.parseColor("#6FB1FC")));
        listGradient.add(new Gradient(Color.parseColor("#5433FF"), Color.parseColor("#6FB1FC")));
        listGradient.add(new Gradient(Color.parseColor("#799F0C"), Color.parseColor("#ACBB78")));
        listGradient.add(new Gradient(Color.parseColor("#ffe259"), Color.parseColor("#ffa751")));
        listGradient.add(new Gradient(Color.parseColor("#00416A"), Color.parseColor("#E4E5E6")));
        listGradient.add(new Gradient(Color.parseColor("#FFE000"), Color.parseColor("#799F0C")));
        listGradient.add(new Gradient(Color.parseColor("#acb6e5"), Color.parseColor("#86fde8")));
        listGradient.add(new Gradient(Color.parseColor("#536976"), Color.parseColor("#292E49")));
        listGradient.add(new Gradient(Color.parseColor("#BBD2C5"), Color.parseColor("#292E49")));
        listGradient.add(new Gradient(Color.parseColor("#B79891"), Color.parseColor("#94716B")));
        listGradient.add(new Gradient(Color.parseColor("#9796f0"), Color.parseColor("#fbc7d4")));
        listGradient.add(new Gradient(Color.parseColor("#BBD2C5"), Color.parseColor("#536976")));
        listGradient.add(new Gradient(Color.parseColor("#076585"), Color.parseColor("#ffffff")));
        listGradient.add(new Gradient(Color.parseColor("#00467F"), Color.parseColor("#A5CC82")));
        listGradient.add(new Gradient(Color.parseColor("#1488CC"), Color.parseColor("#2B32B2")));
        listGradient.add(new Gradient(Color.parseColor("#ec008c"), Color.parseColor("#fc6767")));
        listGradient.add(new Gradient(Color.parseColor("#cc2b5e"), Color.parseColor("#753a88")));
        listGradient.add(new Gradient(Color.parseColor("#2193b0"), Color.parseColor("#6dd5ed")));
        listGradient.add(new Gradient(Color.parseColor("#ffafbd"), Color.parseColor("#ffc3a0")));
        listGradient.add(new Gradient(Color.parseColor("#cc2b5e"), Color.parseColor("#753a88")));
        listGradient.add(new Gradient(Color.parseColor("#ee9ca7"), Color.parseColor("#ffdde1")));
        listGradient.add(new Gradient(Color.parseColor("#42275a"), Color.parseColor("#734b6d")));
        listGradient.add(new Gradient(Color.parseColor("#bdc3c7"), Color.parseColor("#2c3e50")));
        listGradient.add(new Gradient(Color.parseColor("#de6262"), Color.parseColor("#ffb88c")));
        listGradient.add(new Gradient(Color.parseColor("#06beb6"), Color.parseColor("#48b1bf")));
        listGradient.add(new Gradient(Color.parseColor("#eb3349"), Color.parseColor("#f45c43")));
        listGradient.add(new Gradient(Color.parseColor("#dd5e89"), Color.parseColor("#f7bb97")));
        listGradient.add(new Gradient(Color.parseColor("#56ab2f"), Color.parseColor("#a8e063")));
        listGradient.add(new Gradient(Color.parseColor("#614385"), Color.parseColor("#516395")));
        listGradient.add(new Gradient(Color.parseColor("#eecda3"), Color.parseColor("#ef629f")));
        listGradient.add(new Gradient(Color.parseColor("#eacda3"), Color.parseColor("#d6ae7b")));
        listGradient.add(new Gradient(Color.parseColor("#02aab0"), Color.parseColor("#00cdac")));
        listGradient.add(new Gradient(Color.parseColor("#d66d75"), Color.parseColor("#e29587")));
        listGradient.add(new Gradient(Color.parseColor("#ddd6f3"), Color.parseColor("#faaca8")));
        listGradient.add(new Gradient(Color.parseColor("#7b4397"), Color.parseColor("#dc2430")));
        listGradient.add(new Gradient(Color.parseColor("#43cea2"), Color.parseColor("#185a9d")));
        listGradient.add(new Gradient(Color.parseColor("#ba5370"), Color.parseColor("#f4e2d8")));
        listGradient.add(new Gradient(Color.parseColor("#ff512f"), Color.parseColor("#dd2476")));
        listGradient.add(new Gradient(Color.parseColor("#4568dc"), Color.parseColor("#b06ab3")));
        listGradient.add(new Gradient(Color.parseColor("#ec6f66"), Color.parseColor("#f3a183")));
        listGradient.add(new Gradient(Color.parseColor("#ffd89b"), Color.parseColor("#19547b")));
        listGradient.add(new Gradient(Color.parseColor("#4ca1af"), Color.parseColor("#c4e0e5")));
        listGradient.add(new Gradient(Color.parseColor("#ff5f6d"), Color.parseColor("#ffc371")));
        listGradient.add(new Gradient(Color.parseColor("#36d1dc"), Color.parseColor("#5b86e5")));
        listGradient.add(new Gradient(Color.parseColor("#ff7e5f"), Color.parseColor("#feb47b")));
        listGradient.add(new Gradient(Color.parseColor("#ed4264"), Color.parseColor("#ffedbc")));
        listGradient.add(new Gradient(Color.parseColor("#ff9966"), Color.parseColor("#ff5e62")));

        listGradient.add(new Gradient(Color.parseColor("#0093E9"), Color.parseColor("#80D0C7")));
        listGradient.add(new Gradient(Color.parseColor("#8EC5FC"), Color.parseColor("#E0C3FC")));

        listGradient.add(new Gradient(Color.parseColor("#8EC5FC"), Color.parseColor("#E0C3FC")));
        listGradient.add(new Gradient(Color.parseColor("#00DBDE"), Color.parseColor("#FC00FF")));
        listGradient.add(new Gradient(Color.parseColor("#FFDEE9"), Color.parseColor("#B5FFFC")));
        listGradient.add(new Gradient(Color.parseColor("#21D4FD"), Color.parseColor("#B721FF")));
        listGradient.add(new Gradient(Color.parseColor("#A9C9FF"), Color.parseColor("#FFBBEC")));
        listGradient.add(new Gradient(Color.parseColor("#74EBD5"), Color.parseColor("#9FACE6")));
        listGradient.add(new Gradient(Color.parseColor("#FAACA8"), Color.parseColor("#DDD6F3")));
        listGradient.add(new Gradient(Color.parseColor("#FAD961"), Color.parseColor("#F76B1C")));
        listGradient.add(new Gradient(Color.parseColor("#FEE140"), Color.parseColor("#FA709A")));
        // When called on the UI thread, as it is from onCreate, runOnUiThread runs the Runnable at
        // once.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mAdapterFont.notifyDataSetChanged();
            }
        });


    }

    /**
     * Applies a two-colour linear fill from the top-left of the text to (text width, text size).
     * For "HELLO" measuring 300 px at size 60 the ramp runs from (0,0) to (300,60), with CLAMP
     * holding the end colours beyond it.
     */
    public void changeGradient(Gradient gradient) {
        current_Pattern = null;
        current_gradient = gradient;
        // The extent is measured when the method is called, so changing the text or size
        // afterwards does not re-stretch the gradient until it is applied again.
        LinearGradient linearGradient = new LinearGradient(0, 0, textViewTop1.getPaint().measureText(textViewTop1.getText().toString()), textViewTop1.getTextSize(),
                new int[]{
                        gradient.getColor1(),
                        gradient.getColor2(),
                }, new float[]{0, 1}, Shader.TileMode.CLAMP);

        // A gradient fill clears the outline on the preview; current_size_stroke_text1 is left as
        // it was.
        textViewTop1.setStrokeWidth(0);
        textViewTop1.getPaint().setShader(linearGradient);
        textViewTop1.invalidate();
    }

    /**
     * Fills the strip made by initVideoLayout with a label; tapping anywhere on the strip opens
     * the text dialog.
     */
    public void INIT_CHANGE_TEXT_LAYOUT() {
        TextView textInputText = Util.createTextViewCenter(this, (int) (witdhScreen * 0.0), (int) (witdhScreen * 0.0), FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        textInputText.setTextColor(Color.WHITE);
        textInputText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textInputText.setText("TAP HERE TO EDIT TEXT ");
        LAYOUT_CHANGE_TEXT.addView(textInputText);
        LAYOUT_CHANGE_TEXT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialogTextINPUT();
            }
        });
    }

    /**
     * Each call builds a new Dialog and stores it in the dialog field, which onBackPressed checks;
     * the content is a dim overlay, an EditText 80% of the width wide and a Done button, all 30%
     * down the screen.
     */
    public void showDialogTextINPUT() {
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_rate);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.show();
        // This local shadows the activity's layoutRoot; it refers to the dialog's root and is
        // resized to the full screen just below.
        FrameLayout layoutRoot = dialog.findViewById(R.id.layoutRoot);
        FrameLayout blackFrame = Util.createFrameCenter(this, 0, 0, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        blackFrame.setBackgroundColor(Color.BLACK);
        blackFrame.setAlpha(0.5f);
        layoutRoot.addView(blackFrame);
        FrameLayout.LayoutParams layoutROOT = new FrameLayout.LayoutParams(witdhScreen, heightScreen);
        layoutROOT.gravity = Gravity.CENTER;
        layoutRoot.setLayoutParams(layoutROOT);

        final EditText input = new EditText(this);
        input.setTextColor(Color.WHITE);
        FrameLayout.LayoutParams edtLayout = new FrameLayout.LayoutParams((int) (witdhScreen * 0.80f), FrameLayout.LayoutParams.WRAP_CONTENT);
        edtLayout.gravity = Gravity.TOP | Gravity.LEFT;
        edtLayout.topMargin = (int) (heightScreen * 0.3);
        edtLayout.leftMargin = (int) (witdhScreen * 0.02);
        input.setLayoutParams(edtLayout);
        input.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        layoutRoot.addView(input);

        Button btn = new Button(this);
        FrameLayout.LayoutParams layoutParamBtn = new FrameLayout.LayoutParams((int) (witdhScreen * 0.1), (int) (witdhScreen * 0.1));
        layoutParamBtn.gravity = Gravity.TOP | Gravity.RIGHT;
        layoutParamBtn.topMargin = (int) (heightScreen * 0.3);
        layoutParamBtn.rightMargin = (int) (witdhScreen * 0.02);
        btn.setLayoutParams(layoutParamBtn);
        layoutRoot.addView(btn);
        btn.setBackgroundColor(Color.RED);
        btn.setText("Done");
        btn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        btn.setTextColor(Color.WHITE);

        // The field starts with the stored text; for text 0 the same value is set again.
        input.setText(MANAGER_DATA.TEXT_DATA_GLITCH_1);
        if (INDEX_TEXT == 0) {
            input.setText(MANAGER_DATA.TEXT_DATA_GLITCH_1);
        }

        input.setBackgroundColor(Color.parseColor("#242424"));
        // The keyboard is hidden through the EditText's window token whenever the dialog closes,
        // whether by Done, back or an outside tap.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(input.getWindowToken(), 0);
            }
        });
        input.requestFocus();
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_FORCED opens the keyboard at once rather than waiting for a tap on the field.
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        // Done writes the text straight into MANAGER_DATA, unlike the style edits, which wait for
        // the check icon; for an index other than 0 the button does nothing and the dialog stays
        // open.
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (INDEX_TEXT == 0) {
                        MANAGER_DATA.TEXT_DATA_GLITCH_1 = input.getText().toString();
                        textViewTop1.setText(MANAGER_DATA.TEXT_DATA_GLITCH_1);
                        TextEditActivity.hideKeyboard(TextEditActivity.this);
                        dialog.dismiss();
                    }
                } catch (Exception e) {

                }
            }
        });

    }


    @Override
    public void onBackPressed() {
        // Back first closes an open text dialog; otherwise the default behaviour finishes the
        // activity without committing style edits.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            TextEditActivity.hideKeyboard(TextEditActivity.this);
        } else {
            super.onBackPressed();
        }

    }

    /**
     * Sets the window's soft-input mode to always hidden, which governs the keyboard state when
     * the window next gains focus; a null activity is ignored.
     */
    public static void hideKeyboard(Activity activity) {
        if (activity != null) {
            activity.getWindow().setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        }
    }


    public void initTextView() {
        // This local float shadows the field of the same name, which is set separately further
        // down.
        float currentTextSize = 0;
        try {
            currentTextSize = MANAGER_DATA.CURRENT_SIZE_TEXT1;
        } catch (Exception e) {
        }
        textViewTop1 = Util.createTextViewCenter_Stroke(this, 0, 0, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // Drawn at the stored size in sp, the scale the size slider and the commit use.
        textViewTop1.setTextSize(TypedValue.COMPLEX_UNIT_SP, currentTextSize);
        textViewTop1.setGravity(Gravity.CENTER);
        if (INDEX_TEXT == 0) {
            // A missing stored gradient becomes white-on-white so getColor1 and changeGradient
            // below always have a value.
            if (MANAGER_DATA.gradient_text1 == null) {
                MANAGER_DATA.gradient_text1 = new Gradient(Color.WHITE, Color.WHITE);
            }
            CURRENT_COLOR_TEXT = MANAGER_DATA.gradient_text1.getColor1();
            this.currentTextSize = MANAGER_DATA.CURRENT_SIZE_TEXT1;
            try {
                // createFromAsset throws when the path is missing or the file is not a font; the
                // exception is swallowed and the default typeface stays.
                Typeface myFont = Typeface.createFromAsset(getAssets(), MANAGER_DATA.fontGlitch_1);
                textViewTop1.setTypeface(myFont);
            } catch (Exception e) {

            }
            textViewTop1.setText(MANAGER_DATA.TEXT_DATA_GLITCH_1);
            textViewTop1.setTextColor(MANAGER_DATA.gradient_text1.getColor1());
        }
        if (INDEX_TEXT == 0) {
            // The stored value is in thousandths of an em, e.g. 150 becomes 0.15.
            textViewTop1.setLetterSpacing(MANAGER_DATA.space_character1 / 1000.0f);

            // The gradient goes first: changeGradient zeroes the outline, and the saved width
            // set after it stays.
            if (MANAGER_DATA.gradient_text1 != null) {
                changeGradient(MANAGER_DATA.gradient_text1);
            }
            int size_stroke = MANAGER_DATA.stroke_text1;
            textViewTop1.setStrokeWidth(size_stroke);
            textViewTop1.setStrokeColor(MANAGER_DATA.color_stroke_text1);

            // Seeding this field lets the Default effect restore the saved outline and keeps the
            // commit from losing it.
            current_size_stroke_text1 = size_stroke;

        }
        // Added to videoLayout, which initVideoLayout must already have created.
        videoLayout.addView(textViewTop1);
    }


    /**
     * Builds the top bar, 5% of the screen height; the back icon finishes the activity without
     * committing.
     */
    public void initTitle() {
        layoutTop = Util.createFrameTop(this, 0, 0, witdhScreen, (int) (heightScreen * 0.05));
        layoutMenu.addView(layoutTop);

        ImageView IM_BACK = Util.createImageViewLeft(this, (int) (witdhScreen * 0.04), (int) (heightScreen * 0.0), (int) (heightScreen * 0.04), (int) (heightScreen * 0.04));
        IM_BACK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    /**
     * The banner width in dp is the screen width in pixels divided by the density, e.g. 1080 /
     * 2.75 = 392.7, truncated to 392 dp, and the anchored adaptive size is then chosen for the
     * current orientation.
     */
    private AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        int adWidth = (int) (widthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Splits a fixed spacing between the columns of a grid so every gap is the same width,
     * optionally including the outer edges.
     */
    public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

        private int spanCount;
        private int spacing;
        private boolean includeEdge;

        public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
            this.spanCount = spanCount;
            this.spacing = spacing;
            this.includeEdge = includeEdge;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // A view with no adapter position yields -1, and in Java -1 % 3 is -1, so such a view
            // gets column -1 offsets instead of an error.
            int position = parent.getChildAdapterPosition(view); // item position
            int column = position % spanCount; // item column

            if (includeEdge) {
                // With spacing 2 and three columns, integer division gives left/right of 2/0, 2/1
                // and 1/2, so every inner gap is 0 + 2 = 1 + 1 = 2 and both outer edges are 2.
                outRect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
                outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)

                // Only the first row gets a top offset; every item gets a bottom offset, so rows
                // are separated by exactly one spacing.
                if (position < spanCount) { // top edge
                    outRect.top = spacing;
                }
                outRect.bottom = spacing; // item bottom
            } else {
                // Without edges, the same numbers give left/right of 0/2, 0/1 and 1/0, so the
                // outer edges get nothing and inner gaps are still 2.
                outRect.left = column * spacing / spanCount; // column * ((1f / spanCount) * spacing)
                outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f / spanCount) * spacing)
                // Every row but the first gets a top offset, which separates the rows.
                if (position >= spanCount) {
                    outRect.top = spacing; // item top
                }
            }
        }
    }

    /**
     * Appends a Default entry and then the asset fonts f70 down to f1, 71 entries in all, and
     * notifies the adapter; each call appends another full set.
     */
    public void loadFontText() {
        arrayDatFont.add(new InforIcon("Default", "font/nfont.ttf", "", "", "", ""));
        try {
            for (int i = 70; i >= 1; i--) {
                // The asset path is passed as both the label and the path.
                arrayDatFont.add(new InforIcon("font/f" + i + ".ttf", "font/f" + i + ".ttf", "", "", "", ""));
            }
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mAdapterFont.notifyDataSetChanged();
                }
            });
        } catch (Exception e) {

        }


    }

    /**
     * Loads the font at the asset path and records it in CURRENT_FONT only if loading succeeds; on
     * an exception a toast is shown and both the preview font and CURRENT_FONT stay unchanged.
     * Only text 0 reacts.
     */
    public void textChangedFont(String link) {
        try {
            if (INDEX_TEXT == 0) {
                Typeface myFont = Typeface.createFromAsset(getAssets(), link);
                if (myFont != null) {
                    textViewTop1.setTypeface(myFont);
                }
                CURRENT_FONT = link;
            }
        } catch (Exception e) {
            Toast.makeText(this, "Can't apply font", Toast.LENGTH_SHORT).show();
        }
    }
}
