/*
 * Turns shape keyframes into a ShapeKeyframeAnimation that yields a Path for each frame, passing
 * on the keyframes the base class holds.
 */
package app.core;

import android.graphics.Path;

import java.util.List;

/** The animatable shape of a path layer: its keyframes of shapes, animated as paths. */
public class ShapeType extends ValueHolder3<ShapeData, Path> {
    public ShapeType(List<Keyframe<ShapeData>> keyframes) {
        super(keyframes);
    }

    @Override
    public ShapeKeyframeAnimation createAnimation() {
        return new ShapeKeyframeAnimation(this.values);
    }
}
