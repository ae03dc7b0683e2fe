/*
 * Shows a form, built in code inside the activity_met1 root, where the user names the phone. The
 * field starts with the saved phone_name, or NOKIA when none is saved. Done trims the text, stores
 * a non-empty name under phone_name in TAI_NOKIA_LAUNCHER and replaces this screen with the home
 * screen.
 */
package com.com.color.nlauncher.intro;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.FrameLayout.LayoutParams;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.com.color.nlauncher.Launcher;
import com.com.color.nlauncher.R;

/**
 * Phone setup, opened by the intro's last step: the name typed here is the title of the keypad
 * screens ("phone_name" in the same preferences file they read).
 */
public class OptionTypeNokiaActivity extends Activity {
    private static final String MY_PREFS_NAME = "TAI_NOKIA_LAUNCHER";
    int witdhScreen;
    EditText editName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_met1);
        witdhScreen = getResources().getDisplayMetrics().widthPixels;
        FrameLayout layoutRoot = findViewById(R.id.main_content);
        layoutRoot.setBackgroundColor(Color.parseColor("#f2f2f2"));

        LinearLayout layoutForm = new LinearLayout(this);
        layoutForm.setOrientation(LinearLayout.VERTICAL);
        // The form is 80% of the screen width and centred; on a screen 1080 pixels wide that is
        // 864 pixels.
        LayoutParams flam = new LayoutParams((int) (witdhScreen * 0.8), LayoutParams.WRAP_CONTENT);
        flam.gravity = Gravity.CENTER;
        layoutForm.setLayoutParams(flam);
        layoutRoot.addView(layoutForm);

        TextView tvTitle = new TextView(this);
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 19);
        tvTitle.setTextColor(Color.BLACK);
        tvTitle.setText("Name your phone");
        layoutForm.addView(tvTitle);

        editName = new EditText(this);
        editName.setSingleLine(true);
        editName.setTextColor(Color.BLACK);
        // Prefilled, so tapping Done without editing saves the current name again.
        editName.setText(getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE).getString("phone_name", "NOKIA"));
        layoutForm.addView(editName);

        Button buttonDone = new Button(this);
        buttonDone.setText("Done");
        buttonDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveName();
            }
        });
        layoutForm.addView(buttonDone);
    }

    /**
     * An empty field keeps the old name; a name is saved, then the home screen opens.
     */
    void saveName() {
        // Trimmed, so a name of only spaces counts as empty and is not saved.
        String name = editName.getText().toString().trim();
        if (name.isEmpty()) {
            return;
        }
        SharedPreferences.Editor editor = getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE).edit();
        editor.putString("phone_name", name);
        // commit writes before returning, so the name is stored before the next screen starts.
        editor.commit();
        startActivity(new Intent(this, Launcher.class));
        // Closing this form keeps Back on the home screen from returning to it.
        finish();
    }
}
