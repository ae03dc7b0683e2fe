package com.com.color.nlauncher;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.FrameLayout.LayoutParams;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.com.color.nlauncher.camera.MainCameraActivity;
import com.com.color.nlauncher.intro.IntroActivity;
import com.com.color.nlauncher.intro.OptionTypeNokiaActivity;
import com.com.color.nlauncher.text_libary.Gradient;
import com.com.color.nlauncher.text_libary.MANAGER_DATA;
import com.com.color.nlauncher.text_libary.StrokeTextView;
import com.com.color.nlauncher.text_libary.TextEditActivity;

/**
 * The home screen. A first run opens the intro. It shows the home text that the text styler
 * commits to MANAGER_DATA, and has one entry per screen of the app.
 */
public class Launcher extends Activity {
    int witdhScreen;
    FrameLayout layoutRoot;
    LinearLayout layoutEntries;
    StrokeTextView textHome;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // IntroActivity saves intro_show when its last step ends, so the intro opens only until then.
        if (!getSharedPreferences("nokia_launcher", MODE_PRIVATE).getBoolean("intro_show", false)) {
            startActivity(new Intent(this, IntroActivity.class));
        }
        setContentView(R.layout.activity_met1);
        witdhScreen = getResources().getDisplayMetrics().widthPixels;
        layoutRoot = findViewById(R.id.main_content);
        layoutRoot.setBackgroundColor(Color.parseColor("#181818"));

        textHome = new StrokeTextView(this);
        LayoutParams flamText = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        flamText.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
        flamText.topMargin = (int) (witdhScreen * 0.14);
        textHome.setLayoutParams(flamText);
        textHome.setGravity(Gravity.CENTER);
        layoutRoot.addView(textHome);

        layoutEntries = new LinearLayout(this);
        layoutEntries.setOrientation(LinearLayout.VERTICAL);
        LayoutParams flamEntries = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        flamEntries.gravity = Gravity.CENTER;
        layoutEntries.setLayoutParams(flamEntries);
        layoutRoot.addView(layoutEntries);

        addEntry("Internet", Internet.class);
        addEntry("Snake", SnakeGameAcitivity.class);
        addEntry("Camera", MainCameraActivity.class);
        addEntry("Theme", MainPhoneTheme.class);
        addEntry("Call icons", MainPhoneCallIcons.class);
        addEntry("Text", TextEditActivity.class);
        addEntry("Phone name", OptionTypeNokiaActivity.class);
    }

    /**
     * Adds a line to the list of entries that opens the given screen.
     */
    void addEntry(String label, final Class<? extends Activity> screen) {
        TextView entry = new TextView(this);
        entry.setText(label);
        entry.setTextSize(TypedValue.COMPLEX_UNIT_SP, 19);
        entry.setTextColor(Color.WHITE);
        entry.setGravity(Gravity.CENTER);
        int padding = (int) (witdhScreen * 0.025);
        entry.setPadding(padding, padding, padding, padding);
        entry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Launcher.this, screen));
            }
        });
        layoutEntries.addView(entry);
    }

    /**
     * Read again on each return, so that what TextEditActivity commits shows here.
     */
    @Override
    protected void onResume() {
        super.onResume();
        showHomeText();
    }

    /**
     * Draws the home text the way TextEditActivity previews it: font, size in sp, spacing in
     * thousandths of an em and outline; a plain colour (two equal colours) as the text colour with
     * no shader, so the outline keeps its own colour, and a gradient from the start of the text to
     * its end.
     */
    void showHomeText() {
        textHome.setText(MANAGER_DATA.TEXT_DATA_GLITCH_1);
        textHome.setTextSize(TypedValue.COMPLEX_UNIT_SP, MANAGER_DATA.CURRENT_SIZE_TEXT1);
        try {
            textHome.setTypeface(Typeface.createFromAsset(getAssets(), MANAGER_DATA.fontGlitch_1));
        } catch (Exception e) {
            // An empty or missing font path leaves the default typeface.
            textHome.setTypeface(Typeface.DEFAULT);
        }
        textHome.setLetterSpacing(MANAGER_DATA.space_character1 / 1000.0f);
        textHome.setStrokeWidth(MANAGER_DATA.stroke_text1);
        textHome.setStrokeColor(MANAGER_DATA.color_stroke_text1);

        Gradient gradient = MANAGER_DATA.gradient_text1;
        textHome.setTextColor(gradient.getColor1());
        if (gradient.getColor1() == gradient.getColor2()) {
            textHome.getPaint().setShader(null);
        } else {
            textHome.getPaint().setShader(new LinearGradient(0, 0,
                    textHome.getPaint().measureText(MANAGER_DATA.TEXT_DATA_GLITCH_1), textHome.getTextSize(),
                    new int[]{gradient.getColor1(), gradient.getColor2()}, new float[]{0, 1}, Shader.TileMode.CLAMP));
        }
        textHome.invalidate();
    }
}
