/*
 * Immutable description of a gradient fill: its shape, fill rule, color source, opacity, start and
 * end points, name and anti-alias flag. handle turns it into a GradientFillContent bound to the
 * given drawable and layer. It passes itself along, so the content reads these fields.
 */
package app.core;

import android.graphics.Path;

public class PathContent implements RequestHandler {
    public final GradientType shape;
    public final Path.FillType fillType;
    public final ListRendererFactory fillColor;
    public final IntegerAnimation opacity;
    public final AnimatedPointValue startPoint;
    public final AnimatedPointValue endPoint;
    public final String name;
    public final boolean antiAlias;

    public PathContent(
            String name,
            GradientType shape,
            Path.FillType fillType,
            ListRendererFactory fillColor,
            IntegerAnimation opacity,
            AnimatedPointValue startPoint,
            AnimatedPointValue endPoint,
            ParsedValue highlightLength,
            ParsedValue highlightAngle,
            boolean antiAlias) {
        this.shape = shape;
        this.fillType = fillType;
        this.fillColor = fillColor;
        this.opacity = opacity;
        this.startPoint = startPoint;
        this.endPoint = endPoint;
        this.name = name;
        this.antiAlias = antiAlias;
    }

    @Override
    public DependencyNode3 handle(LottieDrawable drawable, AnimationBuilder layer) {
        // Each call builds a new content object, and all of them share this one description.
        return new GradientFillContent(drawable, layer, this);
    }
}
