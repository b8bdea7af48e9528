/*
 * Turns keyframe animations for position, anchor point, scale, rotation, skew, skew axis and three
 * opacities into a 2D Android Matrix. The constructor builds each animation from the matching
 * value of an AnimatableTransform and leaves absent ones null. addAnimations and addListener hand
 * these animations to a builder and register a listener on them. setValueCallback can later attach
 * callbacks or create callback-driven animations. getMatrix and getMatrixForProgress both reset
 * and fill the same matrix field, so each call overwrites the Matrix returned by the previous one.
 */
package app.core;

import android.graphics.Matrix;
import android.graphics.PointF;

import java.util.Collections;

public class AnimatableTransform2 {

    /**
     * Shared output of getMatrix and getMatrixForProgress; a caller that needs to keep a result
     * must copy it before the next call.
     */
    public final Matrix matrix;
    /**
     * Scratch matrices for the skew step: skewMatrix and skewMatrixResult hold opposite rotations,
     * and skewMatrixTemp holds the shear. All three are rebuilt on each getMatrix call.
     */
    public final Matrix skewMatrix;
    public final Matrix skewMatrixTemp;
    public final Matrix skewMatrixResult;
    /**
     * Nine-entry scratch array in Matrix.setValues order (row-major 3x3), reused to build the
     * three skew matrices.
     */
    public final float[] matrixValues;
    public BaseKeyframeAnimation<?, PointF> position;
    public BaseKeyframeAnimation<PointF, PointF> anchorPoint;
    public BaseKeyframeAnimation<ScaleFactor, ScaleFactor> scale;
    public BaseKeyframeAnimation<Float, Float> rotation;
    public FloatKeyframeAnimation skew;
    public FloatKeyframeAnimation skewAxis;
    public BaseKeyframeAnimation<Integer, Integer> opacity;
    public BaseKeyframeAnimation<?, Float> startOpacity;
    public BaseKeyframeAnimation<?, Float> endOpacity;

    public AnimatableTransform2(AnimatableTransform transform) {
        matrix = new Matrix();
        anchorPoint = transform.startValue == null ? null : transform.startValue.createAnimation();
        position = transform.positionInterpolation == null ? null : transform.positionInterpolation.createAnimation();
        scale = transform.scale == null ? null : transform.scale.createAnimation();
        rotation = transform.rotation == null ? null : transform.rotation.createAnimation();
        skew = transform.skew == null ? null : (FloatKeyframeAnimation) transform.skew.createAnimation();
        // The skew scratch storage is allocated only here and only when a skew animation is
        // present at construction, so transforms without skew carry no extra matrices.
        if (skew != null) {
            skewMatrix = new Matrix();
            skewMatrixTemp = new Matrix();
            skewMatrixResult = new Matrix();
            matrixValues = new float[9];
        } else {
            skewMatrix = null;
            skewMatrixTemp = null;
            skewMatrixResult = null;
            matrixValues = null;
        }
        skewAxis = transform.skewAxis == null ? null : (FloatKeyframeAnimation) transform.skewAxis.createAnimation();
        // opacity has no else branch; when absent it keeps Java's default of null, which matches
        // the explicit null assignments for startOpacity and endOpacity.
        if (transform.opacity != null) {
            opacity = transform.opacity.createAnimation();
        }
        if (transform.startOpacity != null) {
            startOpacity = transform.startOpacity.createAnimation();
        } else {
            startOpacity = null;
        }
        if (transform.endOpacity != null) {
            endOpacity = transform.endOpacity.createAnimation();
        } else {
            endOpacity = null;
        }
    }

    /**
     * Builds a partial transform for a progress value: translation is multiplied by progress, each
     * scale factor is raised to the power progress, and rotation is multiplied by progress around
     * the anchor point, or around the origin when there is none. Example: position (10, 20), scale
     * 4 and rotation 90 at progress 0.5 give translation (5, 10), scale 2 and rotation 45. At
     * progress 0 the result is the identity, since any scale to the power 0 is 1.
     */
    public Matrix getMatrixForProgress(float progress) {
        PointF _position = position == null ? null : position.getValue();
        ScaleFactor _scale = scale == null ? null : scale.getValue();
        // Because each step is pre-concatenated, a point is rotated first, then scaled, then
        // translated.
        this.matrix.reset();
        if (_position != null) {
            this.matrix.preTranslate(_position.x * progress, _position.y * progress);
        }
        if (_scale != null) {
            double scaleX = _scale.scaleX;
            double scaleY = _scale.scaleY;
            this.matrix.preScale((float) Math.pow(scaleX, progress), (float) Math.pow(scaleY, progress));
        }
        if (rotation != null) {
            float rotation = this.rotation.getValue().floatValue();
            PointF _anchorPoint = anchorPoint == null ? null : anchorPoint.getValue();
            this.matrix.preRotate(rotation * progress, _anchorPoint == null ? 0.0f : _anchorPoint.x, _anchorPoint == null ? 0.0f : _anchorPoint.y);
        }
        return this.matrix;
    }

    /**
     * Hands all nine animation fields to the builder in a fixed order, opacities first and skew
     * axis last, including fields that are null.
     */
    public void addAnimations(AnimationBuilder arrayList) {
        arrayList.addAnimation(opacity);
        arrayList.addAnimation(startOpacity);
        arrayList.addAnimation(endOpacity);
        arrayList.addAnimation(anchorPoint);
        arrayList.addAnimation(position);
        arrayList.addAnimation(scale);
        arrayList.addAnimation(rotation);
        arrayList.addAnimation(skew);
        arrayList.addAnimation(skewAxis);
    }

    /** Sets a value callback for a transform property; properties of other kinds are ignored. */
    public <T> void applyValueCallback(T property, ValueCallback3<T> valueCallback) {
        setValueCallback(property, valueCallback);
    }

    /**
     * Returns true when the property is one of the transform properties handled here, and false
     * otherwise. If the animation is absent, it creates a CallbackAnimation with a fixed start
     * value (new PointF, new ScaleFactor, rotation 0, opacity 100). If it exists, the callback is
     * replaced. An animation created here did not exist when addAnimations or addListener ran, so
     * it is not passed to the builder or given earlier listeners unless those methods run again.
     */
    public <T> boolean setValueCallback(T property, ValueCallback3<T> valueCallback) {
        if (property == LayerProperties.ANCHOR_POINT) {
            if (this.anchorPoint == null) {
                this.anchorPoint = new CallbackAnimation<PointF, PointF>((ValueCallback3<PointF>) valueCallback, new PointF());
            } else {
                this.anchorPoint.setValueCallback((ValueCallback3<PointF>) valueCallback);
            }
        } else if (property == LayerProperties.POSITION) {
            if (this.position == null) {
                this.position = new CallbackAnimation<PointF, PointF>((ValueCallback3<PointF>) valueCallback, new PointF());
            } else {
                this.position.setValueCallback((ValueCallback3<PointF>) valueCallback);
            }
        } else if (property == LayerProperties.POSITION_X && (this.position instanceof PointAnimator)) {
            PointAnimator pathKeyframeAnimation = (PointAnimator) this.position;
            ValueCallback3<Float> previousCallback = (ValueCallback3<Float>) pathKeyframeAnimation.xInterpolator;
            pathKeyframeAnimation.xInterpolator = (ValueCallback3<Float>) valueCallback;
        } else if (property == LayerProperties.POSITION_Y && (this.position instanceof PointAnimator)) {
            PointAnimator pathKeyframeAnimation2 = (PointAnimator) this.position;
            ValueCallback3<Float> previousCallback2 = (ValueCallback3<Float>) pathKeyframeAnimation2.yInterpolator;
            pathKeyframeAnimation2.yInterpolator = (ValueCallback3<Float>) valueCallback;
        } else if (property == LayerProperties.SCALE) {
            if (this.scale == null) {
                this.scale = new CallbackAnimation<ScaleFactor, ScaleFactor>((ValueCallback3<ScaleFactor>) valueCallback, new ScaleFactor());
            } else {
                this.scale.setValueCallback((ValueCallback3<ScaleFactor>) valueCallback);
            }
        } else if (property == LayerProperties.ROTATION) {
            if (this.rotation == null) {
                this.rotation = new CallbackAnimation<Float, Float>((ValueCallback3<Float>) valueCallback, 0.0f);
            } else {
                this.rotation.setValueCallback((ValueCallback3<Float>) valueCallback);
            }
        } else if (property == LayerProperties.OPACITY) {
            if (this.opacity == null) {
                this.opacity = new CallbackAnimation<Integer, Integer>((ValueCallback3<Integer>) valueCallback, 100);
            } else {
                this.opacity.setValueCallback((ValueCallback3<Integer>) valueCallback);
            }
        } else if (property == LayerProperties.START_OPACITY) {
            if (this.startOpacity == null) {
                this.startOpacity = new CallbackAnimation<Float, Float>((ValueCallback3<Float>) valueCallback, 100.0f);
            } else {
                this.startOpacity.setValueCallback((ValueCallback3<Float>) valueCallback);
            }
        } else if (property == LayerProperties.END_OPACITY) {
            if (this.endOpacity == null) {
                this.endOpacity = new CallbackAnimation<Float, Float>((ValueCallback3<Float>) valueCallback, 100.0f);
            } else {
                this.endOpacity.setValueCallback((ValueCallback3<Float>) valueCallback);
            }
        } else if (property == LayerProperties.SKEW) {
            // Skew and skew axis are created as a single keyframe at 0 before the callback is set,
            // so they remain FloatKeyframeAnimation instances whose getCurrentValue getMatrix
            // reads.
            if (this.skew == null) {
                this.skew = new FloatKeyframeAnimation(Collections.singletonList(new Keyframe<Float>((float) 0)));
            }
            this.skew.setValueCallback((ValueCallback3<Float>) valueCallback);
        } else if (property != LayerProperties.SKEW_ANGLE) {
            return false;
        } else {
            if (this.skewAxis == null) {
                this.skewAxis = new FloatKeyframeAnimation(Collections.singletonList(new Keyframe<Float>((float) 0)));
            }
            this.skewAxis.setValueCallback((ValueCallback3<Float>) valueCallback);
        }
        return true;
    }

    /**
     * Registers the listener only on animations that exist at the time of the call; null fields
     * are skipped.
     */
    public void addListener(BaseKeyframeAnimation.AnimationListener animationListener) {
        if (opacity != null) {
            opacity.listeners.add(animationListener);
        }
        if (startOpacity != null) {
            startOpacity.listeners.add(animationListener);
        }
        if (endOpacity != null) {
            endOpacity.listeners.add(animationListener);
        }
        if (anchorPoint != null) {
            anchorPoint.listeners.add(animationListener);
        }
        if (position != null) {
            position.listeners.add(animationListener);
        }
        if (scale != null) {
            scale.listeners.add(animationListener);
        }
        if (rotation != null) {
            rotation.listeners.add(animationListener);
        }
        if (skew != null) {
            skew.listeners.add(animationListener);
        }
        if (skewAxis != null) {
            skewAxis.listeners.add(animationListener);
        }
    }

    /**
     * Zeroes the scratch array between the three skew matrices. Each of them sets only some of the
     * nine entries and would otherwise inherit stale values, such as the rotation's entry 1
     * leaking into the shear.
     */
    public final void reset() {
        for (int i = 0; i < 9; i++) {
            this.matrixValues[i] = 0.0f;
        }
    }

    /**
     * Composes T(position) x R(rotation) x Skew x S(scale) x T(-anchor) by pre-concatenating in
     * that order. A point is therefore first moved by minus the anchor, then scaled, skewed,
     * rotated and finally translated to the position. A zero translation, zero rotation or unit
     * scale is skipped because it would leave the matrix unchanged.
     */
    public Matrix getMatrix() {
        PointF value;
        this.matrix.reset();
        if (!(this.position == null || (value = this.position.getValue()) == null)) {
            if (!(value.x == 0.0f && value.y == 0.0f)) {
                this.matrix.preTranslate(value.x, value.y);
            }
        }
        if (this.rotation != null) {
            // A callback-driven rotation is read through getValue. Any other rotation animation is
            // cast to FloatKeyframeAnimation, so it must be of that type.
            float rotation = this.rotation instanceof CallbackAnimation ? this.rotation.getValue().floatValue() : ((FloatKeyframeAnimation) this.rotation).getCurrentValue();
            if (rotation != 0.0f) {
                this.matrix.preRotate(rotation);
            }
        }
        if (this.skew != null) {
            // The shear direction comes from a rotation by 90 minus the skew-axis angle. With no
            // skew axis, cos 0 and sin 1 are used, which equals an axis of 0 degrees.
            float cos = this.skewAxis == null ? 0.0f : (float) Math.cos(Math.toRadians(-this.skewAxis.getCurrentValue() + 90.0f));
            float sin = this.skewAxis == null ? 1.0f : (float) Math.sin(Math.toRadians(-this.skewAxis.getCurrentValue() + 90.0f));
            // The shear amount is the tangent of the skew angle; for example, a skew of 45 degrees
            // gives tan 1, so the shear adds x to y.
            float tan = (float) Math.tan(Math.toRadians(this.skew.getCurrentValue()));
            reset();
            this.matrixValues[0] = cos;
            this.matrixValues[1] = sin;
            this.matrixValues[3] = -sin;
            this.matrixValues[4] = cos;
            this.matrixValues[8] = 1.0f;
            this.skewMatrix.setValues(this.matrixValues);
            reset();
            this.matrixValues[0] = 1.0f;
            this.matrixValues[3] = tan;
            this.matrixValues[4] = 1.0f;
            this.matrixValues[8] = 1.0f;
            this.skewMatrixTemp.setValues(this.matrixValues);
            reset();
            this.matrixValues[0] = cos;
            this.matrixValues[1] = -sin;
            this.matrixValues[3] = sin;
            this.matrixValues[4] = cos;
            this.matrixValues[8] = 1.0f;
            this.skewMatrixResult.setValues(this.matrixValues);
            // These two pre-concatenations give skewMatrixResult = Result x Temp x Skew. A point
            // is rotated by skewMatrix, sheared, then rotated back by the opposite rotation, so
            // the shear acts along the chosen axis.
            this.skewMatrixTemp.preConcat(this.skewMatrix);
            this.skewMatrixResult.preConcat(this.skewMatrixTemp);
            this.matrix.preConcat(this.skewMatrixResult);
        }
        if (this.scale != null) {
            ScaleFactor value2 = this.scale.getValue();
            if (!(value2.scaleX == 1.0f && value2.scaleY == 1.0f)) {
                this.matrix.preScale(value2.scaleX, value2.scaleY);
            }
        }
        if (this.anchorPoint != null) {
            PointF anchorPoint = this.anchorPoint.getValue();
            if (!(anchorPoint.x == 0.0f && anchorPoint.y == 0.0f)) {
                this.matrix.preTranslate(-anchorPoint.x, -anchorPoint.y);
            }
        }
        return this.matrix;
    }
}
