/*
 * Each instance turns a RectangleShape's position, size and corner radius animations into a cached
 * Android Path. The constructor registers those animations with the layer and listens to them; any
 * change clears pathValid and invalidates the drawable, so the next getPath rebuilds. resolve must
 * run before drawing so that simultaneous trim paths and a corner rounder found among sibling
 * contents can shape the path.
 */
package app.core;

import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.List;

/**
 * Builds a rectangle path whose corners are rounded by its own corner radius or, when that is zero,
 * by a rounded-corners modifier.
 */
public class RoundedRectangleContent implements BaseKeyframeAnimation.AnimationListener,
    DrawableContent, PathProvider {
    public final Path path = new Path();
    public final RectF arcBounds = new RectF();
    public final String name;
    public final boolean hidden;
    public final LottieDrawable drawable;
    public final BaseKeyframeAnimation<?, PointF> sizeAnimation;
    public final BaseKeyframeAnimation<?, PointF> positionAnimation;
    public final BaseKeyframeAnimation<?, Float> cornerRadiusAnimation;

    public BaseKeyframeAnimation<Float, Float> cornerRadiusOverride = null;

    /**
     * True while path matches the current animation values; cleared by onValueChanged, including
     * changes from registered trim paths.
     */
    public boolean pathValid;
    public final PathEffectStack pathCollection = new PathEffectStack();

    public RoundedRectangleContent(LottieDrawable animatedDrawable, AnimationBuilder layer,
            RectangleShape rectangleShape) {
        name = rectangleShape.name;
        hidden = rectangleShape.hidden;
        drawable = animatedDrawable;
        positionAnimation = rectangleShape.position.createAnimation();
        sizeAnimation = rectangleShape.size.createAnimation();
        cornerRadiusAnimation = rectangleShape.cornerRadius.createAnimation();

        layer.addAnimation(positionAnimation);
        layer.addAnimation(sizeAnimation);
        layer.addAnimation(cornerRadiusAnimation);

        positionAnimation.listeners.add(this);
        sizeAnimation.listeners.add(this);
        cornerRadiusAnimation.listeners.add(this);
    }

    @Override
    public void onValueChanged() {
        pathValid = false;
        drawable.invalidateSelf();
    }

    @Override
    public void resolveKeyPath(KeyPath keyPath, int depth, List<KeyPath> accumulator,
            KeyPath currentPartialKeyPath) {
        KeyPathUtils.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, this);
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public Path getPath() {
        if (pathValid) {
            return path;
        }
        // Reset first, since the path object is reused and would otherwise accumulate old
        // segments.
        path.reset();

        // A hidden rectangle caches an empty path.
        if (hidden) {
            pathValid = true;
            return path;
        }

        PointF size = sizeAnimation.getValue();
        float halfWidth = size.x / 2f;
        float halfHeight = size.y / 2f;
        BaseKeyframeAnimation<?, Float> animation = cornerRadiusAnimation;
        float radius = animation == null ? 0f : ((FloatKeyframeAnimation) animation).getCurrentValue();
        // The modifier applies only when the shape's own radius is exactly zero; for example, size
        // 100x40 with a rounder value of 30 gives min(30, 20) = 20.
        if (radius == 0f && cornerRadiusOverride != null) {
            radius = Math.min(cornerRadiusOverride.getValue(), Math.min(halfWidth, halfHeight));
        }
        // Clamping to half the shorter side keeps opposite corner arcs from overlapping; a radius
        // of 25 on a 100x40 box becomes 20, making the short ends semicircles.
        float maxRadius = Math.min(halfWidth, halfHeight);
        if (radius > maxRadius) {
            radius = maxRadius;
        }
        // Position is the rectangle's centre; drawing starts on the right edge just below the
        // top-right corner and runs clockwise on screen through the bottom, left and top edges.
        PointF position = positionAnimation.getValue();
        path.moveTo(position.x + halfWidth, position.y - halfHeight + radius);
        path.lineTo(position.x + halfWidth, position.y + halfHeight - radius);
        // Each corner arc is skipped at zero radius, leaving a sharp corner; otherwise its oval is
        // a 2r by 2r box in that corner and the arc sweeps 90 degrees.
        if (radius > 0) {
            arcBounds.set(position.x + halfWidth - 2 * radius, position.y + halfHeight - 2 * radius,
                    position.x + halfWidth, position.y + halfHeight);
            path.arcTo(arcBounds, 0, 90, false);
        }
        path.lineTo(position.x - halfWidth + radius, position.y + halfHeight);
        if (radius > 0) {
            arcBounds.set(position.x - halfWidth, position.y + halfHeight - 2 * radius,
                    position.x - halfWidth + 2 * radius, position.y + halfHeight);
            path.arcTo(arcBounds, 90, 90, false);
        }
        path.lineTo(position.x - halfWidth, position.y - halfHeight + radius);
        if (radius > 0) {
            arcBounds.set(position.x - halfWidth, position.y - halfHeight,
                    position.x - halfWidth + 2 * radius, position.y - halfHeight + 2 * radius);
            path.arcTo(arcBounds, 180, 90, false);
        }
        path.lineTo(position.x + halfWidth - radius, position.y - halfHeight);
        if (radius > 0) {
            arcBounds.set(position.x + halfWidth - 2 * radius, position.y - halfHeight,
                    position.x + halfWidth, position.y - halfHeight + 2 * radius);
            path.arcTo(arcBounds, 270, 90, false);
        }
        path.close();

        // Trim paths are applied to the finished, closed outline.
        pathCollection.applyTo(path);

        pathValid = true;
        return path;
    }

    @Override
    public void resolve(List<DependencyNode3> list, List<DependencyNode3> reversePath) {
        // Only trim paths of type SIMULTANEOUSLY are taken; if several CornerRounder contents
        // appear, the last one wins.
        for (int i = 0; i < list.size(); i++) {
            DependencyNode3 content = list.get(i);
            if (content instanceof TrimPathData
                    && ((TrimPathData) content).type == TrimPathShape.Type.SIMULTANEOUSLY) {
                TrimPathData trimPath = (TrimPathData) content;
                pathCollection.steps.add(trimPath);
                // Listening to the trim path makes its changes clear pathValid too.
                trimPath.listeners.add(this);
            } else if (content instanceof CornerRounder) {
                cornerRadiusOverride = ((CornerRounder) content).progress;
            }
        }
    }

    @Override
    public <T> void addValueCallback(T property, ValueCallback3<T> callback) {
        // Other properties are ignored; the unchecked casts assume the callback's type matches the
        // property.
        if (property == LayerProperties.SIZE) {
            sizeAnimation.setValueCallback((ValueCallback3<PointF>) callback);
        } else if (property == LayerProperties.POSITION) {
            positionAnimation.setValueCallback((ValueCallback3<PointF>) callback);
        } else if (property == LayerProperties.CORNER_RADIUS) {
            cornerRadiusAnimation.setValueCallback((ValueCallback3<Float>) callback);
        }
    }
}
