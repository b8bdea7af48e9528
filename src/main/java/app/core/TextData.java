/*
 * Wraps a list of text-style keyframes and turns it into an animation on request.
 */
package app.core;

import java.util.List;

/** The animated text of a text layer: keyframes of text styles, animated by a KeyframeInterpolator. */
public class TextData extends ValueHolder3<TextStyle2, TextStyle2> {
    public TextData(List<Keyframe<TextStyle2>> keyframes) {
        super(keyframes);
    }

    @Override
    @SuppressWarnings("unchecked")
    public BaseKeyframeAnimation<TextStyle2, TextStyle2> createAnimation() {
        // Each call builds a new interpolator over the inherited values, so two calls never share
        // one animation.
        return new KeyframeInterpolator(values);
    }
}
