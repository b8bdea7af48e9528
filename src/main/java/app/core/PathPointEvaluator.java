/*
 * Turns keyframe progress into a point along that keyframe's path, where progress is a fraction of
 * the measured path length. A non-null result from a value callback overrides the path. The
 * PathMeasure and the output PointF are reused across calls, so each returned path point is the
 * same object, overwritten on the next call.
 */
package app.core;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;

import java.util.List;

public class PathPointEvaluator extends ListSeries<PointF> {
    /**
     * Shared result instance, so callers must copy it if they keep a point across calls.
     */
    public final PointF outPoint = new PointF();
    public final float[] pointBuffer = new float[2];
    public final PathMeasure pathMeasure = new PathMeasure();
    public PathKeyframe cachedKeyframe;

    public PathPointEvaluator(List<? extends Keyframe<PointF>> keyframes) {
        super(keyframes);
    }

        @Override public PointF getValue(Keyframe<PointF> keyframe, float progress) {
        PathKeyframe pathKeyframe = (PathKeyframe) keyframe;
        Path path = pathKeyframe.path;
        if (path == null) {
            // Without a path the keyframe's start value is used as is
            return keyframe.startValue;
        }
        PointF point;
        if (valueCallback != null) {
            point = valueCallback.getValue(
                    pathKeyframe.startFrame,
                    pathKeyframe.endFrame,
                    pathKeyframe.startValue,
                    pathKeyframe.endValue,
                    getLinearProgress(),
                    progress,
                    this.progress);
            // A null result from the callback falls through to the path-based position.
            if (point != null) {
                return point;
            }
        }

        // Only re-measure when the keyframe changes
        if (cachedKeyframe != pathKeyframe) {
            // Passing false measures the path as open, so no closing segment is added to its
            // length.
            pathMeasure.setPath(path, false);
            cachedKeyframe = pathKeyframe;
        }

        float pathLength = pathMeasure.getLength();
        // For example, a progress of 0.25 on a path of length 200 gives a distance of 50.
        // getPosTan pins distances outside 0 to length.
        float distance = progress * pathLength;
        // The tangent is not needed, so null is passed for it.
        pathMeasure.getPosTan(distance, pointBuffer, null);
        outPoint.set(pointBuffer[0], pointBuffer[1]);
        return outPoint;
    }
}
