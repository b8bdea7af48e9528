/*
 * Adds nothing to ParsedValue; its float keyframes are passed straight to the parent.
 */
package app.core;

import java.util.List;

/** An animatable float value (such as a trim start, end or offset) under the name the parsers use. */
public class AnimatedFloat extends ParsedValue {
    public AnimatedFloat(List<Keyframe<Float>> keyframes) {
        super(keyframes);
    }
}
