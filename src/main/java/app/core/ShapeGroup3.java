/*
 * Renders a group of shape contents as one node. It builds child contents from shape models,
 * applies an optional animated transform and opacity, and forwards drawing, path building, bounds,
 * dependency resolution and key-path matching to the children. draw, getPath and getBounds walk
 * the children from last to first, so earlier entries paint on top. The matrix field is scratch
 * state shared by those three methods, and path is the one object that every getPath call resets
 * and returns. Transform changes reach onValueChanged, which invalidates the drawable.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

public class ShapeGroup3 implements DrawingContent, DrawableContent, PathProvider, AnimatedValue.AnimationListener, EventSink2 {
    public final Paint fillPaint = new ClampedPaint();
    public final RectF layerBounds = new RectF();
    public final Matrix matrix = new Matrix();
    public final Path path = new Path();
    public final RectF childBounds = new RectF();
    public final String name;
    public final LottieDrawable drawable;
    /**
     * Child contents in model order. Models whose handler returns null are skipped, so this list
     * can be shorter than the model list.
     */
    public final List<DependencyNode3> contents;
    public final boolean hidden;
    public AnimatableTransform2 transform;
    /**
     * Built lazily by getShapeContents and then reused, so later changes to contents do not show
     * up in it.
     */
    public List<PathProvider> shapeContents;

    public ShapeGroup3(LottieDrawable lottieDrawable, AnimationBuilder layer, ShapeGroup2 shapeGroup) {
        // The transform comes from the first AnimatableTransform in the shape list. If the list has
        // none, the group has a null transform.
        this(lottieDrawable, layer, shapeGroup.name, shapeGroup.closed, createContents(lottieDrawable, layer, shapeGroup.shapes),
                findTransform(shapeGroup.shapes));
    }

    public ShapeGroup3(LottieDrawable lottieDrawable, AnimationBuilder layer, String name,
            boolean hidden, List<DependencyNode3> contents, AnimatableTransform transformModel) {
        this.name = name;
        this.drawable = lottieDrawable;
        this.hidden = hidden;
        this.contents = contents;

        if (transformModel != null) {
            transform = new AnimatableTransform2(transformModel);
            transform.addAnimations(layer);
            transform.addListener(this);
        }

        // Merging contents are collected from the end backward, then visited from the last one
        // collected to the first, which is list order. Each is handed an iterator positioned at
        // the end of contents.
        List<MergingContent> pathGroups = new ArrayList<>();
        for (int i = contents.size() - 1; i >= 0; i--) {
            final DependencyNode3 content = contents.get(i);
            if (content instanceof MergingContent) {
                pathGroups.add((MergingContent) content);
            }
        }
        for (int i = pathGroups.size() - 1; i >= 0; i--) {
            pathGroups.get(i).absorbContents(contents.listIterator(contents.size()));
        }
    }

    private static List<DependencyNode3> createContents(LottieDrawable drawable, AnimationBuilder layer,
            List<RequestHandler> contentModels) {
        List<DependencyNode3> contents = new ArrayList<>(contentModels.size());
        for (int i = 0; i < contentModels.size(); i++) {
            final DependencyNode3 content = contentModels.get(i).handle(drawable, layer);
            if (content != null) {
                contents.add(content);
            }
        }
        return contents;
    }

    private static AnimatableTransform findTransform(List<RequestHandler> contentModels) {
        for (int i = 0; i < contentModels.size(); i++) {
            final RequestHandler contentModel = contentModels.get(i);
            if (contentModel instanceof AnimatableTransform) {
                return (AnimatableTransform) contentModel;
            }
        }
        return null;
    }

    public List<PathProvider> getShapeContents() {
        if (shapeContents == null) {
            shapeContents = new ArrayList<>();
            for (int i = 0; i < contents.size(); i++) {
                final DependencyNode3 content = contents.get(i);
                if (content instanceof PathProvider) {
                    shapeContents.add((PathProvider) content);
                }
            }
        }
        return shapeContents;
    }

    @Override public void onValueChanged() {
        drawable.invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        if (hidden) {
            return;
        }
        matrix.set(parentMatrix);

        if (transform != null) {
            matrix.preConcat(transform.getMatrix());
            // Scales the incoming alpha by opacity, a 0 to 100 value, and treats a missing opacity
            // as 100. For example, opacity 50 with parentAlpha 255 gives 0.5 * 255 / 255 * 255 =
            // 127.5, which truncates to 127.
            parentAlpha = (int) ((((transform.opacity == null ? 100 : transform.opacity.getValue()
                    .intValue()) / 100f * parentAlpha / 255f) * 255));
        }

        boolean isRenderingWithLayer = false;
        // An offscreen layer is used only when the drawable asks for it, the group has at least
        // two drawing children and the alpha is below 255. The loop stops as soon as it finds the
        // second drawing child.
        if (drawable.applyOpacityToLayers) {
            int layersWithAlpha = 0;
            for (int i = 0; i < contents.size(); i++) {
                if (contents.get(i) instanceof DrawingContent) {
                    layersWithAlpha++;
                    if (layersWithAlpha >= 2) {
                        isRenderingWithLayer = parentAlpha != 255;
                        break;
                    }
                }
            }
        }



        if (isRenderingWithLayer) {
            layerBounds.set(0, 0, 0, 0);
            // getBounds writes the same parentMatrix-plus-transform value into the shared matrix,
            // so matrix is still correct for the child draw loop below.
            getBounds(layerBounds, parentMatrix, true);
            fillPaint.setAlpha(parentAlpha);
            // The layer's paint carries the group alpha. Children drawn inside the layer at full
            // alpha are faded once as a whole, instead of each one blending separately where they
            // overlap.
            PathUtils.saveLayerCompat(canvas, layerBounds, fillPaint, Canvas.ALL_SAVE_FLAG);

        }


        // The saved layer already carries the group's alpha.
        if (isRenderingWithLayer) {
            parentAlpha = 255;
        }

        for (int i = contents.size() - 1; i >= 0; i--) {
            Object o = contents.get(i);
            if (o instanceof DrawingContent) {
                ((DrawingContent) o).draw(canvas, matrix, parentAlpha);
            }
        }

        if (isRenderingWithLayer) {
            canvas.restore();
        }

    }

    @Override public String getName() {
        return name;
    }

    @Override public Path getPath() {
        // Applies only the group's own transform, not a parent matrix, so the combined path is in
        // the coordinates of this group's parent.
        matrix.reset();
        if (transform != null) {
            matrix.set(transform.getMatrix());
        }

        path.reset();

        if (hidden) {
            return path;
        }

        for (int i = contents.size() - 1; i >= 0; i--) {
            DependencyNode3 content = contents.get(i);
            if (content instanceof PathProvider) {
                path.addPath(((PathProvider) content).getPath(), matrix);
            }
        }
        return path;
    }

    @Override public void resolve(List<DependencyNode3> accumulator, List<DependencyNode3> newSiblings) {

        // Each child, taken from last to first, resolves against the accumulator plus the children
        // already visited, and is given the entries before it as its siblings.
        List<DependencyNode3> myChildren = new ArrayList<>(accumulator.size() + contents.size());
        myChildren.addAll(accumulator);
        for (int i = contents.size() - 1; i >= 0; i--) {
            DependencyNode3 content = contents.get(i);
            content.resolve(myChildren, contents.subList(0, i));
            myChildren.add(content);
        }
    }

    @Override public <T> void applyProperty(T property, ValueCallback3<T> callback) {
        // Property callbacks reach only the group transform; if there is no transform, they are
        // dropped.
        if (transform != null) {
            transform.setValueCallback(property, callback);
        }
    }

    /**
     * outBounds is unioned into, not reset, so callers must clear it first, as draw does.
     */
    @Override public void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        matrix.set(parentMatrix);
        if (transform != null) {
            matrix.preConcat(transform.getMatrix());
        }
        childBounds.set(0, 0, 0, 0);
        for (int i = contents.size() - 1; i >= 0; i--) {
            DependencyNode3 content = contents.get(i);
            if (content instanceof DrawingContent) {
                ((DrawingContent) content).getBounds(childBounds, matrix, applyParents);
                outBounds.union(childBounds);
            }
        }
    }

    @Override public void dispatchEvent(KeyPath keyPath, int depth,
            List<KeyPath> accumulator, KeyPath currentPartialKeyPath) {
        // A group named __container is never filtered out here. It adds nothing to the partial key
        // path and can never be resolved itself, but it still passes the search on to its
        // children.
        if (!keyPath.matches(name, depth) && !"__container".equals(name)) {
            return;
        }

        if (!"__container".equals(name)) {
            currentPartialKeyPath = currentPartialKeyPath.addKey(name);
            if (keyPath.fullyResolvesTo(name, depth)) {
                accumulator.add(currentPartialKeyPath.resolve(this));
            }
        }

        if (keyPath.propagateToChildren(name, depth)) {
            int newDepth = depth + keyPath.incrementDepthBy(name, depth);
            for (int i = 0; i < contents.size(); i++) {
                DependencyNode3 content = contents.get(i);
                if (content instanceof EventSink2) {
                    ((EventSink2) content).dispatchEvent(keyPath, newDepth, accumulator, currentPartialKeyPath);
                }
            }
        }
    }
}
