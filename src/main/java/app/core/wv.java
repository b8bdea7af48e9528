/*
 * Base for a Lottie stroke that draws the paths of later contents with one Paint whose width,
 * opacity and dash pattern are keyframe animations. The constructor registers those animations
 * with the layer and subscribes to them, so any value change invalidates the drawable. resolve
 * must run before draw or getBounds, since it fills pathGroups. draw then scales width and dashes
 * by the matrix, combines opacity with parent alpha and strokes each group's merged path.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

/**
 * The base of stroke contents: strokes the paths of the contents after it with an animated width,
 * opacity and dash pattern; a trim path before the paths trims them.
 */
public abstract class wv implements BaseKeyframeAnimation.AnimationListener, DrawingContent, DependencyNode3,
        EventSink2 {
    /** The paths stroked together, trimmed by one trim path or none. */
    public static final class PathGroup {
        /**
         * resolve fills this in reverse of content order; draw adds from the end, which restores
         * the original order.
         */
        public final List<PathProvider> paths = new ArrayList<>();
        /**
         * Null when no individual trim path applies, and draw then strokes the group untrimmed.
         */
        public final TrimPathData trimPath;

        public PathGroup(TrimPathData trimPath) {
            this.trimPath = trimPath;
        }
    }

    public final Path path = new Path();
    public final RectF rect = new RectF();
    public final LottieDrawable drawable;
    public final AnimationBuilder layer;
    public final List<PathGroup> pathGroups = new ArrayList<>();
    public final float[] dashPatternValues;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final BaseKeyframeAnimation<Integer, Integer> opacityAnimation;
    public final BaseKeyframeAnimation<Float, Float> widthAnimation;
    public final List<BaseKeyframeAnimation<Float, Float>> dashPatternAnimations = new ArrayList<>();
    public final BaseKeyframeAnimation<Float, Float> dashPatternOffsetAnimation;

    public wv(LottieDrawable drawable, AnimationBuilder layer, Paint.Cap cap, Paint.Join join, float miterLimit,
            IntegerAnimation opacity, ParsedValue width, List<ParsedValue> dashPattern, ParsedValue offset) {
        this.drawable = drawable;
        this.layer = layer;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(cap);
        paint.setStrokeJoin(join);
        paint.setStrokeMiter(miterLimit);
        opacityAnimation = opacity.createAnimation();
        widthAnimation = width.createAnimation();
        dashPatternOffsetAnimation = offset == null ? null : offset.createAnimation();
        // A null dash list gives zero slots, so applyDashPattern returns at once and no dash
        // effect is set.
        int dashCount = dashPattern == null ? 0 : dashPattern.size();
        dashPatternValues = new float[dashCount];
        for (int i = 0; i < dashCount; i++) {
            dashPatternAnimations.add(dashPattern.get(i).createAnimation());
        }
        layer.addAnimation(opacityAnimation);
        layer.addAnimation(widthAnimation);
        for (BaseKeyframeAnimation<Float, Float> animation : dashPatternAnimations) {
            layer.addAnimation(animation);
        }
        if (dashPatternOffsetAnimation != null) {
            layer.addAnimation(dashPatternOffsetAnimation);
        }
        opacityAnimation.listeners.add(this);
        widthAnimation.listeners.add(this);
        for (BaseKeyframeAnimation<Float, Float> animation : dashPatternAnimations) {
            animation.listeners.add(this);
        }
        if (dashPatternOffsetAnimation != null) {
            dashPatternOffsetAnimation.listeners.add(this);
        }
    }

    @Override
    public void onValueChanged() {
        drawable.invalidateSelf();
    }

    /**
     * Groups the paths after this content; an individual trim path starts a new group, and the last
     * individual trim path before this content trims the first group.
     */
    @Override
    public void resolve(List<DependencyNode3> contentsBefore, List<DependencyNode3> contentsAfter) {
        TrimPathData trimBefore = null;
        // With no break, the last assignment wins, which is the lowest index: individual trim
        // paths at indexes 1 and 3 leave index 1.
        for (int i = contentsBefore.size() - 1; i >= 0; i--) {
            DependencyNode3 content = contentsBefore.get(i);
            if (content instanceof TrimPathData
                    && ((TrimPathData) content).type == TrimPathShape.Type.INDIVIDUALLY) {
                trimBefore = (TrimPathData) content;
            }
        }
        if (trimBefore != null) {
            trimBefore.listeners.add(this);
        }
        PathGroup current = null;
        // Walks later contents from last to first. A path joins the open group, and an individual
        // trim path saves that group and opens a new one it trims. Example: [P1, T, P2] gives {P2}
        // trimmed by trimBefore, then {P1} trimmed by T.
        for (int i = contentsAfter.size() - 1; i >= 0; i--) {
            DependencyNode3 content = contentsAfter.get(i);
            if (content instanceof TrimPathData
                    && ((TrimPathData) content).type == TrimPathShape.Type.INDIVIDUALLY) {
                if (current != null) {
                    pathGroups.add(current);
                }
                current = new PathGroup((TrimPathData) content);
                ((TrimPathData) content).listeners.add(this);
            } else if (content instanceof PathProvider) {
                if (current == null) {
                    // Only a group opened by a path before any trim in the walk takes trimBefore;
                    // once current is set it never returns to null.
                    current = new PathGroup(trimBefore);
                }
                current.paths.add((PathProvider) content);
            }
        }
        if (current != null) {
            pathGroups.add(current);
        }
    }

    @Override
    public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        // A zero scale would leave nothing visible, so drawing stops early.
        float scale = matrixScale(parentMatrix);
        if (scale == 0f) {
            return;
        }
        Integer opacity = opacityAnimation.getValue();
        // Opacity is a 0 to 100 percentage, 100 when absent, scaled by parent alpha: parentAlpha
        // 255 and opacity 50 give 0.5 × 255 = 127.5, cast to 127.
        int alpha = (int) (parentAlpha / 255f * (opacity == null ? 100 : opacity) / 100f * 255f);
        paint.setAlpha(Math.max(0, Math.min(255, alpha)));
        Float width = widthAnimation.getValue();
        // Width is in content units times the matrix scale: width 4 under a 2x scale strokes 8.
        paint.setStrokeWidth((width == null ? 0f : width) * scale);
        // A width of zero or less draws nothing, so even the dash effect is skipped.
        if (paint.getStrokeWidth() <= 0f) {
            return;
        }
        applyDashPattern(scale);
        for (PathGroup group : pathGroups) {
            path.reset();
            for (int j = group.paths.size() - 1; j >= 0; j--) {
                // Each path is transformed by the parent matrix as it is added, so the trim below
                // works on the transformed geometry.
                path.addPath(group.paths.get(j).getPath(), parentMatrix);
            }
            if (group.trimPath != null) {
                PathUtils.applyTrimPathData(path, group.trimPath);
            }
            canvas.drawPath(path, paint);
        }
    }

    private void applyDashPattern(float scale) {
        if (dashPatternAnimations.isEmpty()) {
            return;
        }
        for (int i = 0; i < dashPatternAnimations.size(); i++) {
            Float value = dashPatternAnimations.get(i).getValue();
            // Even slots are dashes and odd ones gaps: a dash of 0.2 at scale 2 gives 0.4, raised
            // to 1, while a gap of 0 becomes 0.01.
            float length = (value == null ? 0f : value) * scale;
            // A zero-length dash or gap would make the effect invalid; keep it visible.
            dashPatternValues[i] = i % 2 == 0 ? Math.max(length, 1f) : Math.max(length, 0.01f);
        }
        Float offset = dashPatternOffsetAnimation == null ? null : dashPatternOffsetAnimation.getValue();
        // A new effect is built each time because DashPathEffect has no setters; its phase is the
        // offset, 0 when absent, times the same scale.
        paint.setPathEffect(new DashPathEffect(dashPatternValues, (offset == null ? 0f : offset) * scale));
    }

    @Override
    public void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        path.reset();
        for (PathGroup group : pathGroups) {
            for (PathProvider content : group.paths) {
                path.addPath(content.getPath(), parentMatrix);
            }
        }
        path.computeBounds(rect, false);
        Float width = widthAnimation.getValue();
        // A stroke straddles its path, so each side grows by half the width: width 6 adds 3.
        float halfWidth = (width == null ? 0f : width) / 2f;
        rect.set(rect.left - halfWidth, rect.top - halfWidth, rect.right + halfWidth, rect.bottom + halfWidth);
        outBounds.set(rect);
        // Anti-aliasing may paint one pixel past the stroke.
        outBounds.set(outBounds.left - 1, outBounds.top - 1, outBounds.right + 1, outBounds.bottom + 1);
    }

    @Override
    public void dispatchEvent(KeyPath keyPath, int depth, List<KeyPath> accumulator, KeyPath currentPartialKeyPath) {
        if (keyPath.fullyResolvesTo(getName(), depth)) {
            accumulator.add(currentPartialKeyPath.addKey(getName()).resolve(this));
        }
    }

    /** The stroke's own properties are applied by the subclass. */
    @Override
    public <T> void applyProperty(T property, ValueCallback3<T> callback) {
    }

    /** How much the matrix scales lengths: the scale of a unit diagonal. */
    private static float matrixScale(Matrix matrix) {
        // Maps a length-1 segment along the diagonal and measures it afterwards, with translation
        // cancelling in the subtraction. A uniform 2x scale gives 2, a zero scale 0, and 2 in x
        // with 0 in y about 1.41.
        float[] points = {0f, 0f, (float) Math.sqrt(0.5), (float) Math.sqrt(0.5)};
        matrix.mapPoints(points);
        float dx = points[2] - points[0];
        float dy = points[3] - points[1];
        return (float) Math.hypot(dx, dy);
    }
}
