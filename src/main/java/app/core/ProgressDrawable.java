/*
 * Runs an indeterminate linear progress animation. An ObjectAnimator loops the animationFraction
 * property from 0 to 1 every 333 ms, and each update recomputes the segment positions in
 * preStartValues, may shift the segment colors in preStartValueTypes, and invalidates the host
 * drawable. listener must be set before start or pause, because both call resetColors, which reads
 * its theme.
 */
package app.core;

import android.animation.ObjectAnimator;
import android.util.Property;

import java.util.Arrays;

public final class ProgressDrawable extends AnimatorHolder<ObjectAnimator> {
    public MotionInterpolator interpolator;
    public boolean needsColorReset;
    public float animationFraction;
    public ObjectAnimator animator;
    public int colorIndex = 1;
    public final BaseProgressSpec config;
    /** The drawable this animator drives; its alpha (theme) is applied to the segment colors. */
    public SpinnerHostDrawable listener;

    public static final Property<ProgressDrawable, Float> ANIMATION_FRACTION = new Property<ProgressDrawable, Float>(Float.class, "animationFraction") {
        @Override
        public final Float get(ProgressDrawable drawable) {
            return Float.valueOf(drawable.animationFraction);
        }

        @Override
        public final void set(ProgressDrawable drawable, Float value) {
            drawable.animationFraction = value.floatValue();
            // Converts the fraction into milliseconds of the 333 ms cycle; for example, a fraction
            // of 0.5 gives 166.
            int floatValue = (int) (drawable.animationFraction * 333.0f);
            drawable.preStartValues[0] = 0.0f;
            // The elapsed milliseconds are turned into a fraction over a span of 667.
            float v04 = drawable.computeFraction(floatValue, 0, 667);
            float[] fArr = drawable.preStartValues;
            fArr[1] = fArr[2] = drawable.interpolator.getInterpolation(v04);
            float[] fArr2 = drawable.preStartValues;
            // 0.49925038 equals 333/667, so the second pair of positions runs 333 ms of the 667 ms
            // span ahead of the first pair.
            fArr2[3] = fArr2[4] = drawable.interpolator.getInterpolation(v04 + 0.49925038f);
            drawable.preStartValues[5] = 1.0f;
            // The color shift runs once per armed reset, when entry 3 drops below 1. Older colors
            // move down one slot, and slot 0 takes config.colors[colorIndex] with the host's alpha
            // applied.
            if (drawable.needsColorReset && drawable.preStartValues[3] < 1.0f) {
                drawable.preStartValueTypes[2] = drawable.preStartValueTypes[1];
                drawable.preStartValueTypes[1] = drawable.preStartValueTypes[0];
                drawable.preStartValueTypes[0] = MaterialResources.withAlpha(drawable.config.colors[drawable.colorIndex], drawable.listener.theme);
                drawable.needsColorReset = false;
            }
            drawable.listener.invalidateSelf();
        }
    };


    public ProgressDrawable(LinearIndicatorSpec baseAnimationSpec) {
        super(3);
        this.config = baseAnimationSpec;
        this.interpolator = new MotionInterpolator();
    }

    @Override
    public void end() {
        ObjectAnimator pi = this.animator;
        if (pi != null) {
            pi.cancel();
        }
    }

    @Override
    public void applyTo(IconDrawer targetAnim) {
    }

    @Override
    public void start() {
        if (this.animator == null) {
            // The animator is created once and reused. A repeat count of -1
            // (ValueAnimator.INFINITE) with a null interpolator makes it run linearly with no end
            // until end() cancels it.
            this.animator = ObjectAnimator.ofFloat(this, ANIMATION_FRACTION, 0.0f, 1.0f);
            this.animator.setDuration(333L);
            this.animator.setInterpolator(null);
            this.animator.setRepeatCount(-1);
            this.animator.addListener(new ProgressAnimatorListener(this));
        }
        resetColors();
        this.animator.start();
    }

    @Override
    public void resume() {
    }

    @Override
    public void pause() {
        resetColors();
    }

    public void resetColors() {
        this.needsColorReset = true;
        // The index restarts at 1 because every slot is filled with colors[0] just below.
        this.colorIndex = 1;
        Arrays.fill(this.preStartValueTypes, MaterialResources.withAlpha(this.config.colors[0], this.listener.theme));
    }

    @Override
    public void cancel() {
    }
}
