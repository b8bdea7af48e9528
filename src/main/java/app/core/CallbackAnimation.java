/*
 * Animation with no keyframes whose value comes entirely from a value callback. The callback
 * receives one fixed value as both start and end, plus the current raw progress.
 */
package app.core;

import java.util.Collections;

public class CallbackAnimation<K, A> extends BaseKeyframeAnimation<K, A> {
    public final A value;

    @Override
    public float getEndProgress() {
        // There are no keyframes to bound the range, so progress always runs to a fixed end of 1.
        return 1.0F;
    }

    public CallbackAnimation(ValueCallback3<A> valueCallback, A value) {
        // An empty keyframe list is passed because every value comes from the callback.
        super(Collections.emptyList());
        this.setValueCallback(valueCallback);
        this.value = value;
    }

    @Override
    public A getValue(Keyframe<K> keyframe, float f) {
        // The keyframe and fraction are ignored.
        return this.getValue();
    }

    @Override
    public void cancel() {
        // Cancel is delegated only when a callback is set.
        if (this.valueCallback != null) {
            super.cancel();
        }
    }

    @Override
    public void setProgress(float progress) {
        // Progress is stored as given, with no clamping or keyframe lookup.
        this.progress = progress;
    }

    // The callback supplies the value; the fixed value serves as both start and end.
    @Override
    public A getValue() {
        // Frame bounds are fixed at zero, and the same progress fills all three progress
        // arguments.
        return this.valueCallback.getValue(0.0F, 0.0F, this.value, this.value, this.progress, this.progress, this.progress);
    }
}
