package app.core;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.util.Property;

import java.util.ArrayList;
import java.util.List;

/**
 * Drawable whose visibility changes are animated through a grow fraction.
 */
public abstract class GrowFadeDrawable extends Drawable implements Animatable {
    /**
     * Animator property for growFraction. The getter reports getGrowFraction(), which is 1 when
     * neither direction is animated. The setter redraws only when the value actually changes.
     */
    public static final Property<GrowFadeDrawable, Float> GROW_FRACTION = new Property<GrowFadeDrawable, Float>(Float.class, "growFraction") {
        @Override
        public Float get(GrowFadeDrawable object) {
            return object.getGrowFraction();
        }

        @Override
        public void set(GrowFadeDrawable object, Float value) {
            float fraction = value;
            if (object.growFraction != fraction) {
                object.growFraction = fraction;
                object.invalidateSelf();
            }
        }
    };
    public final BaseProgressSpec animationState;
    /**
     * Null whenever no listener is registered: addListener creates the list on demand and
     * removeListener drops it once it empties.
     */
    public List<IconDrawer> listeners;
    public final Context context;
    public final Paint paint = new Paint();
    public ValueAnimator showAnimator;
    public ValueAnimator hideAnimator;
    public float growFraction;
    public AnimationScaleReader durationScale;
    public int alpha = 255;
    /**
     * True only while endAnimators runs. It is restored rather than cleared, so nested calls keep
     * the outer value.
     */
    public boolean isEnding;

    public GrowFadeDrawable(Context context, BaseProgressSpec animationState) {
        this.context = context;
        this.animationState = animationState;
        durationScale = new AnimationScaleReader();
        invalidateSelf();
    }

    /**
     * Calls {@link Drawable#setVisible(boolean, boolean)} on {@code drawable}, bypassing the
     * animated visibility handling of this class.
     */
    public static boolean superSetVisible(GrowFadeDrawable drawable, boolean visible, boolean restart) {
        return drawable.callSuperSetVisible(visible, restart);
    }

    /**
     * Removes {@code listener} from {@link #listeners}.
     *
     * @param listener the callback to remove from the drawable.
     * @return whether the listener was registered.
     */
    public boolean removeListener(IconDrawer listener) {
        if (listeners != null && listeners.contains(listener)) {
            listeners.remove(listener);
            if (listeners.isEmpty()) {
                listeners = null;
            }
            return true;
        }
        return false;
    }

    /**
     * Adds {@code listener} to {@link #listeners} if it is not already in the list.
     *
     * @param listener the callback to add to the drawable.
     */
    public void addListener(IconDrawer listener) {
        if (listeners == null) {
            listeners = new ArrayList<>();
        }

        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /**
     * Returns the grow fraction of the drawable, or 1 if neither showing nor hiding is animated.
     */
    public float getGrowFraction() {
        // With both behaviors 0 the drawable always reports itself fully grown, whatever the field
        // holds.
        return animationState.showBehavior != 0 || animationState.hideBehavior != 0 ? growFraction : 1f;
    }

    @Override
    public int getAlpha() {
        return alpha;
    }

    /**
     * Sets the visibility of the drawable. The change is animated only if {@code animate} is true and
     * the system animator duration scale is positive.
     */
    public boolean setVisible(boolean visible, boolean restart, boolean animate) {
        float systemAnimatorDurationScale = durationScale.getAnimatorDurationScale(context.getContentResolver());
        // A duration scale of 0 or less turns every request into an immediate change.
        boolean animated = animate && systemAnimatorDurationScale > 0f;
        return animateVisibility(visible, restart, animated);
    }

    @Override
    public int getOpacity() {
        return android.graphics.PixelFormat.TRANSLUCENT;
    }

    @Override
    public void start() {
        // start and stop never animate; they apply the visibility at once with restart set.
        animateVisibility(true, true, false);
    }

    @Override
    public void stop() {
        animateVisibility(false, true, false);
    }

    @Override
    public boolean isRunning() {
        return isShowAnimating() || isHideAnimating();
    }

    /**
     * Hides the drawable without animating.
     */
    public boolean hideImmediately() {
        return setVisible(false, false, false);
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    /**
     * Called in {@link #animateVisibility(boolean, boolean, boolean)} to create the {@link #showAnimator}.
     */
    private void initializeShowAnimator() {
        // Grows from 0 to 1 over 500 ms; the hide animator mirrors this from 1 to 0.
        showAnimator = ObjectAnimator.ofFloat(this, GROW_FRACTION, new float[]{0f, 1f});
        showAnimator.setDuration(500);
        showAnimator.setInterpolator(Interpolators.EASE_IN_OUT);
        ValueAnimator animator = showAnimator;
        if (animator != null && animator.isRunning()) {
            throw new IllegalArgumentException("Cannot set showAnimator while the current showAnimator is running.");
        }
        showAnimator = animator;
        animator.addListener(new ShowAnimatorListener(this));
    }

    /**
     * Called in {@link #animateVisibility(boolean, boolean, boolean)} to create the {@link #hideAnimator}.
     */
    private void initializeHideAnimator() {
        hideAnimator = ObjectAnimator.ofFloat(this, GROW_FRACTION, new float[]{1f, 0f});
        hideAnimator.setDuration(500);
        hideAnimator.setInterpolator(Interpolators.EASE_IN_OUT);
        ValueAnimator animator = hideAnimator;
        if (animator != null && animator.isRunning()) {
            throw new IllegalArgumentException("Cannot set hideAnimator while the current hideAnimator is running.");
        }
        hideAnimator = animator;
        animator.addListener(new TransitionEndListener(this));
    }

    @Override
    public boolean setVisible(boolean visible, boolean restart) {
        return setVisible(visible, restart, true);
    }

    public boolean animateVisibility(boolean visible, boolean restart, boolean animate) {
        // Both animators are created on first use, so the first call of either direction pays for
        // both.
        if (showAnimator == null) {
            initializeShowAnimator();
        }

        if (hideAnimator == null) {
            initializeHideAnimator();
        }
        // Hiding an already hidden drawable changes nothing and reports false.
        if (!isVisible() && !visible) {
            return false;
        }

        ValueAnimator animator = visible ? showAnimator : hideAnimator;

        if (!animate) {
            // Either way the chosen animator lands on its end value, so growFraction ends at 1
            // after showing and 0 after hiding.
            if (animator.isRunning()) {
                animator.end();
            } else {
                endAnimators(animator);
            }
            return super.setVisible(visible, false);
        }

        // A repeated animated request in the same direction while it runs is ignored.
        if (animate && animator.isRunning()) {
            return false;
        }

        // When hiding, Drawable visibility is not changed here and true is returned.
        boolean visibilityChanged = true;
        // Make sure we'll be drawn if we are supposed to show ourselves.
        if (visible) {
            visibilityChanged = super.setVisible(visible, false);
        }

        // A direction whose behavior is 0 skips the animation and jumps straight to the end value.
        boolean hasTimings = visible ? animationState.showBehavior != 0 : animationState.hideBehavior != 0;
        if (!hasTimings) {
            endAnimators(animator);
        } else if (restart || !animator.isPaused()) {
            // A paused animator is resumed unless a restart is requested.
            animator.start();
        } else {
            animator.resume();
        }

        return visibilityChanged;
    }

    /**
     * Ends the given animators while {@link #isEnding} is set.
     */
    public final void endAnimators(ValueAnimator... animators) {
        // Saving and restoring the flag lets endAnimators be called while it is already running.
        boolean wasEnding = isEnding;
        isEnding = true;
        for (ValueAnimator animator : animators) {
            animator.end();
        }
        isEnding = wasEnding;
    }

    /**
     * Returns true if {@link #showAnimator} is currently animating.
     */
    public boolean isShowAnimating() {
        return showAnimator != null && showAnimator.isRunning();
    }

    /**
     * Returns true if {@link #hideAnimator} is currently animating.
     */
    public boolean isHideAnimating() {
        return hideAnimator != null && hideAnimator.isRunning();
    }

    private boolean callSuperSetVisible(boolean visible, boolean restart) {
        return super.setVisible(visible, restart);
    }
}
