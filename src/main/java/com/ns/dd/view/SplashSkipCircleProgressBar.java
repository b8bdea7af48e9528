/*
 * Draws a background ring and a progress arc whose sweep is progress percent of 360 degrees,
 * starting at startAngle and going clockwise or counter-clockwise. The setters store colours,
 * direction and angle, then invalidate. setProgressAnim builds an Animation that moves progress
 * linearly from its value at call time to the target and redraws on every frame. Set the duration
 * with setAnimationDuration before calling setProgressAnim, because the duration is read when the
 * animation is built.
 */
package com.ns.dd.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.Transformation;

/**
 * The ring around the splash skip button: a background circle and an arc that fills up to the
 * progress (0..100), drawn from the start angle in either direction.
 */
public class SplashSkipCircleProgressBar extends View {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF bounds = new RectF();
    public int progressColor;
    public int progressBgColor;
    public boolean clockwise = true;
    public int startAngle;
    public float progress;
    public long animationDuration;
    /** Fills the ring to the target set by {@link #setProgressAnim(int)}. */
    public Animation progressAnimation;

    public SplashSkipCircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setCircleProgressColor(int color) {
        progressColor = color;
        invalidate();
    }

    public void setCircleProgressBgColor(int color) {
        progressBgColor = color;
        invalidate();
    }

    public void setClockwise(boolean clockwise) {
        this.clockwise = clockwise;
        invalidate();
    }

    public void setStartAngle(int startAngle) {
        this.startAngle = startAngle;
        invalidate();
    }

    public void setAnimationDuration(long duration) {
        animationDuration = duration;
    }

    /** Prepares the animation from the current progress to the target. */
    public void setProgressAnim(final int target) {
        // The start value is captured once, so the animation runs from the progress at setup time
        // even if progress changes later.
        final float from = progress;
        progressAnimation = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // Linear blend; for example, from 0 to target 100 at interpolatedTime 0.25 gives
                // 25.
                progress = from + (target - from) * interpolatedTime;
                invalidate();
            }
        };
        progressAnimation.setInterpolator(new LinearInterpolator());
        progressAnimation.setDuration(animationDuration);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The stroke is a twelfth of the smaller side, so a 72 px view gets 6 px and the ring
        // thickness scales with size.
        float stroke = Math.min(getWidth(), getHeight()) / 12f;
        paint.setStrokeWidth(stroke);
        bounds.set(stroke / 2, stroke / 2, getWidth() - stroke / 2, getHeight() - stroke / 2);
        paint.setColor(progressBgColor);
        canvas.drawArc(bounds, 0, 360, false, paint);
        paint.setColor(progressColor);
        float sweep = 360f * progress / 100f;
        // A negative sweep draws counter-clockwise; for example, progress 50 sweeps 180 degrees
        // from startAngle in the chosen direction.
        canvas.drawArc(bounds, startAngle, clockwise ? sweep : -sweep, false, paint);
    }
}
