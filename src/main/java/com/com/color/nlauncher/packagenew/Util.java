package com.com.color.nlauncher.packagenew;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.com.color.nlauncher.text_libary.StrokeTextView;

/**
 * View factories for screens that build their layouts in code. Each makes one view with
 * FrameLayout.LayoutParams of the given width and height, placed by the gravity its name says;
 * the two offsets are the margins from the sides that gravity anchors to (left and top, or the
 * bottom for the bottom frames, the right for the right frame).
 */
public class Util {

    private static FrameLayout.LayoutParams params(int width, int height, int gravity, int left, int top) {
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(width, height);
        layoutParams.gravity = gravity;
        layoutParams.leftMargin = left;
        layoutParams.topMargin = top;
        return layoutParams;
    }

    private static <T extends View> T placed(T view, FrameLayout.LayoutParams layoutParams) {
        view.setLayoutParams(layoutParams);
        return view;
    }

    /** At the top, left from the start by left and down from the top by top. */
    public static FrameLayout createFrameTop(Context context, int left, int top, int width, int height) {
        return placed(new FrameLayout(context), params(width, height, Gravity.TOP, left, top));
    }

    /** At the bottom, left from the start by left and up from the bottom by bottom. */
    public static FrameLayout createFrameBottom(Context context, int left, int bottom, int width, int height) {
        FrameLayout.LayoutParams layoutParams = params(width, height, Gravity.BOTTOM, left, 0);
        layoutParams.bottomMargin = bottom;
        return placed(new FrameLayout(context), layoutParams);
    }

    /** Centred across the bottom, up from it by bottom. */
    public static FrameLayout createFrameBottomCenter(Context context, int left, int bottom, int width, int height) {
        FrameLayout.LayoutParams layoutParams = params(width, height, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, left, 0);
        layoutParams.bottomMargin = bottom;
        return placed(new FrameLayout(context), layoutParams);
    }

    /** In the centre, moved by the left and top margins. */
    public static FrameLayout createFrameCenter(Context context, int left, int top, int width, int height) {
        return placed(new FrameLayout(context), params(width, height, Gravity.CENTER, left, top));
    }

    /** At the right, in from it by right and down from the top by top. */
    public static FrameLayout createFrameRight(Context context, int right, int top, int width, int height) {
        FrameLayout.LayoutParams layoutParams = params(width, height, Gravity.RIGHT, 0, top);
        layoutParams.rightMargin = right;
        return placed(new FrameLayout(context), layoutParams);
    }

    /** At the left, in from it by left and down from the top by top. */
    public static FrameLayout createFrameLEFT(Context context, int left, int top, int width, int height) {
        return placed(new FrameLayout(context), params(width, height, Gravity.LEFT, left, top));
    }

    /** At the left, in from it by left and down from the top by top. */
    public static ImageView createImageViewLeft(Context context, int left, int top, int width, int height) {
        return placed(new ImageView(context), params(width, height, Gravity.LEFT, left, top));
    }

    /** In the top left corner, in by left and down by top. */
    public static ImageView createImageViewLeftTOP(Context context, int left, int top, int width, int height) {
        return placed(new ImageView(context), params(width, height, Gravity.LEFT | Gravity.TOP, left, top));
    }

    /** At the left, centred down its parent, moved by the left and top margins. */
    public static ImageView createImageViewLeftCenter(Context context, int left, int top, int width, int height) {
        return placed(new ImageView(context), params(width, height, Gravity.LEFT | Gravity.CENTER_VERTICAL, left, top));
    }

    /** Centred across the top, down from it by top. */
    public static TextView createTextViewTopCener(Context context, int left, int top, int width, int height) {
        return placed(new TextView(context), params(width, height, Gravity.TOP | Gravity.CENTER_HORIZONTAL, left, top));
    }

    /** In the centre, moved by the left and top margins. */
    public static TextView createTextViewCenter(Context context, int left, int top, int width, int height) {
        return placed(new TextView(context), params(width, height, Gravity.CENTER, left, top));
    }

    /** In the centre, moved by the left and top margins; a text that can draw an outline. */
    public static StrokeTextView createTextViewCenter_Stroke(Context context, int left, int top, int width, int height) {
        return placed(new StrokeTextView(context), params(width, height, Gravity.CENTER, left, top));
    }

    /**
     * A tile of one colour for a palette row, with the left and top margins. A small gap on its
     * right keeps neighbouring tiles apart.
     */
    public static CardView addButtonColorText(Context context, int left, int top, int width, int height, int color) {
        CardView cardView = new CardView(context);
        FrameLayout.LayoutParams layoutParams = params(width, height, Gravity.LEFT | Gravity.CENTER_VERTICAL, left, top);
        layoutParams.rightMargin = width / 10;
        cardView.setLayoutParams(layoutParams);
        cardView.setCardElevation(0.0f);
        cardView.setRadius(width / 10);
        cardView.setCardBackgroundColor(color);
        return cardView;
    }

    /**
     * A tab of the bottom bar with its label in white, with the left and top margins. It has no
     * background of its own: the screen sets the highlight on the chosen tab.
     */
    public static CardView addNewTabText(Context context, String name, int left, int top, int width, int height) {
        CardView cardView = new CardView(context);
        FrameLayout.LayoutParams layoutParams = params(width, height, Gravity.LEFT | Gravity.CENTER_VERTICAL, left, top);
        cardView.setLayoutParams(layoutParams);
        cardView.setCardElevation(0.0f);
        cardView.setBackgroundResource(0);

        TextView textView = new TextView(context);
        FrameLayout.LayoutParams layoutParamsText = params(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER, 0, 0);
        textView.setLayoutParams(layoutParamsText);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        textView.setTextColor(Color.WHITE);
        textView.setText(name);
        cardView.addView(textView);
        return cardView;
    }
}
