/*
 * Combines two separately parsed float animations into one point animation. createAnimation builds
 * both and hands them to SplitAnimation, which drives them with the same progress and copies their
 * values into one shared PointF. Keyframes exist only in the two parts, so asking the pair for
 * keyframes fails.
 */
package app.core;

import android.graphics.PointF;

import java.util.Collections;
import java.util.List;

/** A position animated by two separate values, one for x and one for y. */
public class SplitPointValue implements KeyframeSource<PointF, PointF> {
    public final ParsedValue xAnimation;
    public final ParsedValue yAnimation;

    public SplitPointValue(ParsedValue xAnimation, ParsedValue yAnimation) {
        this.xAnimation = xAnimation;
        this.yAnimation = yAnimation;
    }

    @Override
    public boolean isEmpty() {
        // The pair is empty only when both parts are; one animated axis is enough to animate the
        // point.
        return xAnimation.isEmpty() && yAnimation.isEmpty();
    }

    @Override
    public List<Keyframe<PointF>> getKeyframes() {
        throw new UnsupportedOperationException("Cannot call getKeyframes on a split position.");
    }

    @Override
    public BaseKeyframeAnimation<PointF, PointF> createAnimation() {
        return new SplitAnimation(xAnimation.createAnimation(), yAnimation.createAnimation());
    }

    /** Animates the point from the x and y animations, which move together with it. */
    public static final class SplitAnimation extends BaseKeyframeAnimation<PointF, PointF> {
        public final PointF point = new PointF();
        public final BaseKeyframeAnimation<Float, Float> x;
        public final BaseKeyframeAnimation<Float, Float> y;

        public SplitAnimation(BaseKeyframeAnimation<Float, Float> x, BaseKeyframeAnimation<Float, Float> y) {
            // The parent gets no keyframes of its own; values come from x and y instead.
            super(Collections.<Keyframe<PointF>>emptyList());
            this.x = x;
            this.y = y;
        }

        @Override
        public void setProgress(float progress) {
            x.setProgress(progress);
            y.setProgress(progress);
            point.set(x.getValue(), y.getValue());
            cancel();
        }

        @Override
        public PointF getValue() {
            return getValue(null, 0f);
        }

        @Override
        public PointF getValue(Keyframe<PointF> keyframe, float keyframeProgress) {
            // Each call overwrites and returns the same PointF, so a caller that keeps a value
            // must copy it.
            point.set(x.getValue(), y.getValue());
            return point;
        }
    }
}
