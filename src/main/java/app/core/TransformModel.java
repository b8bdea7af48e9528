/*
 * Keeps nine transform parts in final fields. The no-argument constructor leaves all of them null,
 * and createContent returns null, so this model supplies no content node of its own.
 */
package app.core;

import android.graphics.PointF;


/**
 * Holds the values that make up a transform.
 */
public class TransformModel implements ShapeModel {
    public final Transform startValue;
    public final KeyframeSource<PointF, PointF> positionInterpolation;
    public final PointAnimatableValue scale;
    public final ParsedValue rotation;
    public final AnimatedValue opacity;
    public final ParsedValue startOpacity;
    public final ParsedValue endOpacity;
    public final ParsedValue anchorPoint;
    public final ParsedValue position;

    public TransformModel() {
        this(null, null, null, null, null, null, null, null, null);
    }

    /**
     * Each argument is stored as given, and none is null-checked.
     */
    public TransformModel(final Transform startValue, final KeyframeSource<PointF, PointF> positionInterpolation, final PointAnimatableValue scale, final ParsedValue rotation, final AnimatedValue opacity, final ParsedValue startOpacity, final ParsedValue endOpacity, final ParsedValue anchorPoint, final ParsedValue position) {
        this.startValue = startValue;
        this.positionInterpolation = positionInterpolation;
        this.scale = scale;
        this.rotation = rotation;
        this.opacity = opacity;
        this.startOpacity = startOpacity;
        this.endOpacity = endOpacity;
        this.anchorPoint = anchorPoint;
        this.position = position;
    }

    @Override
    public DependencyNode3 createContent(final LottieDrawable drawable, final AnimationBuilder layer) {
        // Callers get null whatever drawable and layer they pass.
        return null;
    }
}
