/*
 * Holds the animatable parts of a layer's transform. The anchor point is stored in startValue and
 * the position in positionInterpolation. Every part may be null, and the no-argument constructor
 * leaves all of them null.
 */
package app.core;

import android.graphics.PointF;

/**
 * The model of a layer's or group's transform: the animatable anchor point, position, scale,
 * rotation, opacity and skew, each null where the file gives none.
 */
public class AnimatableTransform implements RequestHandler {
    public final KeyframeSource<PointF, PointF> startValue;
    public final KeyframeSource<PointF, PointF> positionInterpolation;
    public final KeyframeSource<ScaleFactor, ScaleFactor> scale;
    public final ParsedValue rotation;
    public final KeyframeSource<Integer, Integer> opacity;
    public final ParsedValue skew;
    public final ParsedValue skewAxis;
    public final ParsedValue startOpacity;
    public final ParsedValue endOpacity;

    public AnimatableTransform() {
        this(null, null, null, null, null, null, null, null, null);
    }

    /**
     * The four ParsedValue parameters share one type, so the compiler cannot catch a mix-up.
     * Callers must pass startOpacity and endOpacity before skew and skewAxis, unlike the field
     * order above, or the values land in the wrong fields without any error.
     */
    public AnimatableTransform(KeyframeSource<PointF, PointF> anchorPoint, KeyframeSource<PointF, PointF> position,
            KeyframeSource<ScaleFactor, ScaleFactor> scale, ParsedValue rotation, KeyframeSource<Integer, Integer> opacity,
            ParsedValue startOpacity, ParsedValue endOpacity, ParsedValue skew, ParsedValue skewAxis) {
        this.startValue = anchorPoint;
        this.positionInterpolation = position;
        this.scale = scale;
        this.rotation = rotation;
        this.opacity = opacity;
        this.startOpacity = startOpacity;
        this.endOpacity = endOpacity;
        this.skew = skew;
        this.skewAxis = skewAxis;
    }

    /** A transform draws nothing itself: the group or layer holding it applies it. */
    @Override
    public DependencyNode3 handle(LottieDrawable drawable, AnimationBuilder builder) {
        return null;
    }
}
