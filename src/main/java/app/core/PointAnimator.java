/*
 * setProgress pushes one progress value to both axis animations, caches their values in
 * currentPoint and notifies listeners. computePoint then fills resultPoint, taking each axis from
 * its interpolator when both that interpolator and the axis keyframe exist, and from currentPoint
 * otherwise. Every read returns the same resultPoint instance, and the next computation overwrites
 * it.
 */
package app.core;

import android.graphics.PointF;

import java.util.Collections;



/**
 * Combines separate x and y animations into a single point value.
 */
public class PointAnimator extends AnimationBase<PointF, PointF> {
    public final AnimationBase<Float, Float> xAnimation;
    public final AnimationBase<Float, Float> yAnimation;
    public final PointF currentPoint = new PointF();
    public final PointF resultPoint = new PointF();

    public ValueCallback3<Float> xInterpolator;
    public ValueCallback3<Float> yInterpolator;

    public PointAnimator(final AnimationBase<Float, Float> xAnimation, final AnimationBase<Float, Float> yAnimation) {
        // No keyframes of its own; point values come from the two axis animations.
        super(Collections.emptyList());
        this.xAnimation = xAnimation;
        this.yAnimation = yAnimation;
        // progress is the inherited field here, so both axes and currentPoint match it from
        // construction on.
        setProgress(progress);
    }

    /**
     * The keyframe argument is ignored; the point depends only on progress and the axis
     * animations.
     */
    @Override
    public PointF getValue(final Keyframe<PointF> k, final float progress) {
        return computePoint(progress);
    }

    public PointF computePoint(final float progress) {
        Float xInterp = null;
        if (xInterpolator != null) {
            final Keyframe<Float> xKeyframe = xAnimation.getKeyframe();
            if (xKeyframe != null) {
                final float xProgress = xAnimation.getProgress();
                final float xStart = xKeyframe.startValue;
                // A missing end value makes the segment flat: with startValue 5 and no endValue,
                // the interpolator gets 5 to 5.
                final float xEnd = (xKeyframe.endValue == null ? xStart : xKeyframe.endValue.floatValue());
                xInterp =
                        xInterpolator.getValue(
                                xKeyframe.startFrame, xKeyframe.endFrame, xStart, xEnd, progress, progress, xProgress);
            }
        }

        Float yInterp = null;
        if (yInterpolator != null) {
            final Keyframe<Float> yKeyframe = yAnimation.getKeyframe();
            if (yKeyframe != null) {
                final float yProgress = yAnimation.getProgress();
                final float yStart = yKeyframe.startValue;
                final float yEnd = (yKeyframe.endValue == null ? yStart : yKeyframe.endValue.floatValue());
                yInterp =
                        yInterpolator.getValue(
                                yKeyframe.startFrame, yKeyframe.endFrame, yStart, yEnd, progress, progress, yProgress);
            }
        }

        // x is set first with y cleared to 0, then y is filled in while that x is kept. With
        // currentPoint at (3, 7), no x interpolator and a y interpolator returning 2, the result
        // is (3, 2).
        if (xInterp == null) {
            resultPoint.set(currentPoint.x, 0);
        } else {
            resultPoint.set(xInterp, 0);
        }

        if (yInterp == null) {
            resultPoint.set(resultPoint.x, currentPoint.y);
        } else {
            resultPoint.set(resultPoint.x, yInterp);
        }

        return resultPoint;
    }

    @Override
    public void setProgress(final float progress) {
        xAnimation.setProgress(progress);
        yAnimation.setProgress(progress);
        currentPoint.set(xAnimation.getValue().floatValue(), yAnimation.getValue().floatValue());
        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).onValueChanged();
        }
    }

    /**
     * Without interpolators the result equals currentPoint; the 0 reaches interpolators only.
     */
    @Override
    public PointF getValue() {
        return computePoint(0);
    }
}
