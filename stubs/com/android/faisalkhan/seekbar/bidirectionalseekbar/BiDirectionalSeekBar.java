/*
 * Stand-in for the BiDirectionalSeekBar library (com.android.faisalkhan.seekbar), which no registry
 * here serves: only the members TextEditActivity calls. A slider whose value, between the min and
 * the max, follows a drag and is reported to its OnProgressChangeListener.
 */
package com.android.faisalkhan.seekbar.bidirectionalseekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * A title above a row of sticks with the value's label under it. The zero stick is drawn in its
 * own colour, and the track from zero to the value in the indicator colour.
 */
public class BiDirectionalSeekBar extends View {

    public interface OnProgressChangeListener {
        void onProgressChanged(BiDirectionalSeekBar bidirectionalSeekBar, int progress, boolean fromUser);
    }

    private int minValue = 0;
    private int maxValue = 100;
    private int progress = 0;
    private boolean percentageSign;
    private int indicatorColor = Color.RED;
    private int labelColor = Color.WHITE;
    private String title = "";
    private int titleSize = 1;
    private int titleColor = Color.WHITE;
    private int stickColor = Color.WHITE;
    private int zeroStickColor = Color.RED;
    private int stickGap = 20;
    private int style = 1;
    private OnProgressChangeListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BiDirectionalSeekBar(Context context) {
        super(context);
    }

    public void setMinValue(int minValue) {
        this.minValue = minValue;
        setProgress(progress);
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
        setProgress(progress);
    }

    /** Sets the value, held between the min and the max, without reporting it. */
    public void setProgress(int progress) {
        this.progress = Math.max(minValue, Math.min(maxValue, progress));
        invalidate();
    }

    /** Shows a % after the value in the label. */
    public void setPercentageSign(boolean percentageSign) {
        this.percentageSign = percentageSign;
        invalidate();
    }

    public void setIndicatorColor(int color) {
        indicatorColor = color;
        invalidate();
    }

    public void setLabelColor(int color) {
        labelColor = color;
        invalidate();
    }

    public void setSeekBarTitle(String title) {
        this.title = title;
        requestLayout();
    }

    /** The title's size as a multiple of the label's. */
    public void setSeekBarTitleSize(int size) {
        titleSize = size;
        requestLayout();
    }

    public void setSeekBarTitleColor(int color) {
        titleColor = color;
        invalidate();
    }

    public void setStickColor(int color) {
        stickColor = color;
        invalidate();
    }

    public void setZeroStickColor(int color) {
        zeroStickColor = color;
        invalidate();
    }

    /** The gap between two sticks, in px. */
    public void setStickGap(int gap) {
        stickGap = Math.max(1, gap);
        invalidate();
    }

    /** 0 draws the track as a plain line; any other style draws it as a row of sticks. */
    public void setSeekBarStyle(int style) {
        this.style = style;
        invalidate();
    }

    public void setOnProgressChangeListener(OnProgressChangeListener listener) {
        this.listener = listener;
    }

    private float labelSize() {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics());
    }

    private float stickHeight() {
        return labelSize() * 1.5f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (labelSize() * titleSize * 1.4f + stickHeight() + labelSize() * 1.6f) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    private float left() {
        return getPaddingLeft() + stickHeight() / 2;
    }

    private float right() {
        return getWidth() - getPaddingRight() - stickHeight() / 2;
    }

    private float xOf(int value) {
        if (maxValue == minValue) {
            return left();
        }
        return left() + (right() - left()) * (value - minValue) / (maxValue - minValue);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float label = labelSize();
        float top = getPaddingTop() + label * titleSize * 1.4f;
        float bottom = top + stickHeight();
        float middle = (top + bottom) / 2;

        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(label * titleSize);
        paint.setColor(titleColor);
        canvas.drawText(title, getWidth() / 2f, top - label * 0.4f, paint);

        paint.setStrokeWidth(Math.max(1, label / 8));
        paint.setColor(stickColor);
        if (style == 0) {
            canvas.drawLine(left(), middle, right(), middle, paint);
        } else {
            for (float x = left(); x <= right(); x += stickGap) {
                canvas.drawLine(x, top + stickHeight() / 4, x, bottom - stickHeight() / 4, paint);
            }
        }
        float zero = xOf(Math.max(minValue, Math.min(maxValue, 0)));
        float value = xOf(progress);
        paint.setColor(indicatorColor);
        paint.setStrokeWidth(Math.max(2, label / 4));
        canvas.drawLine(zero, middle, value, middle, paint);
        canvas.drawLine(value, top, value, bottom, paint);
        paint.setColor(zeroStickColor);
        canvas.drawLine(zero, top, zero, bottom, paint);

        paint.setTextSize(label);
        paint.setColor(labelColor);
        canvas.drawText(progress + (percentageSign ? "%" : ""), value, bottom + label * 1.2f, paint);
    }

    /** A press or a drag moves the value to the touched place and reports it. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                // falls through: a press sets the value as a drag does
            case MotionEvent.ACTION_MOVE:
                float fraction = (event.getX() - left()) / Math.max(1, right() - left());
                int value = minValue + Math.round(fraction * (maxValue - minValue));
                value = Math.max(minValue, Math.min(maxValue, value));
                if (value != progress) {
                    progress = value;
                    invalidate();
                    if (listener != null) {
                        listener.onProgressChanged(this, progress, true);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                return true;
        }
        return super.onTouchEvent(event);
    }
}
