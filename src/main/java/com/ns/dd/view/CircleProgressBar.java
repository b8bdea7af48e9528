/*
 * Draws a full track circle and a clockwise progress arc from twelve o'clock, with the percent
 * text centred. Everything is recomputed from the view size on each draw; setProgress only clamps
 * the value and invalidates.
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

/** A ring filled clockwise from the top in proportion to a 0-100 progress, with the percent in its middle. */
public class CircleProgressBar extends View {
    public final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF ringRect = new RectF();
    public int progress;

    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(DeviceUtils.dpToPx(8f));
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(DeviceUtils.dpToPx(28f));
    }

    public void setProgress(int progress) {
        // Out-of-range values are clamped, so 130 becomes 100 and -5 becomes 0, and the sweep
        // never exceeds a full circle.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        float inset = ringPaint.getStrokeWidth() / 2f;
        // Insetting by half the stroke keeps the full stroke width inside the view bounds.
        ringRect.set(inset, inset, getWidth() - inset, getHeight() - inset);
        ringPaint.setColor(0x33FFFFFF);
        canvas.drawOval(ringRect, ringPaint);
        ringPaint.setColor(Color.WHITE);
        // -90 degrees is straight up; for example, progress 25 sweeps 90 degrees and ends at three
        // o'clock.
        canvas.drawArc(ringRect, -90f, 360f * progress / 100f, false, ringPaint);
        float y = getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2f;
        canvas.drawText(progress + "%", getWidth() / 2f, y, textPaint);
    }
}
