/*
 * Shows a camera screen drawn as a phone keypad, whose keys drive a CameraFragment for capture,
 * flash, camera switch, save and delete. onCreate measures the display, sizes the keypad regions
 * in setupViews, looks up the keys and then applies the saved theme and call icons, an order
 * updateTheme depends on. setCameraWidget adds the fragment once CAMERA is granted (below API 23
 * straight away), either from onCreate or from onRequestPermissionsResult with the bundle kept in
 * a field. The camera keys read layoutControlPreview's visibility to choose between camera actions
 * and preview actions. Title, theme and icon ids come from one private preferences file and are
 * read again in onResume.
 */
package com.com.color.nlauncher.camera;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.WindowMetrics;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.com.color.nlauncher.R;
import com.com.color.nlauncher.camera.squarecamera.CameraFragment;
import com.com.color.nlauncher.camera.squarecamera.SquareImageView;

/**
 * Keeps every view it later touches in a field, because updateTheme, updateCallIcons, onResume and
 * the camera listeners reach those views long after onCreate returns. Every such field is assigned
 * during onCreate or setupViews, and none is cleared afterwards. Code added to run before those
 * lookups would therefore find the fields still null.
 */
public class MainCameraActivity extends AppCompatActivity {
    /**
     * Name of the private SharedPreferences file read by setupViews, onResume, updateTheme and
     * updateCallIcons. This class only reads the keys phone_name, theme_id and call_icon_id from
     * it. Whatever writes them must use this same file name, or the changes will not show on this
     * screen.
     */
    private static final String MY_PREFS_NAME = "TAI_NOKIA_LAUNCHER";
    /**
     * Keypad key views. updateTheme calls setBackgroundResource on each of them in every case from
     * 0 to 32, so each must already hold its view when updateTheme first runs in onCreate.
     */
    private LinearLayout buttonOne;
    private LinearLayout buttonTwo;
    private LinearLayout buttonFour;
    private LinearLayout buttonSix;
    private LinearLayout buttonSeven;
    private LinearLayout buttonEight;
    private LinearLayout buttonNine;
    private LinearLayout buttonStar;
    private FrameLayout buttonZero;
    private LinearLayout buttonThang;
    private LinearLayout buttonThree;
    private LinearLayout buttonFive;
    private LinearLayout buttonCallStart;
    private LinearLayout buttonCallEnd;
    private FrameLayout buttonNavigation;
    /**
     * Icon views inside the two call keys. updateCallIcons replaces their backgrounds from the
     * saved call_icon_id, so both must be found before that method runs.
     */
    private ImageView imageViewCallStart;
    private ImageView imageViewCallEnd;
    /**
     * Outer frame that setupViews sizes to the full width and 58 percent of height. Only theme
     * cases 0 to 7 set its background, so any higher id leaves it with whatever background it had
     * before.
     */
    private FrameLayout nLayout5310;
    /**
     * Screen size in pixels as measured in onCreate. Being public, code outside this class can
     * read the latest values. In portrait, height has already lost the status bar, so a 1080 by
     * 2400 screen with a 63 px bar leaves height at 2337.
     */
    public static int width, height;
    /**
     * Same view object as the top arrow image, looked up again by the same id. setCameraWidget
     * replaces its click listener with one that takes a picture.
     */
    ImageView capture;
    /**
     * Text keys of the camera and preview controls. save and deelete are handed to takePicture,
     * flash shows the current flash mode after each press, and swith_camera switches between
     * cameras.
     */
    TextView save, deelete, flash, swith_camera;
    /**
     * Frame that setupViews sizes to a 3:4 box derived from height and centres horizontally within
     * width.
     */
    private FrameLayout mDragLayer;
    /**
     * height divided by width, taken before the status bar height is removed. A value above 1
     * selects the portrait factors in onCreate and setupViews, and any other value selects the
     * landscape factors.
     */
    private float ratio;


    /**
     * Title text view. setupViews gives it a font from assets, and both setupViews and onResume
     * set its text from phone_name, falling back to a fixed default name.
     */
    private TextView txtTitle;
    /**
     * Font loaded from assets in setupViews and applied to the subtitle view.
     */
    private Typeface typefaceXpress;
    /**
     * View for the captured photo. It starts hidden and is handed to takePicture together with
     * both control layouts.
     */
    SquareImageView photoPreview;
    /**
     * Its visibility works as the mode flag for the camera keys: anything other than VISIBLE means
     * camera mode, and VISIBLE means a captured photo is being previewed.
     */
    FrameLayout layoutControlPreview;
    FrameLayout layoutControlCamera;
    /**
     * Same view objects as buttonLeft and buttonRight, since they are looked up by the same ids.
     * The click listeners that setCameraWidget sets through these names replace the ones set
     * earlier in onCreate.
     */
    LinearLayout switchButton;
    LinearLayout turnFlash;
    /**
     * Capture icon, resized in onCreate to a square one tenth of width and bound to takePicture in
     * setCameraWidget.
     */
    ImageView capture_text;
    /**
     * Keypad background frame, assigned in setupViews and given its background by updateTheme.
     */
    private FrameLayout t9Keypad;
    LinearLayout buttonLeft, buttonRight;
    /**
     * Copy of the onCreate bundle. It is kept so that onRequestPermissionsResult, which has no
     * bundle of its own, can pass it to setCameraWidget after the camera permission dialog
     * returns.
     */
    Bundle savedInstanceState;

    /**
     * Request codes matched in onRequestPermissionsResult. Being final with constant initialisers,
     * they are constant variables, which lets them serve as case labels in that switch.
     */
    final int REQUEST_CODE_ASK_PERMISSIONS_CAMERA = 290;
    final int REQUEST_CODE_ASK_PERMISSIONS_STORE = 289;
    /**
     * Set to true once the matching permission is found held or reported granted. Nothing in this
     * class sets them back to false.
     */
    boolean tempCa;
    boolean tempStore;

    /**
     * Builds the screen in a fixed order: window setup, display measurement, setupViews, key
     * lookups, theme and icons, the camera control views, and finally the camera. Later steps rely
     * on fields that earlier steps assign, so moving a step earlier can leave it working on null
     * views.
     */
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // Removing the title has to happen before any content is set. Any exception here is
        // swallowed, and the activity continues with the window features it already has.
        try {
            requestWindowFeature(Window.FEATURE_NO_TITLE);
        } catch (final Exception e) {
        }
        super.onCreate(savedInstanceState);
        // The theme is set after super.onCreate but before setContentView, so the layout inflated
        // below picks up its attributes.
        setTheme(R.style.squarecamera__CameraFullScreenTheme);
        // FullScreencall hides the navigation bar before the layout is built. onResume applies it
        // again on each return to the screen.
        FullScreencall();
        // Every findViewById below needs this layout to be set. A lookup moved above this line
        // would return null.
        setContentView(R.layout.camera_activity);
        // width and height are static, so they are shared by every instance of this activity. Each
        // onCreate recomputes them from the current display before any layout math uses them.
        final WindowManager windowManager = getWindowManager();
        final Display display = windowManager.getDefaultDisplay();
        // getMetrics fills the size of the app area, which can exclude system bars. These values
        // are provisional: the version branches below overwrite them with the full display or
        // window size when they succeed.
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        width = metrics.widthPixels;
        height = metrics.heightPixels;
        // Below API 30, getRealSize is called through reflection to get the full display size
        // including system bars. If the call fails for any reason, the exception is ignored and
        // the getMetrics values stay in place.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            try {
                Point realSize = new Point();
                // invoke passes realSize as the argument, and the method writes the size into it
                // in place; nothing is returned.
                Display.class.getMethod("getRealSize", Point.class).invoke(display, realSize);
                width = realSize.x;
                height = realSize.y;
            } catch (Exception ignored) {
            }
        }
        // From API 30, the bounds of the current window replace both values. The version tests
        // make the two branches exclusive, so only one of them runs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowMetrics windowMetrics = windowManager.getCurrentWindowMetrics();
            Rect bounds = windowMetrics.getBounds();
            width = bounds.width();
            height = bounds.height();
        }
        // The ratio uses the size before the status bar is removed. Example: 1080 by 2400 gives
        // about 2.22, so the portrait branch subtracts the status bar height; a 2400 by 1080
        // landscape window gives 0.45 and keeps height as measured.
        ratio = (float) height / (float) (width);
        if (ratio > 1) {
            // When getStatusBarHeight finds no such resource it returns 0, and height is left
            // unchanged.
            height = height - getStatusBarHeight();
        }
        // Logs height after the status bar adjustment followed by width, for example 2337 / 1080.
        Log.d("Ratio", height + " / " + width);
        // setupViews must run here. It assigns t9Keypad, nLayout5310 and txtTitle, which
        // updateTheme and onResume use without null checks.
        setupViews();
        // The left soft key does nothing on click until setCameraWidget replaces this listener
        // with one that switches camera or deletes the photo.
        buttonLeft = findViewById(R.id.button_left);
        buttonEffect(buttonLeft);
        buttonLeft.setOnClickListener(new View.OnClickListener() {
            public void onClick(final View v) {
            }
        });
        // Until setCameraWidget runs, the right soft key closes the screen. After that its
        // listener is replaced with flash or save, so this finish only applies while the camera is
        // not set up.
        buttonRight = findViewById(R.id.button_right);
        buttonEffect(buttonRight);
        buttonRight.setOnClickListener(new View.OnClickListener() {
            public void onClick(final View v) {
                finish();
            }
        });
        // The call start key gets the press effect and a click listener with an empty body, so a
        // press shows the scale change and runs nothing else.
        buttonCallStart = findViewById(R.id.button_call_start);
        buttonEffect(buttonCallStart);
        buttonCallStart.setOnClickListener(new View.OnClickListener() {
            public void onClick(final View v) {

            }
        });
        buttonCallEnd = findViewById(R.id.button_call_end);
        // A long press opens the system home app settings. Returning false leaves the long press
        // unconsumed, so releasing the key afterwards also runs the click listener below and
        // finishes this activity.
        buttonCallEnd.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                Intent i = new Intent(Settings.ACTION_HOME_SETTINGS);
                startActivity(i);
                return false;
            }
        });
        buttonEffect(buttonCallEnd);
        buttonCallEnd.setOnClickListener(new View.OnClickListener() {
            public void onClick(final View v) {
                finish();
            }
        });

        // Digit keys one to nine, star and the thang key each get the press effect and an empty
        // click listener, so they react visually but run no action.
        buttonOne = findViewById(R.id.button_one);
        buttonEffect(buttonOne);
        buttonOne.setOnClickListener(new View.OnClickListener() {
            public void onClick(final View v) {
            }
        });
        buttonTwo = findViewById(R.id.button_two);
        buttonEffect(buttonTwo);
        buttonTwo.setOnClickListener(new View.OnClickListener() {
            public void onClick(final View v) {
            }
        });
        buttonThree = findViewById(R.id.button_three);
        buttonEffect(buttonThree);
        buttonThree.setOnClickListener(new View.OnClickListener() {
            public void onClick(final View v) {
            }
        });
        buttonFour = findViewById(R.id.button_four);
        buttonEffect(buttonFour);
        buttonFour.setOnClickListener(new View.OnClickListener() {
            public void onClick(final View v) {
            }
        });
        buttonFive = findViewById(R.id.button_five);
        buttonEffect(buttonFive);
        buttonFive.setOnClickListener(new View.OnClickListener() {
            public void onClick(final View v) {
            }
        });
        buttonSix = findViewById(R.id.button_six);
        buttonEffect(buttonSix);
        buttonSix.setOnClickListener(new View.OnClickListener() {
            public void onClick(final View v) {
            }
        });
        buttonSeven = findViewById(R.id.button_seven);
        buttonEffect(buttonSeven);
        buttonSeven.setOnClickListener(new View.OnClickListener() {
            public void onClick(final View v) {
            }
        });
        buttonEight = findViewById(R.id.button_eight);
        buttonEffect(buttonEight);
        buttonEight.setOnClickListener(new View.OnClickListener() {
            public void onClick(final View v) {
            }
        });

        buttonNine = findViewById(R.id.button_nine);
        buttonEffect(buttonNine);
        buttonNine.setOnClickListener(new View.OnClickListener() {
            public void onClick(final View v) {
            }
        });
        buttonStar = findViewById(R.id.button_star);
        buttonEffect(buttonStar);
        buttonStar.setOnClickListener(new View.OnClickListener() {
            public void onClick(final View v) {
            }
        });

        // buttonEffect sets a touch listener, which is separate from click and long click
        // listeners, so attaching it before them does not affect either.
        buttonZero = findViewById(R.id.button_zero);
        buttonEffect(buttonZero);
        // This long press returns true and so consumes the gesture. Releasing the key after a long
        // press does not run the empty click listener, unlike the call end key above.
        buttonZero.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
        buttonZero.setOnClickListener(new View.OnClickListener() {
            public void onClick(final View v) {
            }
        });

        buttonThang = findViewById(R.id.button_thang);
        buttonEffect(buttonThang);
        buttonThang.setOnClickListener(new View.OnClickListener() {
            public void onClick(final View v) {
            }
        });

        // Arrow images get textEffect, which scales exactly like buttonEffect. The top arrow's
        // empty listener is replaced in setCameraWidget because capture refers to this same view;
        // the other three arrows keep their empty listeners.
        ImageView imgArrowTop = findViewById(R.id.img_arrow_top);
        textEffect(imgArrowTop);
        imgArrowTop.setOnClickListener(new View.OnClickListener() {
            public void onClick(final View v) {
            }
        });
        ImageView imgArrowLeft = findViewById(R.id.img_arrow_left);
        textEffect(imgArrowLeft);
        imgArrowLeft.setOnClickListener(new View.OnClickListener() {
            public void onClick(final View v) {
            }
        });
        ImageView imgArrowRight = findViewById(R.id.img_arrow_right);
        textEffect(imgArrowRight);
        imgArrowRight.setOnClickListener(new View.OnClickListener() {
            public void onClick(final View v) {
            }
        });
        ImageView imgArrowBottom = findViewById(R.id.img_arrow_bottom);
        textEffect(imgArrowBottom);
        imgArrowBottom.setOnClickListener(new View.OnClickListener() {
            public void onClick(final View v) {
            }
        });
        // Each key label mixes text sizes with RelativeSizeSpan, where start is inclusive and end
        // exclusive. In "  yt 3", span 1 to 4 halves " yt" and span 4 to 5 halves the following
        // space, so only the first space and the digit keep full size.
        TextView textThree = findViewById(R.id.text_three);
        final Spannable word = new SpannableString("  yt 3");
        word.setSpan(new RelativeSizeSpan(0.5f), 1, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        word.setSpan(new RelativeSizeSpan(0.5f), 4, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // BufferType.SPANNABLE makes the TextView keep the text as a Spannable, so the spans stay
        // attached to the label.
        textThree.setText(word, TextView.BufferType.SPANNABLE);
        TextView textSix = findViewById(R.id.text_six);
        // In "mno 6", indices 0 to 3 shrink the letters to half size and index 3, the space, to 5
        // percent, which nearly closes the gap before the digit.
        final Spannable word1 = new SpannableString("mno 6");
        word1.setSpan(new RelativeSizeSpan(0.5f), 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // 0.05f makes the space one twentieth of normal size. The labels for keys nine, four and
        // two use the same value, while eight and seven use 0.1f and five uses 0.2f.
        word1.setSpan(new RelativeSizeSpan(0.05f), 3, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textSix.setText(word1, TextView.BufferType.SPANNABLE);
        TextView textNine = findViewById(R.id.text_nine);
        final Spannable word2 = new SpannableString("wxyz 9");
        word2.setSpan(new RelativeSizeSpan(0.5f), 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        word2.setSpan(new RelativeSizeSpan(0.05f), 4, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textNine.setText(word2, TextView.BufferType.SPANNABLE);
        TextView textEight = findViewById(R.id.text_eight);
        // Here the digit comes first: "8 tuv" keeps the 8 at full size, shrinks the space at index
        // 1 to 10 percent and halves "tuv" at indices 2 to 5.
        final Spannable word3 = new SpannableString("8 tuv");
        word3.setSpan(new RelativeSizeSpan(0.5f), 2, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        word3.setSpan(new RelativeSizeSpan(0.1f), 1, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textEight.setText(word3, TextView.BufferType.SPANNABLE);
        TextView textFive = findViewById(R.id.text_five);
        // In "5 jkl " span 2 to 5 halves the letters. The trailing space at index 5 lies outside
        // both spans and stays full size, and the key four label works the same way.
        final Spannable word4 = new SpannableString("5 jkl ");
        word4.setSpan(new RelativeSizeSpan(0.5f), 2, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        word4.setSpan(new RelativeSizeSpan(0.2f), 1, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textFive.setText(word4, TextView.BufferType.SPANNABLE);
        TextView textFour = findViewById(R.id.text_four);
        final Spannable word5 = new SpannableString("4 ghj ");
        word5.setSpan(new RelativeSizeSpan(0.5f), 2, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        word5.setSpan(new RelativeSizeSpan(0.05f), 1, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textFour.setText(word5, TextView.BufferType.SPANNABLE);
        TextView textTwo = findViewById(R.id.text_two);
        // This string has length 5, so span 2 to 5 covers "fb" and the trailing space together.
        final Spannable word6 = new SpannableString("2 fb ");
        word6.setSpan(new RelativeSizeSpan(0.5f), 2, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        word6.setSpan(new RelativeSizeSpan(0.05f), 1, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textTwo.setText(word6, TextView.BufferType.SPANNABLE);
        TextView textSeven = findViewById(R.id.text_seven);
        // With four letters, span 2 to 6 covers all of "pqsr" and ends exactly at the string
        // length of 6.
        final Spannable word7 = new SpannableString("7 pqsr");
        word7.setSpan(new RelativeSizeSpan(0.5f), 2, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        word7.setSpan(new RelativeSizeSpan(0.1f), 1, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textSeven.setText(word7, TextView.BufferType.SPANNABLE);
        // buttonNavigation must be found before updateTheme on the lines below, because every
        // theme case sets its background.
        buttonNavigation = findViewById(R.id.frame_layout_navigation);
        imageViewCallStart = findViewById(R.id.img_call_start);
        imageViewCallEnd = findViewById(R.id.img_call_end);
        // Applies the saved theme and icons now. onResume applies them again right after onCreate,
        // and again on each later return, which picks up changes saved while this screen was away.
        updateTheme();
        // Needs imageViewCallStart and imageViewCallEnd, which are found on the two lines just
        // above.
        updateCallIcons();

        // findViewById returns the same views as buttonLeft and buttonRight, so switchButton and
        // turnFlash are only second names for those two keys.
        switchButton = findViewById(R.id.button_left);
        turnFlash = findViewById(R.id.button_right);
        //take picture button
        layoutControlCamera = findViewById(R.id.layoutControl);
        // control after preview image captured
        layoutControlPreview = findViewById(R.id.layoutControlPreview);
        // Starting INVISIBLE puts the keys in camera mode: the listeners in setCameraWidget run
        // switch and flash while this layout is not VISIBLE.
        layoutControlPreview.setVisibility(View.INVISIBLE);

        photoPreview = findViewById(R.id.photo);
        // Hidden until a capture; takePicture receives this view.
        photoPreview.setVisibility(View.INVISIBLE);

        // capture is the top arrow image found earlier. setCameraWidget's click listener for it
        // replaces the empty one, while the touch scale from textEffect stays.
        capture = findViewById(R.id.img_arrow_top);
        save = findViewById(R.id.txt_save);
        deelete = findViewById(R.id.txt_delete);
        capture_text = findViewById(R.id.txt_capture);
        capture_text.setBackgroundResource(R.drawable.camera);
        capture_text.setColorFilter(Color.WHITE);
        // A square one tenth of width on each side, for example 108 by 108 px on a 1080 px wide
        // screen, anchored at the bottom centre of its FrameLayout parent.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams((int) (width * 0.1), (int) (width * 0.1));
        layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        capture_text.setLayoutParams(layoutParams);
        swith_camera = findViewById(R.id.txt_switch);
        flash = findViewById(R.id.txt_flash);

        // The bundle is stored before the permission check so that, if the check starts a request,
        // the result callback can still hand it to setCameraWidget.
        this.savedInstanceState = savedInstanceState;
        // Only CAMERA is checked before adding the fragment. On API 23 and up, a missing
        // permission is requested inside checkPermissonCamera and the camera is set up later from
        // the result callback; below that, permissions are not checked at runtime and the camera
        // is set up at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkPermissonCamera()) setCameraWidget(savedInstanceState);
        } else setCameraWidget(savedInstanceState);
    }

    /**
     * Returns false whenever CAMERA is missing, or, once camera is held, whenever
     * WRITE_EXTERNAL_STORAGE is missing; storage is checked only after camera passes. The request
     * result then arrives in onRequestPermissionsResult. On true, setCameraWidget has already run
     * with this method's bundle argument rather than the stored field.
     */
    public boolean checkPermisson(Bundle savedInstanceState) {
        if (!checkPermissonCamera()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestPermissions(new String[]{Manifest.permission.CAMERA},
                        REQUEST_CODE_ASK_PERMISSIONS_CAMERA);
            }
            return false;
        } else if (!checkPermissonStore()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        REQUEST_CODE_ASK_PERMISSIONS_STORE);
            }
            return false;
        } else {
            setCameraWidget(savedInstanceState);
            return true;
        }
    }

    /**
     * Returns true below API 23 without touching tempStore. On 23 and up it returns whether
     * WRITE_EXTERNAL_STORAGE is held, and when it is not, it starts the permission request before
     * returning false, so a caller only needs to wait for the result callback.
     */
    public boolean checkPermissonStore() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
                    PackageManager.PERMISSION_GRANTED) {

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            REQUEST_CODE_ASK_PERMISSIONS_STORE);
                }
                return false;
            }
            tempStore = true;
            return true;
        } else {
            return true;
        }
    }

    /**
     * Same pattern for CAMERA: true below API 23; otherwise true with tempCa set when held, or a
     * request under the camera code and false when not. onCreate relies on that request being
     * issued here, because it does not request anything itself.
     */
    public boolean checkPermissonCamera() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.CAMERA) !=
                    PackageManager.PERMISSION_GRANTED) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    requestPermissions(new String[]{Manifest.permission.CAMERA},
                            REQUEST_CODE_ASK_PERMISSIONS_CAMERA);
                }
                return false;
            }
            tempCa = true;
            return true;
        } else {
            return true;
        }
    }

    /**
     * Shows a short toast and opens this app's details page in system settings, addressed by a
     * package URI built from the package name. The intent is started from the application context
     * rather than the activity, and starting an activity from a non-activity context without
     * FLAG_ACTIVITY_NEW_TASK can be rejected by the platform.
     */
    public void openAppSettings() {
        Toast.makeText(MainCameraActivity.this, "Please grant Permission to use app",
                Toast.LENGTH_SHORT).show();
        Uri packageUri = Uri.fromParts("package", getApplicationContext().getPackageName(), null);
        final Intent applicationDetailsSettingsIntent = new Intent();
        applicationDetailsSettingsIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        applicationDetailsSettingsIntent.setData(packageUri);
        applicationDetailsSettingsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getApplicationContext().startActivity(applicationDetailsSettingsIntent);
    }

    /**
     * Raised each time camera permission is denied in this instance. It is not saved, so it starts
     * at zero in every new instance.
     */
    int count = 0;

    /**
     * Handles results for the two request codes. An empty grantResults, which the platform
     * delivers when a request is interrupted, makes the method do nothing, not even call super.
     * Only index 0 is read, since every request in this class asks for a single permission.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        if (grantResults.length > 0) {
            switch (requestCode) {
                case REQUEST_CODE_ASK_PERMISSIONS_CAMERA: {
                    // Granted camera access sets up the camera with the bundle stored in onCreate.
                    // Denial shows a toast and finishes; count is raised after finish, which still
                    // runs because finish only schedules the close.
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        tempCa = true;
                        setCameraWidget(savedInstanceState);
                    } else {
                        Toast.makeText(MainCameraActivity.this, "Camera Permission Denied",
                                Toast.LENGTH_SHORT).show();
                        finish();
                        count++;
                    }
                    return;
                }
                case REQUEST_CODE_ASK_PERMISSIONS_STORE: {
                    // Granting storage does not repeat any earlier action; the toast asks the user
                    // to press save again.
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        Toast.makeText(MainCameraActivity.this, "Storege was granted. Please tap 'Save'",
                                Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(MainCameraActivity.this, "Storege Permission Denied",
                                Toast.LENGTH_SHORT).show();
                        // Denying storage closes the whole screen, not only the save.
                        finish();
                    }
                    return;
                }
                // Any other request code is passed on to the superclass implementation unchanged.
                default:
                    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        }


    }

    /**
     * setCameraWidget adds the camera fragment and binds all camera keys to it. It may run from
     * onCreate or from the permission callback, but only after CAMERA is granted. The key
     * listeners capture the fragment instance taken here: the one the fragment manager restored
     * on a restart, else a new one.
     */
    public void setCameraWidget(Bundle savedInstanceState) {
        // A fragment found by tag is reused, so a restart does not create a second one. The cast
        // assumes anything stored under this tag is a CameraFragment.
        Fragment restored = getSupportFragmentManager().findFragmentByTag(CameraFragment.TAG);
        final CameraFragment cameraFragment = (CameraFragment) (restored != null ? restored : CameraFragment.newInstance());
        // With a saved bundle the fragment manager re-creates the fragment itself, so a new
        // transaction is only made on a fresh start. replace removes any fragment already in
        // fragment_container before adding this one.
        if (savedInstanceState == null) {
            try {
                // The isFinishing check skips adding the fragment once finish has been called.
                // commit is asynchronous, so the fragment may not be attached yet when the
                // listeners below are set.
                if (!this.isFinishing())
                    getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, cameraFragment, CameraFragment.TAG).commit();
            } catch (Exception e) {
                // Any exception from the transaction shows a toast, finishes and returns before
                // any camera listener is bound, so the keys keep the listeners set in onCreate.
                Toast.makeText(MainCameraActivity.this, "Camera is busy",
                        Toast.LENGTH_SHORT).show();
                finish();
                return;
            }
        }
        // Right soft key: toggles the flash in camera mode, and saves the captured photo in
        // preview mode.
        turnFlash.setOnClickListener(new View.OnClickListener() {
            public void onClick(final View v) {
                if (layoutControlPreview.getVisibility() != View.VISIBLE) {
                    cameraFragment.turnFlash();
                } else {
                    cameraFragment.savePhoto();

                }

            }
        });
        // Left soft key: switches camera in camera mode, and deletes the captured photo in preview
        // mode.
        switchButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(final View v) {
                if (layoutControlPreview.getVisibility() != View.VISIBLE) {
                    cameraFragment.switchCamera();
                } else {
                    cameraFragment.deletePhoto();
                }
            }
        });

        // The text switch key switches cameras without checking the preview mode.
        swith_camera.setOnClickListener(new View.OnClickListener() {
            public void onClick(final View v) {
                cameraFragment.switchCamera();

            }
        });
        // After turnFlash, reads the fragment's mFlashMode field and shows matching text for auto,
        // on or off, compared without case. Any other value leaves the label as it was, and any
        // exception, such as one from a null mode, is caught and ignored with the label unchanged.
        flash.setOnClickListener(new View.OnClickListener() {
            public void onClick(final View v) {
                try {
                    cameraFragment.turnFlash();
                    if (cameraFragment.mFlashMode
                            .equalsIgnoreCase(Camera.Parameters.FLASH_MODE_AUTO)) {
                        flash.setText("Flash Auto");
                    } else if (cameraFragment.mFlashMode
                            .equalsIgnoreCase(Camera.Parameters.FLASH_MODE_ON)) {
                        flash.setText("Flash On");
                    } else if (cameraFragment.mFlashMode
                            .equalsIgnoreCase(Camera.Parameters.FLASH_MODE_OFF)) {
                        flash.setText("Flash Off");
                    }
                } catch (Exception e) {

                }
            }
        });

        // The top arrow only captures while the preview is not showing, so pressing it during
        // preview does nothing. takePicture gets the preview view, both control layouts and the
        // save and delete labels.
        capture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (layoutControlPreview.getVisibility() != View.VISIBLE) {
                    cameraFragment.takePicture(MainCameraActivity.this, photoPreview, layoutControlCamera, layoutControlPreview, save, deelete);
                }
            }
        });
        // The capture icon calls takePicture without the preview check the top arrow has, so it
        // fires in either mode.
        capture_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                cameraFragment.takePicture(MainCameraActivity.this, photoPreview, layoutControlCamera, layoutControlPreview, save, deelete);
            }
        });
    }

    /**
     * updateCallIcons sets the call start and end icons from the saved call_icon_id, which
     * defaults to 4. Ids 0 to 11 are handled. Any other value leaves the current icons unchanged.
     */
    public void updateCallIcons() {
        // Reads the same preferences file as updateTheme. It runs from onCreate after the icon
        // views are found, and again from every onResume.
        SharedPreferences prefs = getSharedPreferences(MY_PREFS_NAME, Activity.MODE_PRIVATE);
        int icon_id = prefs.getInt("call_icon_id", 4);
        switch (icon_id) {
            // Id 0 uses a differently named drawable pair. Ids 1 to 11 use ic_call_start_N and
            // ic_call_end_N with N equal to the id, so id 7 gives ic_call_start_7 and
            // ic_call_end_7.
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
            default:
                break;

        }
    }

    /**
     * updateTheme applies the saved theme_id to every key and to the keypad background. Ids 0 to
     * 32 are handled, and any other value leaves every background as it was.
     */
    public void updateTheme() {
        SharedPreferences prefs = getSharedPreferences(MY_PREFS_NAME, Activity.MODE_PRIVATE);
        // theme_id defaults to 0, so a file with no saved theme gets case 0.
        int theme = prefs.getInt("theme_id", 0);

        switch (theme) {
            // Cases 0 to 7 give the keys the same button5310 drawables, with corner variants for
            // star and thang, a central one for navigation and the theme_background_1 keypad. They
            // differ only in the nLayout5310 background.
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
            // From case 8 on, all seventeen key views share one drawable, and nLayout5310 is not
            // touched. It keeps the background from an earlier case 0 to 7 run in this instance,
            // or its layout default.
            case 8:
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
            // Cases 8 to 24 follow one offset: id N uses theme_button_(N+1) and
            // theme_background_(N+1). For example, id 12 picks theme_button_13 and
            // theme_background_13.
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
            // Cases 25, 26, 27, 31 and 32 share theme_button_26 for the keys and differ only in
            // the keypad background. Cases 25 and 29 both use ic_demo for the keypad.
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
            // Cases 28, 29 and 30 use the button drawable numbered like the id itself, not the id
            // plus one used in cases 8 to 24.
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
     * Looks up the platform dimension named status_bar_height by name. getIdentifier returns 0
     * when no such resource exists, so the result stays 0 and callers subtract nothing. Otherwise
     * the dimension is converted to whole pixels for the current density.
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
     * Shrinks the view to 90 percent on finger down and restores full size on finger up, scaling
     * around the view's pivot, which defaults to its centre. Returning false leaves the event
     * unconsumed, so the view's own click and long click handling still runs. Setting it replaces
     * any earlier touch listener on the view.
     */
    public static void textEffect(final View thisButton) {
        thisButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        thisButton.setScaleX(0.9f);
                        thisButton.setScaleY(0.9f);
                        thisButton.invalidate();
                        break;
                    case MotionEvent.ACTION_UP:
                        thisButton.setScaleX(1.0f);
                        thisButton.setScaleY(1.0f);
                        thisButton.invalidate();
                        break;
                }
                return false;
            }
        });
    }

    /**
     * Same touch scaling as textEffect, used for the keys. It also returns false, so click and
     * long click listeners on the key still fire.
     */
    public static void buttonEffect(final View thisButton) {
        thisButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        thisButton.setScaleX(0.9f);
                        thisButton.setScaleY(0.9f);
                        thisButton.invalidate();
                        break;
                    case MotionEvent.ACTION_UP:
                        thisButton.setScaleX(1.0f);
                        thisButton.setScaleY(1.0f);
                        thisButton.invalidate();
                        break;
                }
                return false;
            }
        });
    }

    /**
     * FullScreencall hides the navigation bar. The sticky immersive flag only has effect together
     * with the hide flag. A user swipe shows the bars for a moment, and they hide again by
     * themselves.
     */
    public void FullScreencall() {
        View decorView = getWindow().getDecorView();

        // Each call replaces the whole set of system UI visibility flags with just these two. The
        // status bar is not among them, so its visibility is left to the window theme.
        int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        decorView.setSystemUiVisibility(uiOptions);
    }

    /**
     * Sizes the layout regions from width, height and ratio, so onCreate must measure the screen
     * first. Each region gets a fresh LayoutParams, and a ratio above 1 picks the portrait factors
     * while any other value picks the landscape ones. It also loads two asset fonts and sets the
     * saved title.
     */
    private void setupViews() {
        mDragLayer = findViewById(R.id.drag_layer);
        // Initial portrait-sized params, replaced by the branch below. For a 1080 by 2337 portrait
        // screen, 2337 × 0.4611111 ≈ 1077.6 gives a height of 1077, and three quarters of that, ≈
        // 808.2, gives a width of 808, a 3:4 box.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams((int) (height * 0.4611111 * 3 / 4), (int) (height * 0.4611111));
        nLayout5310 = findViewById(R.id.layout_5310);
        // nLayout5310 is full width and 58 percent of height in either orientation, 1355 px for a
        // height of 2337.
        FrameLayout.LayoutParams layoutParam5310 = new FrameLayout.LayoutParams(width, (int) (height * 0.58));
        nLayout5310.setLayoutParams(layoutParam5310);
        // In landscape the box uses half of height instead: for a height of 1080 it is 540 high
        // and 405 wide.
        if (ratio > 1) {
            //Portrait
            params = new FrameLayout.LayoutParams((int) (height * 0.4611111 * 3 / 4), (int) (height * 0.4611111));
        } else if (ratio <= 1) {
            //Landscape
            params = new FrameLayout.LayoutParams((int) (height * 0.5 * 3 / 4), (int) (height * 0.5));
        }
        mDragLayer.setLayoutParams(params);
        // X centres the box: with width 1080 and box width 808, X is (1080 − 808) / 2 = 136. The
        // branch below sets the same value or the landscape one, so this first call is
        // overwritten.
        mDragLayer.setX((width - (int) (height * 0.4611111 * 3 / 4)) / 2);
        if (ratio > 1) {
            mDragLayer.setX((width - (int) (height * 0.4611111 * 3 / 4)) / 2);
        } else if (ratio <= 1) {
            mDragLayer.setX((width - (int) (height * 0.5 * 3 / 4)) / 2);
        }
        // params is the object mDragLayer now holds, so this margin, 81 px for a height of 2337,
        // is written into the view's own params before its first layout.
        params.topMargin = (int) (height * 0.035);

        t9Keypad = findViewById(R.id.t9keypad);
        // Keypad frame: full width, with 42 percent of height in portrait (981 px for 2337) and
        // half of height in landscape.
        LinearLayout.LayoutParams layoutParamT9Keypad = new LinearLayout.LayoutParams(width, (int) (height * 0.42));
        if (ratio > 1) {
            //Portrait
            layoutParamT9Keypad = new LinearLayout.LayoutParams(width, (int) (height * 0.42));
        } else if (ratio <= 1) {
            //Landscape
            layoutParamT9Keypad = new LinearLayout.LayoutParams(width, (int) (height * 0.5));
        }
        t9Keypad.setLayoutParams(layoutParamT9Keypad);

        LinearLayout t9Board = findViewById(R.id.t9keyboard);
        // The board is 90.1 percent of width. In portrait its height also loses height / 25, an
        // integer division: for 2337, 981.54 − 93 gives 888 px.
        FrameLayout.LayoutParams layoutParamT9Board = new FrameLayout.LayoutParams((int) (width * 0.901), (int) (height * 0.42));
        if (ratio > 1) {
            //Portrait
            layoutParamT9Board = new FrameLayout.LayoutParams((int) (width * 0.901), (int) (height * 0.42 - height / 25));
        } else if (ratio <= 1) {
            //Landscape
            layoutParamT9Board = new FrameLayout.LayoutParams((int) (width * 0.901), (int) (height * 0.5));
        }
        t9Board.setLayoutParams(layoutParamT9Board);
        // The cast applies to the leftover width before halving: 1080 − 973.08 = 106.92, cast to
        // 106, then halved to a left offset of 53 px.
        t9Board.setX((int) (width - (width * 0.901)) / 2);

        txtTitle = findViewById(R.id.title_text);
        // Both fonts are loaded from assets on each run of setupViews; the title gets one and the
        // subtitle the other.
        Typeface oldEnglishFont = Typeface.createFromAsset(getAssets(), "font/nfont.ttf");
        typefaceXpress = Typeface.createFromAsset(getAssets(), "font/nokiafc22.ttf");
        TextView titleTextSub = findViewById(R.id.title_text_sub);
        titleTextSub.setTypeface(typefaceXpress);
        txtTitle.setTypeface(oldEnglishFont);

        SharedPreferences prefs = getSharedPreferences(MY_PREFS_NAME, Activity.MODE_PRIVATE);
        // The title comes from phone_name with a fixed default, and onResume sets it again from
        // the same key.
        txtTitle.setText(prefs.getString("phone_name", "NOKIA"));
        FrameLayout title_layout = findViewById(R.id.title_layout);
        // The title box is 70 percent of width. In portrait its height is 6.3 percent of height,
        // 147 px for 2337; in landscape its height is 0, which leaves no room for the title.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((int) (width * 0.7), (int) (height * 0.063));
        if (ratio > 1) {
            //Portrait
            layoutParams = new LinearLayout.LayoutParams((int) (width * 0.7), (int) (height * 0.063));
        } else if (ratio <= 1) {
            //Landscape
            layoutParams = new LinearLayout.LayoutParams((int) (width * 0.7), (int) (height * 0.0));
        }
        // Centred like the drag box: (1080 − 756) / 2 = 162 px.
        title_layout.setX((width - (int) (width * 0.7)) / 2);
        title_layout.setLayoutParams(layoutParams);
    }

    /**
     * Applies again everything that may change while the screen is away: title, immersive mode,
     * theme and call icons. It uses txtTitle and the themed views without checks, relying on
     * onCreate having completed first, which the activity lifecycle ensures.
     */
    @Override
    protected void onResume() {
        super.onResume();
        SharedPreferences prefs = getSharedPreferences(MY_PREFS_NAME, Activity.MODE_PRIVATE);
        txtTitle.setText(prefs.getString("phone_name", "NOKIA"));
        FullScreencall();
        updateTheme();
        updateCallIcons();
    }
}
