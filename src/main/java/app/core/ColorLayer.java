/*
 * Draws a layer whose paint color comes from a keyframed color animation, with an optional color
 * filter on top. The constructor passes cap, join, miter limit, opacity, width, dash pattern and
 * offset from the spec to wv. It then registers itself as a listener on the color animation held
 * in alpha and adds that animation to the host. Each draw reads the current keyframe and its
 * progress to set the paint color before wv draws. applyProperty lets callers swap in value
 * callbacks for opacity and for the color filter.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;

import app.core.BaseKeyframeAnimation;

public class ColorLayer extends wv {
    public final AnimationBuilder host;
    public final boolean hidden;
    public final BaseKeyframeAnimation<Integer, Integer> alpha;
    public final String name;
    public BaseKeyframeAnimation<ColorFilter, ColorFilter> colorFilter;

    public ColorLayer(LottieDrawable drawable, AnimationBuilder animationhost,
               LayerSpec layerSpec) {
        super(drawable, animationhost, layerSpec.cap.toPaintCap(),
                layerSpec.join.toPaintJoin(), layerSpec.miterLimit,
                layerSpec.opacity, layerSpec.width,
                layerSpec.dashPattern, layerSpec.offset);
        this.host = animationhost;
        this.name = layerSpec.name;
        this.hidden = layerSpec.hidden;
        this.alpha = layerSpec.color.createAnimation();
        // The layer is both a listener on the animation and registered with the host, so the
        // animation is tracked alongside the host's others.
        this.alpha.listeners.add(this);
        animationhost.addAnimation(this.alpha);
    }

    @Override
    public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        // Hidden layers skip everything, including the paint updates below.
        if (!this.hidden) {
            // The cast assumes layerSpec.color always yields a ColorKeyframeAnimation; any other
            // type throws ClassCastException here.
            ColorKeyframeAnimation colorAnimation = (ColorKeyframeAnimation) this.alpha;
            Keyframe<Integer> keyframe = colorAnimation.getCurrentKeyframe();
            this.paint.setColor(colorAnimation.getIntValue(keyframe, colorAnimation.getKeyframeProgress(keyframe)));
            // With no filter callback the paint keeps whatever filter it last had.
            if (this.colorFilter != null) {
                this.paint.setColorFilter(this.colorFilter.getValue());
            }
            super.draw(canvas, parentMatrix, parentAlpha);
        }
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public <T> void applyProperty(T property,
                                  ValueCallback3<T> callback) {
        super.applyProperty(property, callback);
        // Properties are matched by identity against LayerProperties constants, after wv has
        // handled them.
        if (property == LayerProperties.OPACITY) {
            this.alpha.setValueCallback((ValueCallback3<Integer>) callback);
        } else if (property == LayerProperties.COLOR_FILTER) {
            // The previous filter animation is removed from the host's list before it is replaced
            // or cleared.
            if (this.colorFilter != null) {
                this.host.keyframeAnimations.remove(this.colorFilter);
            }
            // A null callback clears the filter, so draw stops setting one.
            if (callback == null) {
                this.colorFilter = null;
            } else {
                this.colorFilter = new CallbackAnimation(callback, null);
                this.colorFilter.listeners.add(this);
                this.host.addAnimation(this.alpha);
            }
        }
    }
}
