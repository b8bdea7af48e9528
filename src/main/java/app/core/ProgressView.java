/*
 * A custom view drawn wholly in onDraw with one shared Paint. Each setter stores its value and
 * calls invalidate, so the next frame redraws from the fields.
 */
package app.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A linear progress indicator (Material-like): a track with an indicator filled up to progress / max;
 * indeterminate shows the whole track in the indicator color, pulsing.
 */
public class ProgressView<S> extends View {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public int max = 100;
    public int progress;
    public int indicatorColor = 0xFF2196F3;
    public boolean indeterminate;

    public ProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMax(int max) {
        this.max = max;
        invalidate();
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    public void setIndicatorColor(int color) {
        this.indicatorColor = color;
        invalidate();
    }

    public void setIndeterminate(boolean indeterminate) {
        this.indeterminate = indeterminate;
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Using half the height as corner radius gives fully rounded ends.
        float radius = getHeight() / 2f;
        paint.setColor(indicatorColor);
        // setColor also sets alpha from the color, so the alpha must be set after it; the track is
        // the indicator color at 0x40.
        paint.setAlpha(0x40);
        canvas.drawRoundRect(0, 0, getWidth(), getHeight(), radius, radius, paint);
        // Example: with max 100, progress 30 fills 0.3 of the width, progress 150 is clamped to
        // the full width, and a max of 0 or below draws no indicator.
        float fraction = indeterminate ? 1f : max <= 0 ? 0f : Math.max(0f, Math.min(1f, progress / (float) max));
        // The indeterminate alpha swings between 0x80 and 0xFF as |sin(t / 300 ms)|, one pulse
        // about every 942 ms.
        paint.setAlpha(indeterminate ? (int) (0x80 + 0x7F * Math.abs(Math.sin(System.currentTimeMillis() / 300.0))) : 0xFF);
        canvas.drawRoundRect(0, 0, getWidth() * fraction, getHeight(), radius, radius, paint);
        if (indeterminate) {
            // Requests the next frame only while indeterminate, so a determinate bar redraws only
            // after setter calls.
            postInvalidateOnAnimation();
        }
    }
}
