/*
 * Draws a solid fill over the path contents that come after it in the same group. resolve collects
 * those paths once. On each frame, draw merges them under the parent matrix into one reused Path
 * and paints it with the current animated color and opacity. The color and opacity animations are
 * registered with the layer and report changes back through onValueChanged, which invalidates the
 * drawable. getBounds rebuilds the same shared path to measure it.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

/**
 * A solid fill of the paths that follow it in its group (Lottie's FillContent): color and opacity
 * are animated, and the alpha is the parent's times the opacity.
 */
public class FillLayerContent implements DependencyNode3, DrawingContent, DrawableContent, BaseKeyframeAnimation.AnimationListener {
    /**
     * One reusable path, rebuilt by both draw and getBounds; each of them resets it first.
     */
    public final Path path = new Path();
    public final Paint paint = new ClampedPaint(Paint.ANTI_ALIAS_FLAG);
    public final AnimationBuilder layer;
    public final String name;
    public final boolean hidden;
    /**
     * Filled by resolve in content order. Nothing is read from it until then, so a fill that is
     * drawn before resolve paints an empty path.
     */
    public final List<PathProvider> paths = new ArrayList<>();
    public final BaseKeyframeAnimation<Integer, Integer> colorAnimation;
    public final BaseKeyframeAnimation<Integer, Integer> opacityAnimation;
    public final LottieDrawable lottieDrawable;

    public FillLayerContent(LottieDrawable lottieDrawable, AnimationBuilder layer, ShapeFill fill) {
        this.layer = layer;
        this.name = fill.name;
        this.hidden = !fill.fillEnabled;
        this.lottieDrawable = lottieDrawable;
        // Without a color or an opacity, both animations stay null, the fill type is not set, and
        // draw returns without painting.
        if (fill.color == null || fill.opacity == null) {
            colorAnimation = null;
            opacityAnimation = null;
            return;
        }
        path.setFillType(fill.fillType);
        colorAnimation = fill.color.createAnimation();
        // Listening lets value changes reach onValueChanged, which triggers a redraw.
        colorAnimation.listeners.add(this);
        layer.addAnimation(colorAnimation);
        opacityAnimation = fill.opacity.createAnimation();
        opacityAnimation.listeners.add(this);
        layer.addAnimation(opacityAnimation);
    }

    @Override
    public void onValueChanged() {
        // Asks the drawable to draw again so the new color or opacity is shown.
        lottieDrawable.invalidateSelf();
    }

    @Override
    public void resolveKeyPath(KeyPath keyPath, int depth, List<KeyPath> accumulator, KeyPath currentPartialKeyPath) {
        KeyPathUtils.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, this);
    }

    @Override
    public String getName() {
        return name;
    }

    /** Takes the paths that come after this fill; the contents before it are not its concern. */
    @Override
    public void resolve(List<DependencyNode3> contentsBefore, List<DependencyNode3> contentsAfter) {
        // Keeps only path providers from the contents after the fill, in their original order.
        for (int i = 0; i < contentsAfter.size(); i++) {
            DependencyNode3 content = contentsAfter.get(i);
            if (content instanceof PathProvider) {
                paths.add((PathProvider) content);
            }
        }
    }

    @Override
    public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        if (hidden || colorAnimation == null) {
            return;
        }
        paint.setColor(colorAnimation.getValue());
        // Opacity is read as a percentage of the parent's alpha. For example, parentAlpha 255 and
        // opacity 50 give 0.5 × 255 = 127.5, which truncates to 127.
        int alpha = (int) ((parentAlpha / 255f * opacityAnimation.getValue() / 100f) * 255);
        // Clamps the alpha to 0–255 in case the opacity goes outside 0–100.
        paint.setAlpha(Math.max(0, Math.min(255, alpha)));
        path.reset();
        for (int i = 0; i < paths.size(); i++) {
            // Every child path is transformed by the parent matrix as it is added, so the fill is
            // drawn in canvas coordinates.
            path.addPath(paths.get(i).getPath(), parentMatrix);
        }
        canvas.drawPath(path, paint);
    }

    @Override
    public void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        // Rebuilds the path here as well, because draw may not have run since the paths changed.
        // The applyParents flag is not used.
        path.reset();
        for (int i = 0; i < paths.size(); i++) {
            path.addPath(paths.get(i).getPath(), parentMatrix);
        }
        // With exact set to false, the bounds are computed from the path's control points; these
        // can be larger than the curves themselves.
        path.computeBounds(outBounds, false);
        // Pads the bounds a little so anti-aliased edges are not clipped.
        outBounds.set(outBounds.left - 1, outBounds.top - 1, outBounds.right + 1, outBounds.bottom + 1);
    }
}
