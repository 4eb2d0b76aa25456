/*
 * Stand-in for the IndicatorSeekBar widget, which no registry here serves: a SeekBar with one step
 * per tick text, each text drawn under its step.
 */
package com.warkiz.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.SeekBar;

/**
 * Extends SeekBar and takes its step count from the tick texts, whereas the library's widget is
 * its own View with the tick count set separately.
 */
public class IndicatorSeekBar extends SeekBar {

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String[] tickTexts = new String[0];

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
                getResources().getDisplayMetrics()));
    }

    public void customTickTexts(String[] texts) {
        tickTexts = texts;
        setMax(Math.max(texts.length - 1, 0));
        invalidate();
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft();
        float step = tickTexts.length > 1
                ? (getWidth() - left - getPaddingRight()) / (tickTexts.length - 1) : 0;
        for (int i = 0; i < tickTexts.length; i++) {
            canvas.drawText(tickTexts[i], left + i * step, getHeight() - textPaint.descent(), textPaint);
        }
    }
}
