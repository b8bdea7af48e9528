/*
 * Post-processes a parsed keyframe list in place. Each keyframe's end frame, and its end value if
 * missing, come from its successor, and then a trailing marker keyframe is removed. The list must
 * be mutable for that removal.
 */
package app.core;

import java.util.List;

/** Completes a parsed keyframe list: each keyframe ends where the next starts. */
public final class KeyframeUtils {
    private KeyframeUtils() {
    }

    /**
     * Sets each keyframe's end frame to the next one's start frame, and its end value, when it has
     * none, to the next one's start value (rebuilding a path keyframe's path). A last keyframe
     * without both values only marks the end and is dropped.
     */
    public static <T> void finalizeKeyframes(List<? extends Keyframe<T>> keyframes) {
        int size = keyframes.size();
        // Stops at size - 1 because the last keyframe has no successor; its end frame stays as
        // parsed.
        for (int i = 0; i < size - 1; i++) {
            Keyframe<T> keyframe = keyframes.get(i);
            Keyframe<T> next = keyframes.get(i + 1);
            keyframe.endFrame = next.startFrame;
            // An explicit end value is kept; a path keyframe rebuilds its path once its end value
            // is known.
            if (keyframe.endValue == null && next.startValue != null) {
                keyframe.endValue = next.startValue;
                if (keyframe instanceof PathKeyframe) {
                    ((PathKeyframe) keyframe).updatePath();
                }
            }
        }
        // A lone keyframe is never dropped, even without values. Example: of three keyframes where
        // the last has only a start value, two remain.
        if (size > 1) {
            Keyframe<T> last = keyframes.get(size - 1);
            if (last.startValue == null || last.endValue == null) {
                keyframes.remove(size - 1);
            }
        }
    }
}
