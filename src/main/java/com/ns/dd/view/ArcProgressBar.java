/*
 * Draws a progress gauge as a 270-degree open arc: a faint full-length track, then the finished
 * part over it, with the percent text centred in the view. setProgress and setFinishedStrokeColor
 * only store a value and invalidate, so all geometry is worked out again in onDraw from the
 * current size.
 */
package com.ns.dd.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import app.core.DeviceUtils;

/** An open arc filled in proportion to a 0-100 progress, with the percent in its middle. */
public class ArcProgressBar extends View {
    public final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF arcRect = new RectF();
    public int progress;
    public int finishedStrokeColor = Color.WHITE;
    public int unfinishedStrokeColor = 0x33FFFFFF;

    public ArcProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setStrokeWidth(DeviceUtils.dpToPx(6f));
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(DeviceUtils.dpToPx(24f));
    }

    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    public void setFinishedStrokeColor(int color) {
        this.finishedStrokeColor = color;
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Half the stroke is inset on every side so the thick rounded stroke stays inside the view
        // instead of being clipped at its edges.
        float inset = arcPaint.getStrokeWidth() / 2f;
        arcRect.set(inset, inset, getWidth() - inset, getHeight() - inset);
        arcPaint.setColor(unfinishedStrokeColor);
        // Angles run clockwise from three o'clock, so starting at 135 and sweeping 270 leaves the
        // gap at the bottom; for example, progress 50 sweeps 135 degrees and ends straight up at
        // 270.
        canvas.drawArc(arcRect, 135f, 270f, false, arcPaint);
        arcPaint.setColor(finishedStrokeColor);
        canvas.drawArc(arcRect, 135f, 270f * progress / 100f, false, arcPaint);
        // Moves the baseline down by half of ascent plus descent (ascent is negative), so the text
        // is centred vertically instead of sitting on the middle line.
        float y = getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2f;
        canvas.drawText(progress + "%", getWidth() / 2f, y, textPaint);
    }
}
