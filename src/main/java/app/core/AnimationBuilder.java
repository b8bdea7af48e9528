/*
 * Base for drawable layers. The constructor builds a transform animation from the layer's model
 * and listens to it, and contents add their keyframe animations to a shared list. Any change calls
 * onValueChanged, which invalidates the drawable so it redraws. Subclasses draw through draw and
 * extend computeBounds, which leaves the combined parent-and-layer matrix in boundsMatrix. The
 * effect getters read the layer model directly.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the animation's layers: keeps the layer model, its transform animation and the keyframe
 * animations of its contents, and redraws the drawable whenever one of them changes.
 */
public abstract class AnimationBuilder implements BaseKeyframeAnimation.AnimationListener {
    public final LottieDrawable drawable;
    public final Layer layer;
    public final AnimatableTransform2 transform;
    public final Matrix matrix = new Matrix();
    public final Matrix boundsMatrix = new Matrix();
    public final List<BaseKeyframeAnimation<?, ?>> animations = new ArrayList<>();
    /** The same list as {@link #animations}, under the name some contents use. */
    public final List<BaseKeyframeAnimation<?, ?>> keyframeAnimations = animations;

    public AnimationBuilder(LottieDrawable drawable, Layer layer) {
        this.drawable = drawable;
        this.layer = layer;
        // A layer without an AnimatableTransform model gets an empty one, so transform is never
        // null.
        this.transform = new AnimatableTransform2(transformModel(layer));
        // Makes every transform change call onValueChanged and so redraw the drawable.
        this.transform.addListener(this);
        this.transform.addAnimations(this);
    }

    private static AnimatableTransform transformModel(Layer layer) {
        Object model = layer.transform;
        return model instanceof AnimatableTransform ? (AnimatableTransform) model : new AnimatableTransform();
    }

    /** Draws this layer's contents through parentMatrix at parentAlpha (0-255). */
    public abstract void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha);

    @Override
    public void onValueChanged() {
        drawable.invalidateSelf();
    }

    public void addAnimation(BaseKeyframeAnimation<?, ?> animation) {
        // Ignoring null lets callers pass optional animations without checking them first.
        if (animation == null) {
            return;
        }
        animations.add(animation);
    }

    public void removeAnimation(BaseKeyframeAnimation<?, ?> animation) {
        // Removes only the first occurrence. addAnimation accepts duplicates, so an animation
        // added twice is still listed once after one removal.
        animations.remove(animation);
    }

    /** Sets outBounds to this layer's bounds; subclasses add their contents' bounds. */
    public void computeBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        outBounds.set(0, 0, 0, 0);
        // boundsMatrix becomes the parent matrix combined with this layer's transform. preConcat
        // applies the layer's own transform to a point first, then the parent's.
        boundsMatrix.set(parentMatrix);
        boundsMatrix.preConcat(transform.getMatrix());
    }

    /** Passes a value callback for a layer property on to the transform. */
    public <T> void setValueCallback(T property, ValueCallback3<T> callback) {
        transform.setValueCallback(property, callback);
    }

    /** Adds to accumulator the key paths of this layer's contents that match keyPath. */
    public void resolveKeyPath(KeyPath keyPath, int depth, List<KeyPath> accumulator, KeyPath currentPartialKeyPath) {
    }

    /** The layer's blur effect, or null. */
    public EffectList getBlendMode() {
        return layer.effects;
    }

    /** The layer's drop shadow effect, or null. */
    public Properties2 getTextSource() {
        return layer.properties;
    }

    public EffectList getBlurAnimation() {
        return getBlendMode();
    }

    /** The drop shadow effect, when it is a shadow definition. */
    public RequestConfig2 getDropShadow() {
        Object shadow = getTextSource();
        // Null both when the layer has no properties and when they are of another type.
        return shadow instanceof RequestConfig2 ? (RequestConfig2) shadow : null;
    }
}
