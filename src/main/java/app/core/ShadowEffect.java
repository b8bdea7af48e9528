/*
 * Drives a drop shadow from five animated properties: colour, opacity, angle, distance and blur.
 * Each is created from the definition, handed to the owner and listened to by this object. Any
 * property change marks the shadow dirty and passes the change to the outer listener. applyShadow
 * recomputes and sets the paint's shadow layer only while the shadow is dirty.
 */
package app.core;

import android.graphics.Color;
import android.graphics.Paint;

public class ShadowEffect implements BaseKeyframeAnimation.AnimationListener {
    public final BaseKeyframeAnimation.AnimationListener listener;
    public final BaseKeyframeAnimation<Integer, Integer> colorProperty;
    public final BaseKeyframeAnimation<Float, Float> opacityProperty;
    public final BaseKeyframeAnimation<Float, Float> angleProperty;
    public final BaseKeyframeAnimation<Float, Float> distanceProperty;
    public final BaseKeyframeAnimation<Float, Float> blurProperty;
    /**
     * Starts true so the first applyShadow call always sets the shadow layer.
     */
    public boolean dirty = true;

    public ShadowEffect(BaseKeyframeAnimation.AnimationListener listener,
                        AnimationBuilder owner, RequestConfig2 definition) {
        this.listener = listener;
        // Each property goes through the same three steps: create it from the definition, listen
        // to it so changes reach onValueChanged, and add it to the owner.
        colorProperty = definition.clock.createAnimation();
        colorProperty.listeners.add(this);
        owner.addAnimation(colorProperty);
        opacityProperty = definition.primaryCache.createAnimation();
        opacityProperty.listeners.add(this);
        owner.addAnimation(opacityProperty);
        angleProperty = definition.secondaryCache.createAnimation();
        angleProperty.listeners.add(this);
        owner.addAnimation(angleProperty);
        distanceProperty = definition.tertiaryCache.createAnimation();
        distanceProperty.listeners.add(this);
        owner.addAnimation(distanceProperty);
        blurProperty = definition.fallbackCache.createAnimation();
        blurProperty.listeners.add(this);
        owner.addAnimation(blurProperty);
    }

    @Override
    public void onValueChanged() {
        // Marking dirty before forwarding means any applyShadow run triggered by the outer
        // listener already sees the change.
        dirty = true;
        listener.onValueChanged();
    }

    public void setOpacityCallback(final ValueCallback3<Float> callback) {
        if (callback == null) {
            opacityProperty.setValueCallback(null);
        } else {
            opacityProperty.setValueCallback(new ValueCallback3() {
                @Override
                public Object getValue(ValueCallbackData frameInfo) {
                    Float result = (Float) callback.getValue(frameInfo);
                    // Scales the caller's value by 2.55, so 100 becomes 255 and 50 becomes 127.5,
                    // to match the alpha range applyShadow feeds into Color.argb. A null result
                    // passes through as null.
                    return result == null ? null : Float.valueOf(result.floatValue() * 2.55F);
                }
            });
        }
    }

    public void applyShadow(Paint paint) {
        // While nothing has changed the paint is left as it is, so a paint that never got the
        // shadow is only set on the next change.
        if (!dirty) {
            return;
        }

        dirty = false;

        // degrees to radians
        double angle = angleProperty.getValue().floatValue() * 0.017453292519943295;
        float distance = distanceProperty.getValue().floatValue();

        // An angle of 0 points straight up: sin 0 is 0 and cos pi is -1, giving dx 0 and dy
        // -distance. At 90 degrees, dx is distance and dy is about 0.
        float dx = (float) Math.sin(angle) * distance;
        float dy = (float) Math.cos(angle + Math.PI) * distance;

        int color = colorProperty.getValue().intValue();

        // The rounded opacity replaces the colour's own alpha; for example, 127.5 rounds to 128.
        color = Color.argb(Math.round(opacityProperty.getValue().floatValue()), Color.red(color), Color.green(color), Color.blue(color));


        // Blur is the shadow radius, and Paint.setShadowLayer removes the shadow layer when that
        // radius is 0.
        paint.setShadowLayer(blurProperty.getValue().floatValue(), dx, dy, color);
    }
}
