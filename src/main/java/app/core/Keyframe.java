/*
 * Holds one animation segment: its start and end values, the frames they sit at, and either one
 * interpolator or separate x and y interpolators. Frames are turned into progress fractions of the
 * owning composition and cached, so isInRange can cheaply test a progress value against them. A
 * keyframe built from a single value has no composition and spans the whole 0 to 1 range.
 */
package app.core;

import android.graphics.PointF;
import android.view.animation.Interpolator;

public class Keyframe<T> {
    public final Composition keyframeGroup;

    // Sentinel values mark cached results that have not been computed yet.
    public float cachedEndProgress = -3.9876458E6f;

    public float cachedStartProgress = -3.9876458E6f;

    public int endSentinel = 784923401;

    public Float endFrame;

    public int startSentinel = 784923401;

    public final float startFrame;

    public final T startValue;

    public T endValue;

    public final Interpolator interpolator;

    /**
     * Float.MIN_VALUE marks these two fraction caches as not yet computed.
     */
    public float cachedEndFraction = Float.MIN_VALUE;

    public float cachedStartFraction = Float.MIN_VALUE;

    public final Interpolator xInterpolator;

    public final Interpolator yInterpolator;

    public PointF startPoint = null;

    public PointF endPoint = null;

    public Keyframe(Composition keyframeGroup, T startValue, T endValue, Interpolator interpolator, Interpolator xInterpolator, Interpolator yInterpolator, float startFrame, Float endFrame) {
        this.keyframeGroup = keyframeGroup;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    public Keyframe(Composition keyframeGroup, T startValue, T endValue, Interpolator interpolator, float startFrame, Float endFrame) {
        this.keyframeGroup = keyframeGroup;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    public Keyframe(Composition keyframeGroup, T startValue, T endValue, Interpolator xInterpolator, Interpolator yInterpolator, float startFrame, Float endFrame) {
        this.keyframeGroup = keyframeGroup;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = null;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * Both values are the same and the frames are unbounded, so the keyframe is static, and with
     * no composition its progress runs from 0 to 1.
     */
    public Keyframe(T value) {
        keyframeGroup = null;
        startValue = value;
        endValue = value;
        interpolator = null;
        xInterpolator = null;
        yInterpolator = null;
        startFrame = Float.MIN_VALUE;
        endFrame = Float.MAX_VALUE;
    }

    public boolean isInRange(float progress) {
        // The range is half-open, so a progress equal to the end progress falls outside this
        // keyframe.
        return progress >= getStartProgress() && progress < getEndProgress();
    }

    public float getStartProgress() {
        if (keyframeGroup == null) {
            return 0.0f;
        }
        if (cachedStartFraction == Float.MIN_VALUE) {
            // Example: a composition starting at frame 10 with length 100 and a keyframe starting
            // at frame 30 give (30 - 10) / 100 = 0.2, which is cached for later calls.
            cachedStartFraction = (startFrame - keyframeGroup.startFrame) / keyframeGroup.getLength();
        }
        return cachedStartFraction;
    }

    public float getEndProgress() {
        if (keyframeGroup == null) {
            return 1.0f;
        }
        // Computed once, so later changes to endFrame do not alter the cached fraction.
        if (cachedEndFraction == Float.MIN_VALUE) {
            if (endFrame == null) {
                cachedEndFraction = 1.0f;
            } else {
                float startProgress = getStartProgress();
                // Continuing the example, endFrame 50 gives 0.2 + (50 - 30) / 100 = 0.4, so
                // isInRange accepts progress from 0.2 up to but not including 0.4, while a null
                // endFrame extends the keyframe to 1.
                float durationProgress = ((endFrame).floatValue() - startFrame) / keyframeGroup.getLength();
                cachedEndFraction = startProgress + durationProgress;
            }
        }
        return cachedEndFraction;
    }

    public boolean hasNoInterpolator() {
        return interpolator == null && xInterpolator == null && yInterpolator == null;
    }

    @Override
    public String toString() {
        return "Keyframe{startValue=" + startValue + ", endValue=" + endValue + ", startFrame=" + startFrame + ", endFrame=" + endFrame + ", interpolator=" + interpolator + '}';
    }
}
