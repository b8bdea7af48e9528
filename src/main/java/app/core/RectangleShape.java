/*
 * An immutable model of a named rectangle shape with animated position and size, a corner radius
 * and a hidden flag. handle turns the model into drawable content by creating a
 * RoundedRectangleContent for the given host and builder, passing itself as the source of those
 * properties.
 */
package app.core;

import android.graphics.PointF;

public class RectangleShape implements RequestHandler {
    public final ParsedValue cornerRadius;
    public final boolean hidden;
    public final String name;
    public final KeyframeSource<PointF, PointF> position;
    public final KeyframeSource<PointF, PointF> size;

    public RectangleShape(String name, KeyframeSource<PointF, PointF> position, KeyframeSource<PointF, PointF> size, ParsedValue cornerRadius, boolean hidden) {
        this.name = name;
        this.position = position;
        this.size = size;
        this.cornerRadius = cornerRadius;
        this.hidden = hidden;
    }

    @Override
    public DependencyNode3 handle(LottieDrawable host, AnimationBuilder builder) {
        return new RoundedRectangleContent(host, builder, this);
    }

    @Override
    public String toString() {
        // Only position and size appear in the text; name, corner radius and hidden are left out.
        return "RectangleShape{position=" + this.position + ", size=" + this.size + '}';
    }
}
