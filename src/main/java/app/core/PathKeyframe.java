/*
 * Point keyframe that copies another keyframe's values, interpolators and frames, and adds a cubic
 * path between its start and end points, built from the source keyframe's control points.
 */
package app.core;

import android.graphics.Path;
import android.graphics.PointF;

/**
 * Point keyframe that also holds a curved path between its start and end values.
 */
public class PathKeyframe extends Keyframe<PointF> {

    public final Keyframe<PointF> keyframe;

    public Path path;

    public PathKeyframe(Composition composition, Keyframe<PointF> keyframe) {
        super(composition, keyframe.startValue, keyframe.endValue, keyframe.interpolator,
                keyframe.xInterpolator, keyframe.yInterpolator, keyframe.startFrame, keyframe.endFrame);
        this.keyframe = keyframe;
        updatePath();
    }

    public void updatePath() {
        boolean samePoints = endValue != null && startValue != null &&
                startValue.equals(endValue.x, endValue.y);

        // If either point is null or the two coincide, path keeps its previous value, which right
        // after construction is null.
        if (startValue != null && endValue != null && !samePoints) {
            path = PathUtils.createCubicPath(startValue, endValue, keyframe.startPoint, keyframe.endPoint);
        }
    }
}
