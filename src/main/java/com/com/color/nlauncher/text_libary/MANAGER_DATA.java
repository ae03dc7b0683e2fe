/*
 * Holds process-wide static text styling values: a white-to-white gradient, font path, letter
 * spacing, stroke and text size. Any class can read or overwrite them, and the init methods put
 * most of them back to defaults.
 */
package com.com.color.nlauncher.text_libary;

import android.graphics.Color;

public class MANAGER_DATA {

    public static Gradient gradient_text1 = new Gradient(Color.WHITE, Color.WHITE);

    // Glitch
    public static final String DEFAULT_TEXT_GLITCH = "NOKIA";
    public static String TEXT_DATA_GLITCH_1 = "NOKIA";
    public static String fontGlitch_1 = "font/nfont.ttf";
    public static int space_character1 = 0;

    public static int stroke_text1 = 0;
    public static int color_stroke_text1 = 0;

    public static int CURRENT_SIZE_TEXT1 = 19;

    /**
     * Resets styling and text to defaults, but sets the font path to empty, not to its declared
     * initial path, and leaves CURRENT_SIZE_TEXT1 as it is.
     */
    public static void init() {
        gradient_text1 = new Gradient(Color.WHITE, Color.WHITE);
        stroke_text1 = 0;
        color_stroke_text1 = 0;
        fontGlitch_1 = "";
        space_character1 = 0;
        TEXT_DATA_GLITCH_1 = DEFAULT_TEXT_GLITCH;

    }

    /**
     * Same reset as init(), except space_character1 keeps its current value.
     */
    public static void init(boolean new_style) {
        gradient_text1 = new Gradient(Color.WHITE, Color.WHITE);
        stroke_text1 = 0;
        color_stroke_text1 = 0;
        fontGlitch_1 = "";
        TEXT_DATA_GLITCH_1 = DEFAULT_TEXT_GLITCH;

    }

}
