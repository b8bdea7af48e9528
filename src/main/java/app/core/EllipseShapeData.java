/*
 * Immutable holder of an ellipse's name, keyframed position and size, and its two flags; handle
 * turns it into drawable content by passing the drawable, the builder and the shape itself to a
 * new EllipseContent.
 */
package app.core;

import android.graphics.PointF;

/**
 * An ellipse shape: its centre and size; reversed hides it and clockwise picks the point order.
 */
public class EllipseShapeData implements RequestHandler {
    public final String name;
    public final KeyframeSource<PointF, PointF> position;
    public final KeyframeSource<PointF, PointF> size;
    public final boolean clockwise;
    public final boolean reversed;

    public EllipseShapeData(String name, KeyframeSource<PointF, PointF> position, KeyframeSource<PointF, PointF> size,
            boolean clockwise, boolean reversed) {
        this.name = name;
        this.position = position;
        this.size = size;
        this.clockwise = clockwise;
        this.reversed = reversed;
    }

    /**
     * Each call builds a new EllipseContent and nothing is cached, so one shape data can back
     * several contents.
     */
    @Override
    public DependencyNode3 handle(LottieDrawable drawable, AnimationBuilder builder) {
        return new EllipseContent(drawable, builder, this);
    }
}
