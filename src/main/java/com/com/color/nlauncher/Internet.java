/*
 * Shows a full-screen web browser inside a drawn keypad phone: a WebView sits under an address
 * field, and keypad keys, arrow images and toolbar buttons drive navigation. onCreate measures the
 * screen, sizes the phone frame and keypad from those pixels in setupViews, wires the listeners,
 * configures the WebView, loads the start page, and then paints the theme and call icons. A
 * private preference file supplies the title text, theme number and call icon number, and onResume
 * reads it again so choices made on other screens show when this one returns. Typed addresses pass
 * through typedUrl before loading, and links followed inside a page are copied into the address
 * field by the WebView client. updateTheme and updateCallIcons dereference fields assigned in
 * setupViews and near the end of onCreate, so they can only run after those lookups.
 */
package com.com.color.nlauncher;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.WindowMetrics;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.webkit.URLUtil;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Activity whose fields hold view references found once in onCreate. Most listeners and both theme
 * methods read these fields later, at press or resume time, so each field must be assigned before
 * anything that uses it runs; a field still null at that point would make the call throw a
 * NullPointerException and end the screen.
 */
public class Internet extends Activity {
    /**
     * Title label. Its text comes from the phone_name preference, falling back to NOKIA, and is
     * set in setupViews and again in every onResume.
     */
    private TextView txtTitle;
    /**
     * Typeface built from the nokiafc22.ttf asset in setupViews and applied to the subtitle label;
     * the title label uses a separate typeface that is kept only as a local there.
     */
    private Typeface typefaceXpress;
    /**
     * Keypad keys. Each one gets the press-scale effect from buttonEffect and a background from
     * updateTheme. Only keys one to three load a page when tapped.
     */
    private LinearLayout buttonOne;
    private LinearLayout buttonTwo;
    private LinearLayout buttonThree;
    private LinearLayout buttonFour;
    private LinearLayout buttonFive;
    private LinearLayout buttonSix;
    private LinearLayout buttonSeven;
    private LinearLayout buttonEight;
    private LinearLayout buttonNine;
    private LinearLayout buttonStar;
    /**
     * The zero key is a FrameLayout rather than a LinearLayout like the other keys. It also has a
     * long-press listener that consumes the press.
     */
    private FrameLayout buttonZero;
    private LinearLayout buttonThang;
    private LinearLayout buttonCallEnd;
    LinearLayout buttonLeft;
    private LinearLayout buttonRight;
    private LinearLayout buttonCallStart;
    /**
     * height divided by width as measured in onCreate. A value above 1 means portrait: it triggers
     * the status bar subtraction and picks the portrait sizes in setupViews. Example: a window of
     * 1080 by 2400 gives 2400 / 1080, about 2.22.
     */
    private float ratio;
    /**
     * Width in pixels. Before API 30 it is the real display width when the reflective call
     * succeeds, or the getMetrics width when it fails. From API 30 it is the width of the current
     * window bounds.
     */
    private int width;
    /**
     * Height in pixels, measured the same way as width and then reduced by the status bar height
     * when ratio is above 1. Every size that setupViews sets is a fraction of this value or of
     * width.
     */
    private int height;
    /**
     * Keypad container. setupViews sizes it and updateTheme gives it the theme's keypad
     * background, so setupViews must run before the first theme update.
     */
    private FrameLayout t9Keypad;
    /**
     * Phone-body frame around the screen area. Only theme ids 0 to 7 change its background; higher
     * ids leave it with whatever background it last had.
     */
    private FrameLayout nLayout5310;
    /**
     * Layer that holds the browser area. setupViews sizes it to a 3:4 box and centres it
     * horizontally.
     */
    private FrameLayout mDragLayer;
    /**
     * Centre navigation pad. It is found near the end of onCreate, just before updateTheme, which
     * sets its background in every theme case.
     */
    private FrameLayout buttonNavigation;
    /**
     * Name of the private preference file. The keys read from it are theme_id, call_icon_id and
     * phone_name.
     */
    private static final String MY_PREFS_NAME = "TAI_NOKIA_LAUNCHER";
    /**
     * Icons drawn on the call keys. updateCallIcons picks their backgrounds from call_icon_id.
     */
    private ImageView imageViewCallStart;
    private ImageView imageViewCallEnd;

    /**
     * Address field. It starts as google.com and is overwritten by keys one to three and by
     * followed links; typedUrl turns its current text into the URL to load.
     */
    private EditText editText;
    /**
     * Page view. ObservableWebView supplies setOnScrollChangedCallback, which onCreate uses to
     * show and hide the address bar.
     */
    private ObservableWebView webView;
    /**
     * Load indicator. The chrome client feeds it values from 0 to 100 and hides it at 100.
     */
    private ProgressBar progressBar;
    /**
     * Toolbar buttons wired near the end of onCreate. Back and forward check the history first,
     * stop halts the current load, refresh reloads the page, and home loads google.com.
     */
    private ImageButton back;
    private ImageButton forward;
    private ImageButton refresh;
    private ImageButton stop;
    private ImageButton homeButton;

    /**
     * Loads the typed address, then empties the field and shows a hint in its place.
     */
    private Button goButton;

    /**
     * Builds the screen in a fixed order: full-screen flags, content layout, screen measurement,
     * setupViews (which needs width, height and ratio), key and arrow listeners, WebView setup and
     * the first load, and finally updateTheme and updateCallIcons, which need the views looked up
     * just before them. Moving any lookup below a step that reads it would make that step
     * dereference a null field.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Immersive flags are set before the layout is attached. They are set again after each
        // typed load and in onResume.
        FullScreencall();
        setContentView(R.layout.internet);
        WindowManager windowManager = getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        // These window metrics are the fallback size. They stay in place only when neither branch
        // below replaces them, for example when the reflective call fails before API 30.
        display.getMetrics(outMetrics);
        width = outMetrics.widthPixels;
        height = outMetrics.heightPixels;
        // Before API 30 the real display size is read through reflection. Any exception from the
        // lookup or the call is caught and ignored, which leaves the getMetrics values from above
        // in place.
        if(Build.VERSION.SDK_INT<Build.VERSION_CODES.R){
            try {
                Point realSize = new Point();
                Display.class.getMethod("getRealSize", Point.class).invoke(display,realSize);
                width = realSize.x;
                height = realSize.y;
            }
            catch (Exception ignore){
            }
        }
        // From API 30 the current window bounds decide the size. getDefaultDisplay and getMetrics
        // above still run on these levels, but their result is overwritten here.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.R){
            final WindowMetrics metric = windowManager.getCurrentWindowMetrics();
            final Rect bound = metric.getBounds();
            width = bound.width();
            height = bound.height();
        }

        // Float division keeps the fraction. A 1080 by 2400 window gives 2.22, so the portrait
        // branch runs; a 2400 by 1080 window gives 0.45, and the height stays whole.
        ratio = (float) height / (float) width;
        // In portrait the status bar height is taken off the usable height before any size is
        // derived. With a 63 px bar, a height of 2400 becomes 2337, and that figure is the one
        // used in the setupViews examples.
        if (ratio > 1f) {
            height=height-getStatusBarHeight();
        }

        Log.d("Ratio", "" + height+" / "+width);
        // setupViews must follow the height adjustment, because every layout size it sets is a
        // fraction of width or height, and it must follow setContentView, because it looks views
        // up by id.
        setupViews();
        buttonLeft = findViewById(R.id.button_left);
        // buttonEffect attaches a touch listener that only scales the view. Click listeners set
        // afterwards still fire, because that touch listener never consumes the event.
        buttonEffect(buttonLeft);
        buttonLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


            }
        });

        buttonRight = findViewById(R.id.button_right);
        buttonEffect(buttonRight);
        buttonRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The right soft key calls finish(), which closes this browser screen and returns
                // to the previous screen in the task.
                finish();
            }
        });

        buttonCallStart = findViewById(R.id.button_call_start);
        buttonEffect(buttonCallStart);
        buttonCallStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        buttonCallEnd = findViewById(R.id.button_call_end);
        buttonEffect(buttonCallEnd);
        // A long press on the end-call key opens the system screen for choosing the home app.
        buttonCallEnd.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                Intent intent = new Intent(android.provider.Settings.ACTION_HOME_SETTINGS);
                startActivity(intent);

                // Returning false leaves the long press unconsumed, so when the finger lifts, the
                // click listener below may also run and finish this activity.
                return false;
            }
        });
        buttonCallEnd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A short tap on the end-call key closes the browser, the same as the right soft
                // key.
                finish();
            }
        });

        buttonOne = findViewById(R.id.button_one);
        buttonEffect(buttonOne);
        buttonOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Keys one to three put a bare host in the address field for display and load the
                // full https URL directly, so typedUrl and the network check are not involved.
                editText.setText("tiktok.com");
                webView.loadUrl("https://tiktok.com");

            }
        });
        buttonTwo = findViewById(R.id.button_two);
        buttonEffect(buttonTwo);
        buttonTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editText.setText("facebook.com");
                webView.loadUrl("https://facebook.com");

            }
        });
        buttonThree = findViewById(R.id.button_three);
        buttonEffect(buttonThree);
        buttonThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editText.setText("youtube.com/shorts/");
                webView.loadUrl("https://youtube.com/shorts/");

            }
        });
        buttonFour = findViewById(R.id.button_four);
        buttonEffect(buttonFour);
        buttonFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        buttonFive = findViewById(R.id.button_five);
        buttonEffect(buttonFive);
        buttonFive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        buttonSix = findViewById(R.id.button_six);
        buttonEffect(buttonSix);
        buttonSix.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        buttonSeven = findViewById(R.id.button_seven);
        buttonEffect(buttonSeven);
        buttonSeven.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        buttonEight = findViewById(R.id.button_eight);
        buttonEffect(buttonEight);
        buttonEight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        buttonNine = findViewById(R.id.button_nine);
        buttonEffect(buttonNine);
        buttonNine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        buttonStar = findViewById(R.id.button_star);
        buttonEffect(buttonStar);
        buttonStar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        buttonZero=findViewById(R.id.button_zero);
        buttonEffect(buttonZero);
        buttonZero.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {

                // Returning true consumes the long press, so a long press on zero does not also
                // produce a click.
                return true;
            }
        });
        buttonZero.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        buttonThang = findViewById(R.id.button_thang);
        buttonEffect(buttonThang);
        buttonThang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        ImageView imgArrowTop = findViewById(R.id.img_arrow_top);
        // textEffect gives the arrow images the same 90% press scaling that buttonEffect gives the
        // keys.
        textEffect(imgArrowTop);
        imgArrowTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // runOnUiThread is called from a click handler, which already runs on the UI
                    // thread, so the block runs at once. An exception thrown inside run()
                    // therefore propagates back through this call and lands in the empty catch
                    // below.
                    Internet.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Moves up 60 px, stopping at the top: at scrollY 100 it goes to 40,
                            // at 40 to 0.
                            if (webView.getScrollY() > 0) {
                                webView.scrollTo(webView.getScrollX(), Math.max(0, webView.getScrollY() - 60));
                            }
                        }
                    });
                } catch (Exception e) {

                }
            }
        });
        ImageView imgArrowLeft = findViewById(R.id.img_arrow_left);
        textEffect(imgArrowLeft);
        imgArrowLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The left arrow steps back only when the history has an earlier entry; otherwise
                // the tap does nothing.
                if (webView.canGoBack()) {
                    webView.goBack();
                }
            }
        });
        ImageView imgArrowRight = findViewById(R.id.img_arrow_right);
        textEffect(imgArrowRight);
        imgArrowRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The right arrow steps forward only when a later history entry exists, mirroring
                // the left arrow.
                if (webView.canGoForward()) {
                    webView.goForward();
                }
            }
        });
        ImageView imgArrowBottom = findViewById(R.id.img_arrow_bottom);
        textEffect(imgArrowBottom);
        imgArrowBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {

                    Internet.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Each press adds 60 px to the vertical offset and keeps the
                            // horizontal one: at scrollY 40 it goes to 100, and at 100 it goes to
                            // 160.
                            webView.scrollTo(webView.getScrollX(), webView.getScrollY() + 60);
                        }
                    });
                } catch (Exception e) {

                }
            }
        });
        editText = findViewById(R.id.web_address_edit_text);
        // The initial text matches the first page, which is loaded further down in onCreate.
        editText.setText("google.com");

        back = findViewById(R.id.back_arrow);
        forward = findViewById(R.id.forward_arrow);
        stop = findViewById(R.id.stop);
        goButton = findViewById(R.id.go_button);
        refresh = findViewById(R.id.refresh);
        homeButton = findViewById(R.id.home);
        progressBar = findViewById(R.id.progress_bar);
        // A maximum of 100 matches the 0 to 100 progress values that the chrome client reports, so
        // a value maps straight to a fill fraction; for example, 30 fills 30%.
        progressBar.setMax(100);
        progressBar.setVisibility(View.VISIBLE);
        // webView is assigned only here, after the key and arrow listeners above were registered.
        // Those listeners read the field when pressed, not when registered, so the order still
        // works.
        webView = findViewById(R.id.web_view);

        // On restore, restoreState runs first. The JavaScript, zoom, viewport and window settings,
        // the scrollbar style and the progress client below are applied on a fresh start and on a
        // restore alike.
        if (savedInstanceState != null) {
            webView.restoreState(savedInstanceState);
        }
        // JavaScript is enabled. Wide viewport plus overview mode lets a page lay out at the width
        // it declares and then zooms out to fit the view.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setSupportZoom(true);
        // Without multiple windows, a link or script that opens a new window loads in this view.
        webView.getSettings().setSupportMultipleWindows(false);
        // Inside-overlay scrollbars are drawn over the page content, so they take no width away
        // from the page.
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webView.setBackgroundColor(Color.WHITE);


        webView.setWebChromeClient(new WebChromeClient() {
            public void onProgressChanged(WebView view, int progress) {
                super.onProgressChanged(view, progress);
                progressBar.setProgress(progress);
                // Any progress below 100 shows the bar, and exactly 100 hides it. Example: 30
                // shows the bar filled to 30; 100 hides it until the next load reports a value
                // below 100.
                if (progress < 100 && progressBar.getVisibility() == ProgressBar.GONE) {
                    progressBar.setVisibility(ProgressBar.VISIBLE);
                }
                if (progress == 100) {
                    progressBar.setVisibility(ProgressBar.GONE);
                } else {
                    progressBar.setVisibility(ProgressBar.VISIBLE);
                }
            }
        });
        editText.setSelectAllOnFocus(true);
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                boolean handled = false;
                // Only the Next action loads the address, and it returns true so the keyboard
                // does not also move focus.
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    // Full-screen flags are applied again each time an address is submitted.
                    FullScreencall();
                    try {
                        // NetworkState is checked first. When it reports no connection, a short
                        // toast is shown and nothing loads; any exception from the check or the
                        // load is printed and swallowed.
                        boolean internet = NetworkState.connectionAvailable(Internet.this);
                        if (!internet) {
                            Toast.makeText(Internet.this, "Check onnection",
                                    Toast.LENGTH_SHORT).show();
                        } else {
                            InputMethodManager imm = (InputMethodManager) getSystemService(
                                    Context.INPUT_METHOD_SERVICE);
                            // The keyboard is hidden before loading. typedUrl then reads the
                            // field, which keeps the text as typed, unlike the go button.
                            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                            webView.loadUrl(typedUrl());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    handled = true;
                }
                return handled;
            }
        });
        editText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // If the event is a key-down event on the "enter" button
                if ((event.getAction() == KeyEvent.ACTION_DOWN) && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    // Enter behaves like the Next action: immersive flags are reapplied, the
                    // connection is checked, and typedUrl is loaded.
                    FullScreencall();
                    try {
                        boolean internet = NetworkState.connectionAvailable(Internet.this);
                        if (!internet) {
                            Toast.makeText(Internet.this, "Check onnection",
                                    Toast.LENGTH_SHORT).show();
                        } else {
                            InputMethodManager imm = (InputMethodManager) getSystemService(
                                    Context.INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                            webView.loadUrl(typedUrl());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Returning false lets the field also handle the key in its usual way, so this
                // listener never consumes Enter or any other key.
                return false;
            }
        });
        // A WebView holds one WebViewClient at a time. The setWebViewClient call further down in
        // this method replaces this one.
        webView.setWebViewClient(new MyWebViewClient());

        // This load runs on every create, including after the restoreState call above.
        webView.loadUrl("https://google.com");
        goButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                try {
                    boolean internet = NetworkState.connectionAvailable(Internet.this);
                    if (!internet) {
                        Toast.makeText(Internet.this, "Check onnection",
                                Toast.LENGTH_SHORT).show();
                    } else {
                        InputMethodManager imm = (InputMethodManager) getSystemService(
                                Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                        webView.loadUrl(typedUrl());
                        editText.setText("");
                        editText.setHint("Enter address");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
        // Address bar container. As a local it is captured by the scroll callback below and needs
        // no field.
        LinearLayout enterAddress = findViewById(R.id.enter_address);
        webView.setHorizontalScrollBarEnabled(false);
        webView.setOnScrollChangedCallback(new ObservableWebView.OnScrollChangedCallback() {
            public void onScroll(int x, int y, int oldX, int oldY) {
                try {
                    // y > oldY means the page scrolled further down, so the address bar hides.
                    // Scrolling up, or no vertical change, shows it again.
                    if (y > oldY) {
                        Log.d("xxx", "Down");
                        enterAddress.setVisibility(View.GONE);
                    } else {
                        Log.d("xxx", "up");
                        enterAddress.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                }
            }
        });
        // Any exception thrown while setting this client or the user agent is swallowed, and the
        // settings made before it stay in place.
        try {
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    if (!url.contains("https://www.google.com")) {
                        editText.setText(url.replace("https://", ""));
                        webView.loadUrl(url);
                        return true;
                    } else {
                        return super.shouldOverrideUrlLoading(view, url);
                    }
                }
            });
            // The whole default user agent string is replaced with the single word Android.
            webView.getSettings().setUserAgentString("Android");
        } catch (Exception e) {
        }


        back.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (webView.canGoBack()) {
                    webView.goBack();
                }
            }
        });
        forward.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (webView.canGoForward()) {
                    webView.goForward();
                }
            }
        });
        stop.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // stopLoading halts the page that is currently loading; the history is left as it
                // was.
                webView.stopLoading();
            }
        });
        refresh.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // reload fetches the current page again.
                webView.reload();
            }
        });
        homeButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Home loads google.com directly and leaves the address field's text unchanged.
                webView.loadUrl("https://google.com");
            }
        });

        TextView textThree = findViewById(R.id.text_three);
        // Span offsets count from 0, and each span excludes its end. In the string with two
        // leading spaces, 1 to 4 covers the second space and yt, and 4 to 5 covers the space
        // before 3, both at half size; the first space and the 3 keep full size. An end past the
        // string length makes setSpan throw, so a changed label needs its offsets checked.
        Spannable textThreeString = new SpannableString("  yt 3");
        textThreeString.setSpan(new RelativeSizeSpan(0.5f), 1, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textThreeString.setSpan(new RelativeSizeSpan(0.5f), 4, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textThree.setText(textThreeString, TextView.BufferType.SPANNABLE);

        TextView textSix = findViewById(R.id.text_six);
        // In mno 6, the letters mno (0 to 3) are half size and the space (3 to 4) shrinks to 5%,
        // which brings the digit close to the letters.
        Spannable textSixString = new SpannableString("mno 6");
        textSixString.setSpan(new RelativeSizeSpan(0.5f), 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textSixString.setSpan(new RelativeSizeSpan(0.05f), 3, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textSix.setText(textSixString, TextView.BufferType.SPANNABLE);

        TextView textNine = findViewById(R.id.text_nine);
        // Same pattern as six: wxyz (0 to 4) at half size and the space (4 to 5) at 5%, with 9 at
        // full size.
        Spannable textNineString = new SpannableString("wxyz 9");
        textNineString.setSpan(new RelativeSizeSpan(0.5f), 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textNineString.setSpan(new RelativeSizeSpan(0.05f), 4, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textNine.setText(textNineString, TextView.BufferType.SPANNABLE);

        TextView textEight = findViewById(R.id.text_eight);
        // From here on the digit comes first. In 8 tuv, the letters tuv (2 to 5) are half size and
        // the space after 8 (1 to 2) is 10%.
        Spannable textEightString = new SpannableString("8 tuv");
        textEightString.setSpan(new RelativeSizeSpan(0.5f), 2, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textEightString.setSpan(new RelativeSizeSpan(0.1f), 1, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textEight.setText(textEightString, TextView.BufferType.SPANNABLE);


        TextView textFive = findViewById(R.id.text_five);
        // In the five label, jkl (2 to 5) is half size and the space after 5 is 20%. The trailing
        // space at offset 5 lies outside both spans and keeps full size.
        Spannable textFiveString = new SpannableString("5 jkl ");
        textFiveString.setSpan(new RelativeSizeSpan(0.5f), 2, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textFiveString.setSpan(new RelativeSizeSpan(0.2f), 1, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textFive.setText(textFiveString, TextView.BufferType.SPANNABLE);

        TextView textFour = findViewById(R.id.text_four);
        // Same layout as the five label, but the space after 4 shrinks to 5%.
        Spannable textFourString = new SpannableString("4 ghj ");
        textFourString.setSpan(new RelativeSizeSpan(0.5f), 2, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textFourString.setSpan(new RelativeSizeSpan(0.05f), 1, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textFour.setText(textFourString, TextView.BufferType.SPANNABLE);

        TextView textTwo = findViewById(R.id.text_two);
        // In the two label, 2 to 5 covers fb and the trailing space at half size, and the space
        // after 2 is 5%.
        Spannable textTwoString = new SpannableString("2 fb ");
        textTwoString.setSpan(new RelativeSizeSpan(0.5f), 2, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textTwoString.setSpan(new RelativeSizeSpan(0.05f), 1, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textTwo.setText(textTwoString, TextView.BufferType.SPANNABLE);

        TextView textSeven = findViewById(R.id.text_seven);
        // In the seven label, 2 to 6 covers all four letters at half size, and the space after 7
        // is 10%.
        Spannable textSevenString = new SpannableString("7 pqsr");
        textSevenString.setSpan(new RelativeSizeSpan(0.5f), 2, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textSevenString.setSpan(new RelativeSizeSpan(0.1f), 1, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textSeven.setText(textSevenString, TextView.BufferType.SPANNABLE);


        // buttonNavigation and both call icon views are found before the two update calls below,
        // which dereference them.
        buttonNavigation = findViewById(R.id.frame_layout_navigation);
        imageViewCallStart = findViewById(R.id.img_call_start);
        imageViewCallEnd = findViewById(R.id.img_call_end);
        // Theme and icons are applied here and again in onResume, which runs right after onCreate,
        // so on launch both methods run twice with the same stored values.
        updateTheme();
        updateCallIcons();
    }

    /**
     * Reads call_icon_id, defaulting to 4, and gives the call-start and call-end icons the
     * matching pair of drawables. Ids 0 to 11 each have a pair; any other stored value matches no
     * case and leaves both icons as they were. It needs imageViewCallStart and imageViewCallEnd to
     * be assigned.
     */
    public void updateCallIcons() {
        SharedPreferences sharedPreferences = getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE);
        int call_icon_id = sharedPreferences.getInt("call_icon_id", 4);
        switch (call_icon_id) {
            case 0:
                // Id 0 pairs ic_phone_call_end on the start icon with ic_phone_red on the end
                // icon. Ids 1 to 11 pair start and end drawables that carry the same number as the
                // id.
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
     * Reads theme_id, defaulting to 0, and sets backgrounds on all keys, the navigation pad and
     * the keypad; ids 0 to 7 also set the phone frame. A stored value outside 0 to 32 matches no
     * case and changes nothing. It dereferences fields set in setupViews and near the end of
     * onCreate, so it cannot run before both.
     */
    public void updateTheme() {
        SharedPreferences sharedPreferences = getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE);
        int theme_id = sharedPreferences.getInt("theme_id", 0);
        switch (theme_id) {
            case 0:
                // Ids 0 to 7 share the same key drawables, with corner shapes on buttonStar and
                // buttonThang and a central shape on the navigation pad. These ids differ only in
                // nLayout5310's background.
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
                nLayout5310.setBackgroundResource(R.drawable.n5310_drak);

                break;
            case 8:
                // From id 8 on, one drawable covers every key and the navigation pad, and the
                // keypad background changes with the id. nLayout5310 is not touched, so it keeps
                // whatever background it last had, such as one set by an earlier call with a lower
                // id.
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
            case 9:
                // Ids 8 to 24 each use button and background drawables numbered one higher than
                // the id: id 9 uses theme_button_10 and theme_background_10.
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
            case 24:
                // Id 24, using the drawables numbered 25, is the last id that follows the plus-one
                // numbering.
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
            case 25:
                // Ids 25 to 32 follow no single rule. Ids 25, 26, 27, 31 and 32 reuse
                // theme_button_26; ids 28 to 30 use buttons numbered like the id. The keypad uses
                // separate images, and ic_demo serves both 25 and 29.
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
                t9Keypad.setBackgroundResource(R.drawable.ic_demo);

                break;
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
     * Looks up the platform dimension status_bar_height by name and converts it to pixels for this
     * display. getIdentifier returns 0 when the name is not found, so the result stays 0 and
     * onCreate subtracts nothing.
     */
    public int getStatusBarHeight() {
        int result = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * Scales a view to 90% on touch down and back to full size on touch up. It always returns
     * false, so the view's own click handling still runs. A later setOnTouchListener call on the
     * same view would replace this listener.
     */
    public static void textEffect(View button) {
        button.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        button.setScaleX(0.9f);
                        button.setScaleY(0.9f);
                        button.invalidate();

                        break;
                    case MotionEvent.ACTION_UP:
                        button.setScaleX(1f);
                        button.setScaleY(1f);
                        button.invalidate();
                        break;
                }
                return false;
            }
        });
    }

    /**
     * Same press scaling as textEffect, used for the keypad keys. Every path returns false, so
     * each key's click and long-click listeners still receive the gesture.
     */
    public static void buttonEffect(View button) {
        button.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        button.setScaleX(0.9f);
                        button.setScaleY(0.9f);
                        button.invalidate();


                        break;
                    }
                    case MotionEvent.ACTION_UP: {
                        button.setScaleX(1f);
                        button.setScaleY(1f);
                        button.invalidate();

                        //important to return false here to allow the
                        //OnClickListener to get events from THIS listener
                        return false;
                    }
                }

                return false;
            }
        });
    }


    /**
     * Sets immersive-sticky mode with the navigation bar hidden. setSystemUiVisibility replaces
     * the whole flag set, so any flag not listed here is cleared. With the sticky flag, a swipe
     * from the edge shows the bars briefly and they hide again on their own.
     */
    public void FullScreencall() {
        View decorView = getWindow().getDecorView();
        int uiOptions = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        decorView.setSystemUiVisibility(uiOptions);
    }

    /**
     * The typed address as a URL: https:// goes before it unless it already starts with http://
     * or https://, as an address set from a followed plain-http link does.
     */
    private String typedUrl() {
        String address = editText.getText().toString();
        return URLUtil.isNetworkUrl(address) ? address : "https://" + address;
    }

    /**
     * Sizes the main areas as fractions of height and width, loads the fonts and sets the title
     * from preferences. Each ratio branch treats a ratio of 1 or less as landscape. The examples
     * below use a 1080 by 2337 portrait height, after the status bar was taken off, and 2400 by
     * 1080 for landscape.
     */
    private void setupViews() {
        mDragLayer = findViewById(R.id.drag_layer);
        // Drag layer height is 0.4611111 of height, and its width is 3/4 of that: at height 2337
        // it is 1077 tall and 808 wide.
        FrameLayout.LayoutParams dragLayoutParams = new FrameLayout.LayoutParams((int) ((height * 0.4611111) * 3 / 4), (int) (height * 0.4611111));
        nLayout5310 = findViewById(R.id.layout_5310);
        // The phone frame takes the full width and 58% of height, which is 1355 px at height 2337.
        FrameLayout.LayoutParams layoutParam5310 = new FrameLayout.LayoutParams(width, (int) (height * 0.58));
        nLayout5310.setLayoutParams(layoutParam5310);
        if (ratio > 1f) {
            dragLayoutParams = new FrameLayout.LayoutParams((int) ((height * 0.4611111) * 3 / 4), (int) (height * 0.4611111));
        } else if (ratio <= 1f) {
            // Landscape uses half the height: at 2400 by 1080 the layer is 540 tall and 405 wide.
            dragLayoutParams = new FrameLayout.LayoutParams((int) ((height * 0.5) * 3 / 4), (int) (height * 0.5));
        }
        mDragLayer.setLayoutParams(dragLayoutParams);
        // Centres the layer. In portrait, (1080 - 808) / 2 = 136; in landscape, (2400 - 405) / 2 =
        // 997 after integer division. One of the branches below always replaces this first value.
        mDragLayer.setX((width - (int) ((height * 0.4611111) * 3 / 4)) / 2);
        if (ratio > 1f) {
            mDragLayer.setX((width - (int) ((height * 0.4611111) * 3 / 4)) / 2);
        } else if (ratio <= 1f) {
            mDragLayer.setX((width - (int) ((height * 0.5) * 3 / 4)) / 2);
        }
        // The margin goes onto the params object that is already attached to mDragLayer, so it is
        // read at the view's next layout. At height 2337, 0.035 of height gives 81 px.
        dragLayoutParams.topMargin = (int) (height * 0.035);

        t9Keypad = findViewById(R.id.t9keypad);
        // The keypad area is 42% of height in portrait and 50% in landscape.
        LinearLayout.LayoutParams layoutParamT9Keypad = new LinearLayout.LayoutParams(width, (int) (height * 0.42));
        if (ratio > 1f) {
            layoutParamT9Keypad = new LinearLayout.LayoutParams(width, (int) (height * 0.42));
        } else if (ratio <= 1f) {
            // At 2400 by 1080 the keypad gets 540 px, half of the height.
            layoutParamT9Keypad = new LinearLayout.LayoutParams(width, (int) (height * 0.5));
        }
        t9Keypad.setLayoutParams(layoutParamT9Keypad);

        LinearLayout t9Board = findViewById(R.id.t9keyboard);
        FrameLayout.LayoutParams layoutParamT9Board = new FrameLayout.LayoutParams((int) (width * 0.901), (int) (height * 0.42));
        if (ratio > 1f) {
            // Portrait board height is 42% of height minus height / 25, using integer division:
            // 981.54 - 93 gives 888 at height 2337. Landscape uses half the height.
            layoutParamT9Board = new FrameLayout.LayoutParams((int) (width * 0.901), (int) (height * 0.42 - height / 25));
        } else if (ratio <= 1f) {
            layoutParamT9Board = new FrameLayout.LayoutParams((int) (width * 0.901), (int) (height * 0.5));
        }
        t9Board.setLayoutParams(layoutParamT9Board);
        // The cast applies to the difference before halving: (int)(1080 - 973.08) is 106, and half
        // of that is 53.
        t9Board.setX((int) (width - width * 0.901) / 2);

        txtTitle = findViewById(R.id.title_text);
        // Two font assets are used: nfont.ttf for the title label, and nokiafc22.ttf through
        // typefaceXpress for the subtitle.
        Typeface typefaceRegular = Typeface.createFromAsset(getAssets(), "font/nfont.ttf");
        typefaceXpress = Typeface.createFromAsset(getAssets(), "font/nokiafc22.ttf");
        TextView txtTitleSub = findViewById(R.id.title_text_sub);
        txtTitleSub.setTypeface(typefaceXpress);
        txtTitle.setTypeface(typefaceRegular);


        SharedPreferences sharedPreferences = getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE);
        // phone_name falls back to NOKIA when it is unset. onResume repeats this read, so a name
        // changed on another screen shows when this one returns.
        String phone_name = sharedPreferences.getString("phone_name", "NOKIA");
        txtTitle.setText(phone_name);

        FrameLayout titleBar = findViewById(R.id.title_layout);
        LinearLayout.LayoutParams paramsTitleBar = new LinearLayout.LayoutParams((int) (width * 0.7), (int) (height * 0.063));
        if (ratio > 1f) {
            paramsTitleBar = new LinearLayout.LayoutParams((int) (width * 0.7), (int) (height * 0.063));
        } else if (ratio <= 1f) {
            // In landscape the title bar gets zero height. Its width stays 70%, which is 756 px at
            // width 1080, centred at x = (1080 - 756) / 2 = 162; in portrait it is 147 px tall at
            // height 2337.
            paramsTitleBar = new LinearLayout.LayoutParams((int) (width * 0.7), (int) (height * 0));
        }
        titleBar.setX((width - (int) (width * 0.7)) / 2);
        titleBar.setLayoutParams(paramsTitleBar);
    }

    /**
     * Re-reads phone_name, the theme and the call icons, and reapplies the full-screen flags, so
     * settings changed on other screens show when this one comes back to the front. On launch it
     * runs right after onCreate and repeats that work.
     */
    @Override
    protected void onResume() {
        super.onResume();
        SharedPreferences sharedPreferences = getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE);
        String phone_name = sharedPreferences.getString("phone_name", "NOKIA");
        txtTitle.setText(phone_name);
        FullScreencall();
        updateTheme();
        updateCallIcons();

    }

    /**
     * Returns true for every argument. The url is never read, so null also gives true.
     */
    protected boolean isURLMatching(String url) {
        return true;
    }
}
