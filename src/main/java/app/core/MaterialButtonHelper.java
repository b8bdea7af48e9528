/*
 * Builds and maintains a MaterialButton's background from its shape, insets, tint, stroke and
 * ripple settings. rebuildBackground creates a RippleDrawable whose content is an InsetDrawable
 * over a two-layer LayerDrawable, plus a white mask. The layer at index 0 has a transparent fill,
 * with a stroke that uses the surface color or stays transparent. The layer at index 1 is tinted
 * and stroked with strokeColor. The getters reach these layers by index, and updateStroke and
 * setShapeAppearance (above API 22) edit them in place. setInsets and legacy shape changes rebuild
 * everything unless isDrawnOnce is set.
 */
package app.core;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;

import com.google.android.material.button.MaterialButton;

/**
 * Helper class to create and manage the shape and color attributes of a {@link MaterialButton}.
 */
public class MaterialButtonHelper {
    /**
     * On API 22 or lower, setShapeAppearance rebuilds the whole background instead of updating the
     * existing layers.
     */
    public static final boolean IS_API_22_OR_LESS = Build.VERSION.SDK_INT <= 22;

    public final MaterialButton button;

    public ShapeAppearanceModel shapeAppearance;

    /**
     * Applied only when the InsetDrawable is built, so inset changes take effect only through a
     * rebuild. setInsets writes only the top and bottom values.
     */
    public int insetLeft;
    public int insetRight;
    public int insetTop;
    public int insetBottom;

    public ColorStateList backgroundTint;
    public PorterDuff.Mode tintMode;
    public int strokeWidth;
    public ColorStateList strokeColor;
    public ColorStateList rippleColor;

    public int elevation;
    public int shadowElevation;

    public Drawable maskDrawable;
    /**
     * Null until the first rebuild. Every layer getter returns null while it is unset.
     */
    public LayerDrawable buttonLayers;

    /** Once set, the background is no longer rebuilt. */
    public boolean isDrawnOnce = false;

    public boolean isToggle;
    public boolean useSurfaceColor = false;

    public boolean isLegacyDrawn = false;

    public MaterialButtonHelper(MaterialButton button, ShapeAppearanceModel shapeAppearanceModel) {
        this.button = button;
        this.shapeAppearance = shapeAppearanceModel;
    }

    /**
     * Sets the top and bottom insets of the background and shifts the button's padding by the
     * change in insets.
     */
    public final void setInsets(int insetTop, int insetBottom) {
        // Padding is read before the rebuild, which replaces the background and can change the
        // view's padding.
        int buttonIntrinsicPaddingLeft = ViewCompatHelper.getPaddingStart(button);
        int buttonIntrinsicPaddingTop = button.getPaddingTop();
        int buttonIntrinsicPaddingRight = button.getPaddingEnd();
        int buttonIntrinsicPaddingBottom = button.getPaddingBottom();

        // Keep track of previous insets before replacing them.
        int previousInsetTop = this.insetTop;
        int previousInsetBottom = this.insetBottom;

        // For example, a previous insetTop of 6, a new one of 10 and a top padding of 20 give a
        // top padding of 24.
        this.insetBottom = insetBottom;
        this.insetTop = insetTop;
        // Once isDrawnOnce is set, the new insets are stored but not drawn, and the padding is
        // still shifted.
        if (!isDrawnOnce) {
            rebuildBackground();
        }
        // Shift the raw padding of the MaterialButton by the change in insets.
        button.setPaddingRelative(
                /* start= */ buttonIntrinsicPaddingLeft,
                /* top= */ buttonIntrinsicPaddingTop + insetTop - previousInsetTop,
                /* end= */ buttonIntrinsicPaddingRight,
                /* bottom= */ buttonIntrinsicPaddingBottom + insetBottom - previousInsetBottom);
    }

    /**
     * Returns layer 2 when the ripple has more than two layers, layer 1 when it has exactly two,
     * and null otherwise or before the first build.
     */
    public ShapeLayer getShapeDrawable() {
        if (buttonLayers != null && buttonLayers.getNumberOfLayers() > 1) {
            if (buttonLayers.getNumberOfLayers() > 2) {
                return (ShapeLayer) buttonLayers.getDrawable(2);
            } else {
                return (ShapeLayer) buttonLayers.getDrawable(1);
            }
        }
        return null;
    }

    /** Build the background drawable according to assigned stroke width and stroke color */
    public final void rebuildBackground() {
        // The tint mode is applied only when set, so a null mode keeps the drawable's default.
        MaterialShapeDrawable unfilledBackground = new MaterialShapeDrawable(shapeAppearance);
        unfilledBackground.initializeElevationOverlay(button.getContext());
        unfilledBackground.setTintList(backgroundTint);
        if (tintMode != null) {
            unfilledBackground.setTintMode(tintMode);
        }

        unfilledBackground.setStroke(strokeWidth, strokeColor);

        MaterialShapeDrawable filledBackground = new MaterialShapeDrawable(shapeAppearance);
        filledBackground.setTint(Color.TRANSPARENT);

        // The filled layer is stroked with the surface color when useSurfaceColor is set.
        filledBackground.setStroke(
                strokeWidth,
                useSurfaceColor
                        ? MaterialResources.resolveColorAttr(button, MaterialCalendarStyleAttr.colorSurface)
                        : Color.TRANSPARENT);

        // The white mask limits the ripple to the button's shape. It is kept in a field so it
        // stays reachable after the rebuild.
        maskDrawable = new MaterialShapeDrawable(shapeAppearance);
        maskDrawable.setTint(Color.WHITE);

        ColorStateList sanitizedRippleColor =
                RippleUtils.sanitizeRippleColor(rippleColor);

        // The transparent layer goes first and is drawn beneath the tinted, stroked one. The
        // getters depend on this order.
        InsetDrawable insetBackground =
                new InsetDrawable(
                        new LayerDrawable(new Drawable[] {filledBackground, unfilledBackground}),
                        insetLeft,
                        insetTop,
                        insetRight,
                        insetBottom);
        // The sanitized ripple color is used, not the raw rippleColor field.
        buttonLayers = new RippleDrawable(sanitizedRippleColor, insetBackground, maskDrawable);
        button.setInternalBackground(buttonLayers);

        // Shadow elevation is applied to the tinted layer at index 1. The elevation field is not
        // read here.
        MaterialShapeDrawable shapeDrawable = getOuterLayer();
        if (shapeDrawable != null) {
            shapeDrawable.setElevation(shadowElevation);
        }
    }

    /**
     * true selects index 0 (the transparent layer) and false selects index 1 (the tinted layer).
     * Layer 0 must be the InsetDrawable built by rebuildBackground, or the casts throw. Returns
     * null before the first build.
     */
    public final MaterialShapeDrawable getMaterialShape(boolean getInnerLayer) {
        if (buttonLayers != null && buttonLayers.getNumberOfLayers() > 0) {
            LayerDrawable layerDrawable =
                    (LayerDrawable) ((InsetDrawable) buttonLayers.getDrawable(0)).getDrawable();

            return (MaterialShapeDrawable) layerDrawable.getDrawable(getInnerLayer ? 0 : 1);
        }
        return null;
    }

    /**
     * Updates existing strokes in place without a rebuild. Nothing happens before the first build,
     * and the inner layer is touched only when the outer one exists.
     */
    public final void updateStroke() {
        MaterialShapeDrawable shapeDrawable = getOuterLayer();
        MaterialShapeDrawable innerShapeDrawable = getInnerLayer();
        if (shapeDrawable != null) {
            shapeDrawable.setStroke(strokeWidth, strokeColor);

            if (innerShapeDrawable != null) {
                innerShapeDrawable.setStroke(
                        strokeWidth,
                        useSurfaceColor
                                ? MaterialResources.resolveColorAttr(
                                button, MaterialCalendarStyleAttr.colorSurface)
                                : Color.TRANSPARENT);
            }
        }
    }

    public MaterialShapeDrawable getOuterLayer() {
        return getMaterialShape(false);
    }

    public final MaterialShapeDrawable getInnerLayer() {
        return getMaterialShape(true);
    }

    /**
     * Sets the {@link ShapeAppearanceModel} that will be used to create shapes for this button.
     *
     * @param shapeAppearance The {@link ShapeAppearanceModel} that should be used for this button.
     */
    public void setShapeAppearance(ShapeAppearanceModel shapeAppearance) {
        this.shapeAppearance = shapeAppearance;
        // Here the padding is put back to its earlier values exactly, unlike setInsets, which
        // shifts the padding by the change in insets.
        if (IS_API_22_OR_LESS && !isDrawnOnce) {
            int buttonIntrinsicPaddingLeft = ViewCompatHelper.getPaddingStart(button);
            int buttonIntrinsicPaddingTop = button.getPaddingTop();
            int buttonIntrinsicPaddingRight = button.getPaddingEnd();
            int buttonIntrinsicPaddingBottom = button.getPaddingBottom();

            rebuildBackground();

            button.setPaddingRelative(
                    buttonIntrinsicPaddingLeft,
                    buttonIntrinsicPaddingTop,
                    buttonIntrinsicPaddingRight,
                    buttonIntrinsicPaddingBottom);
        } else {
            // The model is written straight into each layer's drawable state and then invalidated.
            // The ripple's extra layer instead gets it through its setter.
            if (getOuterLayer() != null) {
                MaterialShapeDrawable outerLayer = getOuterLayer();
                outerLayer.drawableState.shapeAppearanceModel = shapeAppearance;
                outerLayer.invalidateSelf();
            }
            if (getInnerLayer() != null) {
                MaterialShapeDrawable innerLayer = getInnerLayer();
                innerLayer.drawableState.shapeAppearanceModel = shapeAppearance;
                innerLayer.invalidateSelf();
            }
            if (getShapeDrawable() != null) {
                getShapeDrawable().setShapeAppearanceModel(shapeAppearance);
            }
        }
    }
}
