/*
 * Tracks a progress value and maps it to a keyframe: setProgress clamps and stores it,
 * getCurrentKeyframe finds the keyframe it falls in, getKeyframeProgress turns it into a 0..1
 * position eased by that keyframe's interpolator, and the subclass's getValue(keyframe, fraction)
 * turns that into a value. Listeners are notified through cancel whenever the stored progress
 * changes.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * An animated value: keyframes of type K give a value of type A for the current progress (0..1).
 * Listeners are told whenever the progress moves; a value callback, when set, may supply the value
 * instead.
 */
public abstract class BaseKeyframeAnimation<K, A> {
    /** Told when the animation's value may have changed. */
    public interface AnimationListener {
        void onValueChanged();
    }

    public final List<AnimationListener> listeners = new ArrayList<>(1);
    public final List<? extends Keyframe<K>> keyframes;
    public float progress = 0f;
    public ValueCallback3<A> valueCallback;

    public BaseKeyframeAnimation(List<? extends Keyframe<K>> keyframes) {
        this.keyframes = keyframes;
    }

    /** The value between keyframe's start and end values at keyframeProgress (0..1 within the keyframe). */
    public abstract A getValue(Keyframe<K> keyframe, float keyframeProgress);

    public void setValueCallback(ValueCallback3<A> valueCallback) {
        this.valueCallback = valueCallback;
    }

    public float getStartProgress() {
        // With no keyframes the range defaults to 0..1.
        return this.keyframes.isEmpty() ? 0f : this.keyframes.get(0).getStartProgress();
    }

    public float getEndProgress() {
        return this.keyframes.isEmpty() ? 1f : this.keyframes.get(this.keyframes.size() - 1).getEndProgress();
    }

    /** Moves to progress, kept within the keyframes' range; listeners hear of any change. */
    public void setProgress(float progress) {
        // With no keyframes the progress is not stored and no listener is told.
        if (this.keyframes.isEmpty()) {
            return;
        }
        // Example: keyframes spanning 0.2 to 0.8 turn a request of 0.9 into 0.8 and one of 0.1
        // into 0.2.
        progress = Math.max(getStartProgress(), Math.min(progress, getEndProgress()));
        // An unchanged progress, including one clamped to the value already held, notifies no one.
        if (progress == this.progress) {
            return;
        }
        this.progress = progress;
        cancel();
    }

    /** Tells every listener that the value changed. */
    public void cancel() {
        for (int i = 0; i < this.listeners.size(); i++) {
            this.listeners.get(i).onValueChanged();
        }
    }

    /** The keyframe the progress falls in: the last one past the end, the first one before the start. */
    public Keyframe<K> getCurrentKeyframe() {
        if (this.keyframes.isEmpty()) {
            return null;
        }
        for (int i = 0; i < this.keyframes.size(); i++) {
            Keyframe<K> keyframe = this.keyframes.get(i);
            // Keyframes are tried in list order and the first whose isInRange accepts the progress
            // is returned.
            if (keyframe.isInRange(this.progress)) {
                return keyframe;
            }
        }
        // Progress outside every keyframe, such as in a gap between two, falls back to an end
        // keyframe: below the start gives the first, anything else the last.
        return this.progress < getStartProgress() ? this.keyframes.get(0) : this.keyframes.get(this.keyframes.size() - 1);
    }

    /** How far through the current keyframe the progress is, eased by its interpolator; 0 for a keyframe without one. */
    public float getKeyframeProgress(Keyframe<K> keyframe) {
        if (keyframe == null || keyframe.hasNoInterpolator() || keyframe.interpolator == null) {
            return 0f;
        }
        float start = keyframe.getStartProgress();
        float end = keyframe.getEndProgress();
        // A zero-length keyframe yields 0 to avoid dividing by zero; a keyframe from 0.2 to 0.6 at
        // progress 0.4 gives 0.5 before easing.
        float linear = end == start ? 0f : (this.progress - start) / (end - start);
        // Clamping to 0..1 keeps the interpolator's input in range when the fallback keyframe does
        // not contain the progress.
        return keyframe.interpolator.getInterpolation(Math.max(0f, Math.min(1f, linear)));
    }

    /** How far through the current keyframe the progress is, before easing; 0 for a keyframe without an interpolator. */
    public float getLinearProgress() {
        Keyframe<K> keyframe = getCurrentKeyframe();
        if (keyframe == null || keyframe.hasNoInterpolator()) {
            return 0f;
        }
        float start = keyframe.getStartProgress();
        float end = keyframe.getEndProgress();
        // Unlike getKeyframeProgress this value is neither clamped nor eased, so it can fall
        // outside 0..1 for a fallback keyframe.
        return end == start ? 0f : (this.progress - start) / (end - start);
    }

    public A getValue() {
        Keyframe<K> keyframe = getCurrentKeyframe();
        // The current keyframe is looked up once and passed with its own eased fraction, so both
        // refer to the same keyframe; with no keyframes the subclass receives null and 0.
        return getValue(keyframe, getKeyframeProgress(keyframe));
    }
}
