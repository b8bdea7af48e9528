/*
 * Draws five stars, each a ten-point path in its own cell, with a grey base and a colour fill
 * clipped to that star's share of the rating. Touches turn the x position into a rating rounded up
 * to the current step, and only a real change is stored and sent to the listener. setStar clamps
 * to 0..5 for values set in code, while touch input never goes below one step.
 */
package com.ns.dd.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import app.core.DeviceUtils;

/** Five stars; a tap or drag sets the rating in full or half steps and tells the listener. */
public class RatingBar extends View {
    public enum StepSize {
        HALF(0.5f), FULL(1f);

        public final float step;

        StepSize(float step) {
            this.step = step;
        }
    }

    public interface OnRatingChangeListener {
        void onRatingChange(RatingBar ratingBar, float star);
    }

    public static final int STAR_COUNT = 5;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Path starPath = new Path();
    public final int starSize = DeviceUtils.dpToPx(36f);
    public float star;
    /**
     * FULL by default, so touch ratings are whole stars unless HALF is set.
     */
    public StepSize stepSize = StepSize.FULL;
    public OnRatingChangeListener onRatingChangeListener;

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStar(float star) {
        this.star = Math.max(0f, Math.min(STAR_COUNT, star));
        invalidate();
    }

    public void setStepSize(StepSize stepSize) {
        this.stepSize = stepSize;
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        this.onRatingChangeListener = listener;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize(starSize * STAR_COUNT, widthMeasureSpec), resolveSize(starSize, heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A non-clickable bar returns false and leaves the event to its parents, so it serves as a
        // read-only display.
        if (!isClickable()) {
            return false;
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
            // Position as a fraction of the width, times five; for example, x = 130 in a 500 px
            // bar gives 1.3 stars.
            float raw = event.getX() / getWidth() * STAR_COUNT;
            // Rounds up to the step: with HALF, 1.3 / 0.5 = 2.6 goes to 3 and then to 1.5; with
            // FULL it becomes 2, so a touch anywhere in a star's cell counts that star.
            float stepped = (float) Math.ceil(raw / stepSize.step) * stepSize.step;
            // At least one step, so touching the left edge or beyond gives 0.5 or 1 rather than 0;
            // at most 5 when dragging past the right edge.
            float value = Math.max(stepSize.step, Math.min(STAR_COUNT, stepped));
            // Moves within the same step neither redraw nor repeat the listener call.
            if (value != star) {
                setStar(value);
                if (onRatingChangeListener != null) {
                    onRatingChangeListener.onRatingChange(this, value);
                }
            }
        }
        return true;
    }

    @Override
    public void onDraw(Canvas canvas) {
        float cell = getWidth() / (float) STAR_COUNT;
        float radius = Math.min(cell, getHeight()) / 2f;
        for (int i = 0; i < STAR_COUNT; i++) {
            float cx = cell * i + cell / 2f;
            float cy = getHeight() / 2f;
            starPath.reset();
            for (int p = 0; p < 10; p++) {
                // Ten points at 36-degree steps starting straight up; even points are the outer
                // tips at full radius, odd points the inner corners at 45% of it.
                double angle = Math.PI * p / 5 - Math.PI / 2;
                float r = p % 2 == 0 ? radius : radius * 0.45f;
                float x = cx + (float) (Math.cos(angle) * r);
                float y = cy + (float) (Math.sin(angle) * r);
                if (p == 0) {
                    starPath.moveTo(x, y);
                } else {
                    starPath.lineTo(x, y);
                }
            }
            starPath.close();
            paint.setColor(0x33000000);
            canvas.drawPath(starPath, paint);
            float fill = Math.max(0f, Math.min(1f, star - i));
            if (fill > 0f) {
                canvas.save();
                // The clip runs from the star's left edge across fill times its diameter; a rating
                // of 2.5 gives star 2 a fill of 0.5, so its left half is coloured. The save and
                // restore keep this clip from reaching later stars.
                canvas.clipRect(cx - radius, cy - radius, cx - radius + 2 * radius * fill, cy + radius);
                paint.setColor(0xFFFFC107);
                canvas.drawPath(starPath, paint);
                canvas.restore();
            }
        }
    }
}
