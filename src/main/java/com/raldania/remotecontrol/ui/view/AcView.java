/*
 * Draws a temperature dial: a grey 300-degree track with tick marks, a coloured arc filled in
 * proportion to the temperature, the value in degrees Celsius at the centre and a round knob at
 * the end of the arc. The paints are built once in the constructor and reused by onDraw, which
 * works out all geometry from mTemperature on every pass. subTem and increaseTem step that value
 * within 16 to 30 and request a redraw.
 */
package com.raldania.remotecontrol.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;

public class AcView extends View {

    /**
     * Kept between 16 and 30 by subTem and increaseTem; the starting value of 23 puts the knob at
     * the top of the dial.
     */
    private int mTemperature = 23;
    private static final int WIDTH = 216;

    private Paint mUnCoverArcPaint;
    private Paint mCoverArcPaint;
    private Paint mPointPaint;
    private Paint mTemperaturePaint;
    private Paint mCirclePaint;

    public AcView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    private void initPaint() {
        mUnCoverArcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mUnCoverArcPaint.setStyle(Paint.Style.STROKE);
        mUnCoverArcPaint.setStrokeWidth(dp2px(6));
        mUnCoverArcPaint.setColor(Color.parseColor("#f0f0f0"));

        mCoverArcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mCoverArcPaint.setStyle(Paint.Style.STROKE);
        mCoverArcPaint.setStrokeWidth(dp2px(6));
        mCoverArcPaint.setColor(Color.parseColor("#6BE0EF"));

        mPointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPointPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        mPointPaint.setColor(Color.parseColor("#05BCD5"));
        mPointPaint.setStrokeWidth(dp2px(3));

        mTemperaturePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTemperaturePaint.setTextSize(sp2px(30));
        mTemperaturePaint.setColor(Color.parseColor("#05BCD5"));
        mTemperaturePaint.setTextAlign(Paint.Align.CENTER);

        mCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mCirclePaint.setColor(Color.parseColor("#00BCD4"));

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Always square at 216dp regardless of the parent's constraints; the arc rect (8..208dp,
        // centred at 108dp with the 100dp radius of the knob) assumes this size.
        setMeasuredDimension(dp2px(WIDTH), dp2px(WIDTH));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The grey track starts at 120 degrees, measured clockwise from three o'clock, and runs
        // 300 degrees, so the 60-degree gap is centred at the bottom.
        canvas.drawArc(new RectF(dp2px(8), dp2px(8), dp2px(208), dp2px(208)), 120, 300, false, mUnCoverArcPaint);

        canvas.save();
        canvas.translate(dp2px(WIDTH/2), dp2px(WIDTH/2));
        int radius = dp2px(WIDTH/2-14);
        float startAngle = 120;
        // There are fifteen ticks, one per whole degree from 16 to 30, spaced 300/14 degrees apart
        // so the first and last fall on the ends of the arc; each tick is drawn along the x axis
        // after a rotation, which save and restore undo.
        for (int i=0; i<15; ++i) {
            canvas.save();
            canvas.rotate(startAngle);
            canvas.drawLine(radius*7/9f, 0, radius*8/9f, 0, mPointPaint);
            startAngle += 300/14f;
            canvas.restore();
        }
        canvas.restore();


        // At 23 the sweep is 7 × 300/14 = 150 degrees, so the filled arc ends at 270 degrees,
        // straight up.
        float sweepAngle = (mTemperature-16)*(300/14f);
        canvas.drawArc(new RectF(dp2px(8), dp2px(8), dp2px(208), dp2px(208)), 120, sweepAngle, false, mCoverArcPaint);

        canvas.save();
        canvas.translate(dp2px(WIDTH/2), dp2px(WIDTH/2));
        // 文字垂直居中: 基线下移 (ascent+descent) 绝对值的一半
        float y = Math.abs(mTemperaturePaint.ascent() + mTemperaturePaint.descent())/2;
        canvas.drawText(mTemperature + "˚C", 0, y, mTemperaturePaint);

        // The text is drawn before this rotation so it stays upright; the knob then sits at 100dp,
        // the arc's radius, exactly on the tip of the filled arc.
        canvas.rotate(120 + sweepAngle);
        canvas.drawCircle(dp2px(100), 0, dp2px(8), mCirclePaint);
        canvas.restore();

    }

    /**
     * The cast truncates, so fractional pixel sizes round down.
     */
    private int dp2px(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private int sp2px(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }

    /**
     * The view redraws only when the value changes, so a press at either limit does nothing.
     */
    public void subTem() {
        if (mTemperature > 16) {
            --mTemperature;
            invalidate();
        }
    }

    public void increaseTem() {
        if (mTemperature < 30) {
            ++mTemperature;
            invalidate();
        }
    }
}
