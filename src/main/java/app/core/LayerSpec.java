/*
 * Holds the parsed stroke settings of one layer. When handle is called, it passes itself to a new
 * ColorLayer, which reads its settings from this object. The nested enums map the stored cap and
 * join choices to android.graphics.Paint constants by ordinal.
 */
package app.core;

import android.graphics.Paint;

import java.util.List;

public class LayerSpec implements RequestHandler {
    public final String name;
    public final ParsedValue offset;
    public final List<ParsedValue> dashPattern;
    public final ColorValue color;
    public final AnimatableIntegerValue opacity;
    public final ParsedValue width;
    public final LineCap cap;
    public final LineJoin join;
    public final float miterLimit;
    public final boolean hidden;

    public LayerSpec(String name, ParsedValue offset, List<ParsedValue> dashPattern, ColorValue color, AnimatableIntegerValue opacity, ParsedValue width, LineCap cap, LineJoin join, float miterLimit, boolean hidden) {
        this.name = name;
        this.offset = offset;
        this.dashPattern = dashPattern;
        this.color = color;
        this.opacity = opacity;
        this.width = width;
        this.cap = cap;
        this.join = join;
        this.miterLimit = miterLimit;
        this.hidden = hidden;
    }

    @Override
    public DependencyNode3 handle(LottieDrawable drawable, AnimationBuilder builder) {
        // A new ColorLayer is created on each call, with this spec passed in.
        return new ColorLayer(drawable, builder, this);
    }

    public enum LineCap {
        BUTT,
        ROUND,
        UNKNOWN;

        public Paint.Cap toPaintCap() {
            // The mapping goes by ordinal, so reordering the constants changes the result. BUTT
            // (0) gives BUTT, ROUND (1) gives ROUND, and UNKNOWN (2) falls through to SQUARE.
            int ordinal = ordinal();
            if (ordinal == 0) {
                return Paint.Cap.BUTT;
            }
            if (ordinal != 1) {
                return Paint.Cap.SQUARE;
            }
            return Paint.Cap.ROUND;
        }
    }

    public enum LineJoin {
        MITER,
        ROUND,
        BEVEL;

        public Paint.Join toPaintJoin() {
            // The mapping goes by ordinal: MITER (0) gives MITER, ROUND (1) gives ROUND and BEVEL
            // (2) gives BEVEL, so reordering the constants changes the result.
            int ordinal = ordinal();
            if (ordinal == 0) {
                return Paint.Join.MITER;
            }
            if (ordinal != 1) {
                if (ordinal != 2) {
                    return null;
                }
                return Paint.Join.BEVEL;
            }
            return Paint.Join.ROUND;
        }
    }
}
