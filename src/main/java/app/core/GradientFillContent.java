/*
 * Draws a gradient fill over the union of the paths of every PathProvider that follows it, using a
 * linear or radial shader built from animated start point, end point and gradient colours. The
 * constructor registers this object as listener on each keyframe animation and adds the animation
 * to the AnimationBuilder, so any value change invalidates the drawable. Shaders are cached under
 * a key built from the animations' progress, quantized into cacheSteps buckets. resolve must run
 * before draw or getBounds, because it fills the provider list; addValueCallback installs
 * callback-driven values for opacity, colour filter, colours, blur and drop-shadow properties.
 */
package app.core;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;

import java.util.ArrayList;
import java.util.List;

public class GradientFillContent implements DependencyNode3, BaseKeyframeAnimation.AnimationListener, DrawingContent, DrawableContent {
    public final String name;
    public final boolean hidden;
    public final LottieDrawable lottieCallback;
    public final GradientType gradientType;
    /**
     * Number of progress buckets used by computeCacheKey: the composition duration divided by 32
     * and truncated, e.g. a duration of 320 gives 10.
     */
    public final int cacheSteps;
    public final BaseKeyframeAnimation<GradientColor, GradientColor> gradientColor;
    public final BaseKeyframeAnimation<Integer, Integer> opacity;
    public final BaseKeyframeAnimation<PointF, PointF> startPoint;
    public final BaseKeyframeAnimation<PointF, PointF> endPoint;
    public BaseKeyframeAnimation<Float, Float> blurRadius;
    /**
     * Radius of the mask filter set by the previous draw, so a new BlurMaskFilter is only built
     * when the radius changes.
     */
    public float lastBlurRadius = 0f;

    public BaseKeyframeAnimation<ColorFilter, ColorFilter> colorFilter;
    public CallbackAnimation colorCallback;

    /**
     * Shaders built by draw, kept under their computeCacheKey value so frames landing in the same
     * progress buckets reuse one instead of allocating.
     */
    public final LruCache<LinearGradient> linearGradientCache = new LruCache<>(10);
    public final LruCache<RadialGradient> radialGradientCache = new LruCache<>(10);
    public final Path path = new Path();
    public final Paint fillPaint = new ClampedPaint(1);
    public final RectF bounds = new RectF();
    public final List<PathProvider> contents = new ArrayList<>();


    public final AnimationBuilder drawable;
    public ShadowEffect dropShadow;


    public GradientFillContent(LottieDrawable lottieCallback, AnimationBuilder drawable,
                               PathContent fill) {
        this.drawable = drawable;
        this.name = fill.name;
        // PathContent keeps the model's hidden flag under the name antiAlias.
        this.hidden = fill.antiAlias;
        this.lottieCallback = lottieCallback;
        this.gradientType = fill.shape;
        path.setFillType(fill.fillType);
        // A duration below 32 truncates to 0 steps, so every progress rounds to 0 and every cache
        // key is 17.
        cacheSteps = (int) (lottieCallback.composition.getDuration() / 32f);

        // The fill colour value holds gradient-colour keyframes; they are animated here as gradients.
        gradientColor = new GradientColorKeyframeAnimation((java.util.List) fill.fillColor.values);
        gradientColor.listeners.add(this);
        drawable.addAnimation(gradientColor);
        opacity = fill.opacity.createAnimation();
        opacity.listeners.add(this);
        drawable.addAnimation(opacity);
        startPoint = fill.startPoint.createAnimation();
        startPoint.listeners.add(this);
        drawable.addAnimation(startPoint);
        endPoint = fill.endPoint.createAnimation();
        endPoint.listeners.add(this);
        drawable.addAnimation(endPoint);
        if (drawable.getBlurAnimation() != null) {
            blurRadius = drawable.getBlurAnimation().keyframeGroup.createAnimation();
            blurRadius.listeners.add(this);
            drawable.addAnimation(blurRadius);
        }
        if (drawable.getDropShadow() != null) {
            dropShadow = new ShadowEffect(this, drawable, drawable.getDropShadow());
        }
    }

    /**
     * Quantizes each animation's progress to cacheSteps buckets and multiplies the non-zero ones
     * into the hash. E.g. cacheSteps 10 with progress 0.25, 0.5 and 0 gives buckets 3 (Math.round
     * of 2.5), 5 and 0, so the key is 17*31*3*31*5 = 245055. Colour callback values do not enter
     * the key.
     */
    public final int computeCacheKey() {
        int startPointProgress = Math.round(startPoint.progress * cacheSteps);
        int endPointProgress = Math.round(endPoint.progress * cacheSteps);
        int colorProgress = Math.round(gradientColor.progress * cacheSteps);
        int hash = 17;

        // Generate the hash code by multiplying by a prime number.
        if (startPointProgress != 0) {
            hash = hash * 31 * startPointProgress;
        }
        if (endPointProgress != 0) {
            hash = hash * 31 * endPointProgress;
        }
        if (colorProgress != 0) {
            hash = hash * 31 * colorProgress;
        }

        return hash;
    }

    /**
     * With no colour callback the keyframe colours are returned unchanged. Otherwise the
     * callback's Integer array replaces them: when lengths match, values are written into the
     * passed array itself, which is the gradient colour's own array; when they differ, a new array
     * is returned.
     */
    public final int[] resolveColors(int[] baseGradientColors) {
        if (colorCallback == null) {
            return baseGradientColors;
        }
        Integer [] colors = (Integer[]) colorCallback.getValue();
        if (baseGradientColors.length == colors.length) {
            for (int i = 0; i < baseGradientColors.length; i++) {
                baseGradientColors[i] = colors[i].intValue();
            }
        } else {
            baseGradientColors = new int[colors.length];
            for (int i = 0; i < colors.length; i++) {
                baseGradientColors[i] = colors[i].intValue();
            }
        }
        return baseGradientColors;
    }

    @Override
    public void onValueChanged() {
        lottieCallback.invalidateSelf();
    }


    @Override
    public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {

        if (hidden) {
            return;
        }


        // The path is rebuilt on every draw from the providers' current paths, each transformed by
        // the parent matrix.
        path.reset();

        for (int i = 0; i < contents.size(); i++) {
            path.addPath(contents.get(i).getPath(), parentMatrix);
        }
        path.computeBounds(bounds, false);

        Shader shader;
        if (gradientType == GradientType.LINEAR) {
            // The cache is consulted first; points and colours are only read and a shader built
            // when no shader is stored for this key.
            int gradientHash = computeCacheKey();
            shader = linearGradientCache.get(gradientHash);
            if (shader == null) {
                PointF startPoint = this.startPoint.getValue();
                PointF endPoint = this.endPoint.getValue();
                GradientColor gradientColor = this.gradientColor.getValue();
                shader =
                        new LinearGradient(
                                startPoint.x,
                                startPoint.y,
                                endPoint.x,
                                endPoint.y,
                                resolveColors(gradientColor.colors),
                                gradientColor.positions,
                                Shader.TileMode.CLAMP
                        );
                linearGradientCache.put(gradientHash, (LinearGradient) shader);
            }
        } else {
            int gradientHash = computeCacheKey();
            shader = radialGradientCache.get(gradientHash);
            if (shader == null) {
                PointF startPoint = this.startPoint.getValue();
                PointF endPoint = this.endPoint.getValue();
                GradientColor gradientColor = this.gradientColor.getValue();

                int[] colors = resolveColors(gradientColor.colors);
                float[] positions = gradientColor.positions;
                float x0 = startPoint.x;
                float y0 = startPoint.y;
                float x1 = endPoint.x;
                float y1 = endPoint.y;
                // The radial radius is the distance from start to end point, e.g. start (0,0) and
                // end (3,4) give 5; coincident points give 0, which becomes 0.001 because
                // RadialGradient rejects a radius that is not positive.
                float r = (float) Math.hypot((x1 - x0), (y1 - y0));
                if(r <= 0) {
                    r = 0.001f;
                }
                shader = new RadialGradient(x0, y0, r, colors, positions, Shader.TileMode.CLAMP);
                radialGradientCache.put(gradientHash, (RadialGradient) shader);
            }
        }
        // Gradient points are in untransformed coordinates, while the path was transformed by
        // parentMatrix, so the shader gets the same matrix; it is set on every draw, cache hits
        // included.
        shader.setLocalMatrix(parentMatrix);
        fillPaint.setShader(shader);
        if (colorFilter != null) {
            fillPaint.setColorFilter(colorFilter.getValue());
        }
        if (blurRadius != null) {
            float blurRadius = this.blurRadius.getValue();
            // A radius of 0 removes the mask filter; otherwise a filter is only rebuilt when the
            // radius differs from the last one, since lastBlurRadius is updated in both cases.
            if (blurRadius == 0f) {
                fillPaint.setMaskFilter(null);
            } else if(blurRadius != lastBlurRadius) {
                BlurMaskFilter blurFilter = new BlurMaskFilter(blurRadius, BlurMaskFilter.Blur.NORMAL);
                fillPaint.setMaskFilter(blurFilter);
            }
            lastBlurRadius = blurRadius;
        }
        if(dropShadow != null){
            dropShadow.applyShadow(fillPaint);
        }

        // Scales the parent alpha (0 to 255) by the opacity percentage (0 to 100), e.g.
        // parentAlpha 255 with opacity 50 gives 127.5, truncated to 127; the clamp keeps the
        // result within 0 to 255.
        int alpha =
                (int)
                        ((parentAlpha / 255f
                                * this.opacity.getValue()
                                / 100f)
                                * 255);

        fillPaint.setAlpha(KeyPathUtils.clamp(alpha, 0, 255));

        canvas.drawPath(path, fillPaint);

        TraceLog.endSection("GradientFillContent#draw");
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

    /**
     * Only contents that come after this fill contribute paths, and each PathProvider among them
     * is appended, so a repeated resolve call adds the same providers again.
     */
    @Override
    public void resolve(List<DependencyNode3> contentsBefore, List<DependencyNode3> contentsAfter) {
        for (int i = 0; i < contentsAfter.size(); i++) {
            DependencyNode3 content = contentsAfter.get(i);
            if (content instanceof PathProvider) {
                this.contents.add((PathProvider) content);
            }
        }
    }

    @Override
    public <T> void addValueCallback(
            T property, ValueCallback3<T> callback) {
        // Opacity, and blur when it already exists, keep their animation and only get a new value
        // callback; colour filter and colour remove any earlier callback animation from the
        // drawable, and a null callback simply clears the field.
        if (property == LayerProperties.OPACITY) {
            opacity.setValueCallback((ValueCallback3<Integer>) callback);
        } else if (property == LayerProperties.COLOR_FILTER) {
            if (colorFilter != null) {
                drawable.animations.remove(colorFilter);
            }

            if (callback == null) {
                colorFilter = null;
            } else {
                colorFilter = new CallbackAnimation<>((ValueCallback3<ColorFilter>) callback, null);

                colorFilter.listeners.add(this);
                drawable.addAnimation(this.colorFilter);
            }
        } else if (property == LayerProperties.COLOR) {
            if (colorCallback != null) {
                drawable.animations.remove(colorCallback);
            }

            if (callback == null) {
                colorCallback = null;
            } else {
                // Both caches are emptied because cached shaders hold the colours they were built
                // with, and the cache key does not reflect callback colours.
                linearGradientCache.clear();
                radialGradientCache.clear();

                colorCallback = new CallbackAnimation<Integer[], Integer[]>((ValueCallback3<Integer[]>) callback, null);

                colorCallback.listeners.add(this);
                drawable.addAnimation(this.colorCallback);
            }
        } else if (property == LayerProperties.BLUR_RADIUS) {
            if (blurRadius != null) {
                blurRadius.setValueCallback(((ValueCallback3<Float>) callback));
            } else {
                blurRadius = new CallbackAnimation<>((ValueCallback3<Float>) callback,null);
                blurRadius.listeners.add(this);
                drawable.addAnimation(this.blurRadius);
            }
        } else if (property == LayerProperties.DROP_SHADOW_COLOR && dropShadow != null) {
            dropShadow.colorProperty.setValueCallback(((ValueCallback3<Integer>) callback));
        } else if (property == LayerProperties.DROP_SHADOW_OPACITY && dropShadow != null) {
            dropShadow.setOpacityCallback((ValueCallback3) callback);
        } else if (property == LayerProperties.DROP_SHADOW_DIRECTION && dropShadow != null) {
            dropShadow.angleProperty.setValueCallback(((ValueCallback3<Float>) callback));
        } else if (property == LayerProperties.DROP_SHADOW_DISTANCE && dropShadow != null) {
            dropShadow.distanceProperty.setValueCallback(((ValueCallback3<Float>) callback));
        } else if (property == LayerProperties.DROP_SHADOW_BLUR && dropShadow != null) {
            dropShadow.blurProperty.setValueCallback(((ValueCallback3<Float>) callback));
        }
    }

    @Override
    public void getBounds(
            RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        // Rebuilds the shared path the same way draw does, so it overwrites the path field; the
        // result is widened by one pixel per side, e.g. left 10 and right 20 become 9 and 21.
        path.reset();
        for (int i = 0; i < contents.size(); i++) {
            path.addPath(contents.get(i).getPath(), parentMatrix);
        }
        path.computeBounds(outBounds, false);
        // Pad the bounds by one pixel on each side.
        outBounds.set(outBounds.left - 1, outBounds.top - 1, outBounds.right + 1, outBounds.bottom + 1);
    }
}
