/*
 * Draws outlined text by rendering the view twice per frame: first as a stroke in the outline
 * colour, then as a fill in the saved text colour on top. While onDraw swaps colours, an isDrawing
 * flag blocks invalidate(), since setTextColor would otherwise schedule another redraw.
 */
package com.com.color.nlauncher.text_libary;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

public class StrokeTextView extends AppCompatTextView {

    private static final int DEFAULT_STROKE_WIDTH = 0;
    private int _strokeColor = Color.WHITE;
    private float _strokeWidth = DEFAULT_STROKE_WIDTH;

    /**
     * True only inside the two-pass branch of onDraw, where it makes invalidate() a no-op.
     */
    private boolean isDrawing;

    public StrokeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StrokeTextView(Context context) {
        super(context);
    }


    @Override
    public void invalidate() {
        if (isDrawing) return;

        super.invalidate();
    }


    public void setStrokeColor(int color) {
        _strokeColor = color;
        invalidate();
    }

    public void setStrokeWidth(float width) {
        _strokeWidth = width;
        invalidate();
    }


    /**
     * Converts width from the given TypedValue unit, e.g. 2 in COMPLEX_UNIT_DIP at density 3 gives
     * 6 px. Unlike the other setter it does not invalidate, so the change shows on the next
     * redraw.
     */
    public void setStrokeWidth(int unit, float width) {
        _strokeWidth = TypedValue.applyDimension(unit, width, getContext().getResources().getDisplayMetrics());
    }


    @Override
    protected void onDraw(Canvas canvas) {
        // A zero or negative width skips the outline and draws once as a normal TextView.
        if (_strokeWidth > 0) {
            isDrawing = true;

            Paint textPaint = getPaint();
            // Saved before the colour is swapped so the fill pass can restore the real text
            // colour.
            int currentTextColor = getCurrentTextColor();

            textPaint.setStyle(Paint.Style.STROKE);
            textPaint.setStrokeWidth(_strokeWidth);
            setTextColor(_strokeColor);
            super.onDraw(canvas);

            // Returning the shared paint to FILL also leaves it in its normal state for later
            // draws.
            textPaint.setStyle(Paint.Style.FILL);
            setTextColor(currentTextColor);
            super.onDraw(canvas);

            isDrawing = false;
        } else {
            super.onDraw(canvas);
        }
    }
}
