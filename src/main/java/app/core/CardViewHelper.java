/*
 * Builds and maintains the drawables behind a MaterialCardView: a background shape read from the
 * layout attributes, and a lazily made layer stack of ripple, stroke shape and checked icon.
 * Corner geometry comes from one ShapeAppearanceModel that setShapeAppearanceModel pushes into
 * every shape drawable. Corner treatments and sizes then feed getMaxCornerPadding, which sets the
 * card's content padding in updateInsets. Together with elevation, they also give the compat
 * insets used by wrapWithInsets and updateLayerInsets. State lives in public fields that callers
 * set before calling the update methods, for example strokeWidth and strokeColor before
 * updateStroke.
 */
package app.core;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.util.AttributeSet;

import com.google.android.material.card.MaterialCardView;


public class CardViewHelper {

    /**
     * (1 - COS_45_DEGREES), about 0.293, is the fraction of a rounded corner's size between its
     * arc's 45-degree point and the corner's bounding edges; it scales both rounded-corner shadow
     * insets and the card radius adjustment.
     */
    public static final double COS_45_DEGREES = Math.cos(Math.toRadians(45.0f));

    /**
     * Used as the checked icon when setCheckedIcon receives null: an empty ColorDrawable on API 28
     * and below, null above.
     */
    public static final Drawable fallbackBackground =
            Build.VERSION.SDK_INT <= 28 ? new ColorDrawable() : null;

    /**
     * Base content padding; updateInsets adds the same corner offset to each side before copying
     * it into the card's paddingBounds.
     */
    public final Rect contentPaddingRect = new Rect();
    /**
     * When true, updateBackground leaves the card's background alone and replaces only the
     * foreground.
     */
    public boolean skipBackground = false;
    public boolean dirty;
    public final MaterialCardView cardView;
    public final MaterialShapeDrawable backgroundShape;
    public final MaterialShapeDrawable contentDrawable;
    /**
     * insetWidth and contentInset are subtracted from the available span in updateLayerInsets, and
     * contentInset is also the checked icon's gap to the edge it is aligned to.
     */
    public int insetWidth;
    public int contentInset;
    public int strokeWidth;
    /**
     * Gravity bits that updateLayerInsets tests to choose the corner the checked icon occupies.
     */
    public int gravity;
    public Drawable rippleDrawable;
    public MaterialShapeDrawable rippleContent;
    public Drawable checkedIcon;
    public ColorStateList rippleColor;
    public ShapeAppearanceModel shapeAppearanceModel;
    public ColorStateList checkedIconTint;
    public Drawable foregroundDrawable;
    public ColorStateList strokeColor;
    /**
     * Built once by createContentDrawable and null until then; updateLayerInsets and
     * setCheckedIcon skip their layer work while it is null.
     */
    public LayerDrawable layerDrawable;

    /**
     * Default constructor for card view helper.
     *
     * @param cardView           The view for which this class is helping.
     * @param attrs              The attributes defined in the layout file.
     * @param defStyleAttr       An attribute in the current theme that contains a reference to a
     *                           style resource that supplies default values for the view.
     * @param defStyleRes        A resource identifier of a style resource that supplies default
     */
    public CardViewHelper(
            MaterialCardView cardView,
            AttributeSet attrs,
            int defStyleAttr,
            int defStyleRes) {
        this.cardView = cardView;
        // The background shape takes its base appearance from the same attributes as the card, and
        // its current model seeds the builder so only the corner size may be overridden.
        backgroundShape =
                new MaterialShapeDrawable(cardView.getContext(), attrs, defStyleAttr, defStyleRes);
        backgroundShape.applyElevationOverlay(cardView.getContext());
        backgroundShape.setShadowColor(-12303292);
        ShapeAppearanceModel.Builder shapeAppearanceModelBuilder =
                new ShapeAppearanceModel.Builder(backgroundShape.drawableState.shapeAppearanceModel);
        TypedArray typedArray =
                cardView
                        .getContext()
                        .obtainStyledAttributes(attrs, StyleableIds.CardView, defStyleAttr, StyleIds.CardView);
        // Only an explicit cardCornerRadius replaces all four corner sizes; otherwise the
        // background's own model is kept.
        if (typedArray.hasValue(StyleableIds.CardView_cardCornerRadius)) {
            shapeAppearanceModelBuilder.setAllCornerSizes(
                    typedArray.getDimension(StyleableIds.CardView_cardCornerRadius, 0f));
        }
        // contentDrawable must exist before setShapeAppearanceModel runs, or that call would skip
        // it and the stroke shape would keep a default model.
        contentDrawable = new MaterialShapeDrawable();
        setShapeAppearanceModel(shapeAppearanceModelBuilder.build());
        // Recycled only after the last attribute read.
        typedArray.recycle();
    }

    /**
     * True for shapes that are not round rects, such as cut corners, when the card prevents corner
     * overlap; updateInsets then pads content by the largest corner inset.
     */
    public final boolean preventsCornerOverlap() {
        return cardView.getPreventCornerOverlap() && !backgroundShape.isRoundRect();
    }

    public final Drawable wrapWithInsets(Drawable previous) {
        int verticalInset;
        int horizontalInset;

        // Without compat padding the drawable is not inset; with it, vertical and horizontal
        // padding are rounded up, e.g. elevation 4 with no corner padding gives insets of 6 and 4.
        if (0 == 0 && !cardView.getUseCompatPadding()) {
            horizontalInset = verticalInset = 0;
        } else {
            verticalInset = (int) Math.ceil(getVerticalPadding());
            horizontalInset = (int) Math.ceil(getHorizontalPadding());
        }
        // The overrides report -1 as minimum width and height and return false from getPadding,
        // instead of the inset-based padding an InsetDrawable normally reports.
        return new InsetDrawable(previous, horizontalInset, verticalInset, horizontalInset, verticalInset) {
            @Override
            public int getMinimumHeight() {
                return -1;
            }

            @Override
            public int getMinimumWidth() {
                return -1;
            }

            @Override
            public boolean getPadding(Rect padding) {
                return false;
            }
        };
    }

    /**
     * Returns whether we need to add padding for compatibility.
     */
    public final boolean shouldAddCompatPadding() {
        return cardView.getPreventCornerOverlap()
                && backgroundShape.isRoundRect()
                && cardView.getUseCompatPadding();
    }

    public void updateInsets() {
        // Content padding is the largest corner inset when either overlap rule applies, otherwise
        // 0.
        float contentPadding =
                (preventsCornerOverlap() || shouldAddCompatPadding() ? getMaxCornerPadding() : 0);

        float cardViewRadiusAdjustment = 0;
        if (cardView.getPreventCornerOverlap() && cardView.getUseCompatPadding()) {
            // Removes the part of the card's own radius that the corner inset would count twice;
            // e.g. contentPadding 5 and radius 7 give 5 - 0.293×7 ≈ 2.95, truncated to offset 2.
            cardViewRadiusAdjustment =
                    (float) ((1 - COS_45_DEGREES) * cardView.getCardViewRadius());
        }
        int offset = (int) (contentPadding - cardViewRadiusAdjustment);

        cardView.paddingBounds.set(contentPaddingRect.left + offset,
                contentPaddingRect.top + offset, contentPaddingRect.right + offset,
                contentPaddingRect.bottom + offset);
        // The static delegate must be a CardBackgroundImpl, or the cast throws ClassCastException;
        // paddingBounds is set before updatePadding is called so it sees the new values.
        CardDelegate cardDelegate = CardView.delegateImpl;
        EventMarker eventMarker = cardView.viewDelegate;
        CardBackgroundImpl delegate = (CardBackgroundImpl) cardDelegate;
        delegate.updatePadding(eventMarker);
    }

    public void updateBackground() {
        if (!skipBackground) {
            // Background and foreground are wrapped alike, so compat padding insets both by the
            // same amount.
            cardView.setBackgroundInternal(wrapWithInsets(backgroundShape));
        }
        cardView.setForeground(wrapWithInsets(foregroundDrawable));
    }

    public final float getMaxCornerPadding() {
        // The top-left size comes from the drawable's accessor, while the other three measure the
        // model's corner sizes against the drawable's current bounds.
        float topLeftCornerPadding =
                getShadowInset(
                        shapeAppearanceModel.topLeftCorner,
                        backgroundShape.getTopLeftCornerSize());
        float topRightCornerPadding =
                getShadowInset(
                        shapeAppearanceModel.topRightCorner,
                        backgroundShape.drawableState.shapeAppearanceModel
                                .topRightCornerSize
                                .measure(backgroundShape.getBoundsRect()));
        float bottomRightCornerPadding =
                getShadowInset(
                        shapeAppearanceModel.bottomRightCorner,
                        backgroundShape.drawableState.shapeAppearanceModel
                                .bottomRightCornerSize
                                .measure(backgroundShape.getBoundsRect()));
        float bottomLeftCornerPadding =
                getShadowInset(
                        shapeAppearanceModel.bottomLeftCorner,
                        backgroundShape.drawableState.shapeAppearanceModel
                                .bottomLeftCornerSize
                                .measure(backgroundShape.getBoundsRect()));
        // Three rounded corners of size 10 give about 2.93 each and one cut corner of 10 gives 5,
        // so the result is 5.
        return Math.max(
                topLeftCornerPadding,
                Math.max(
                        topRightCornerPadding, Math.max(bottomRightCornerPadding, bottomLeftCornerPadding)));
    }

    /**
     * Positions the checked-icon layer, index 2 of the stack, treating paddingLeft and paddingTop
     * as the horizontal and vertical spans that the other insets are subtracted from.
     */
    public void updateLayerInsets(int paddingLeft, int paddingTop) {
        if (layerDrawable != null) {
            int bottomInset = 0;
            int topInset = 0;

            if (cardView.getUseCompatPadding()) {
                // With compat padding the doubled paddings, rounded up, are also subtracted:
                // topInset from the vertical span and bottomInset from the horizontal span.
                topInset = (int) Math.ceil(getVerticalPadding() * 2f);
                bottomInset = (int) Math.ceil(getHorizontalPadding() * 2f);
            }

            // Masked gravity equal to 0x800005 puts the icon on the right; e.g. span 200,
            // contentInset 16, insetWidth 24 and no compat inset give left 160 and right 16, and
            // any other value swaps the two.
            int checkedPaddingLeft =
                    (gravity & 0x800005 )
                            == 8388613 ? paddingLeft - contentInset - insetWidth - bottomInset : contentInset;

            int checkedPaddingBottom =
                    (gravity & 0x50) == 80
                            ? contentInset
                            : paddingTop - contentInset - insetWidth - topInset;

            int checkedPaddingRight =
                    (gravity & 0x800005 )
                            == 8388613 ? contentInset : paddingLeft - contentInset - insetWidth - bottomInset;

            int checkedPaddingTop =
                    (gravity & 0x50) == 80
                            ? paddingTop - contentInset - insetWidth - topInset
                            : contentInset;

            // Mirror the horizontal insets for right-to-left layouts
            if (db.layoutDirectionOf(cardView) == 1) {
                int tmp = checkedPaddingLeft;
                checkedPaddingLeft = checkedPaddingRight;
                checkedPaddingRight = tmp;
            }

            // Index 2 is the checked icon in the array built by createContentDrawable.
            layerDrawable.setLayerInset(
                    2, checkedPaddingLeft, checkedPaddingTop, checkedPaddingRight, checkedPaddingBottom);
        }
    }

    public final void updateRippleColor() {
        boolean useFrameworkRipple = RippleUtils.useFrameworkRipple;
        // A RippleDrawable exists once createContentDrawable has run; without one the color
        // becomes foregroundShape's fill, and with neither nothing changes.
        if (rippleDrawable != null) {
            ((RippleDrawable) rippleDrawable).setColor(rippleColor);
        } else if (foregroundShape != null) {
            foregroundShape
                    .setFillColor(rippleColor);
        }
    }

    /**
     * Optional shape that follows the card's shape model and takes the ripple color as fill when
     * no ripple drawable exists.
     */
    public MaterialShapeDrawable foregroundShape;

    public final float getHorizontalPadding() {
        // Elevation alone, plus the largest corner inset when shouldAddCompatPadding holds; e.g.
        // elevation 4 and corner padding 2.93 give 6.93.
        return cardView.getMaxCardElevation() + (shouldAddCompatPadding() ? getMaxCornerPadding() : 0);
    }

    public void setCheckedIcon(Drawable checkedIcon) {
        if (checkedIcon != null) {
            // Mutated so later tint and alpha changes don't spread through drawable state shared
            // with other users.
            this.checkedIcon = ReflectionHelper.wrap(checkedIcon).mutate();
            this.checkedIcon.setTintList(checkedIconTint);
            boolean checked = cardView.isChecked();
            if (this.checkedIcon != null) {
                // Fully opaque when the card is checked, fully transparent otherwise.
                this.checkedIcon.setAlpha(checked ? 255 : 0);
            }
        } else {
            this.checkedIcon = CardViewHelper.fallbackBackground;
        }
        if (layerDrawable != null) {
            // Replaces the layer carrying the id set in createContentDrawable, so the new icon
            // takes that layer's slot and insets.
            layerDrawable.setDrawableByLayerId(ViewIds.mtrl_card_checked_layer_id, this.checkedIcon);
        }
    }

    /**
     * Get the shadow buffer distance on a corner treatment.
     */
    public final float getShadowInset(TransformListener cornerTreatment, float edgeArc) {
        // Rounded corners inset by about 0.293 of the size, so 10 gives 2.93; cut corners by half, so 10 gives
        // 5; other treatments give 0.
        if (cornerTreatment instanceof RoundedCornerTreatment) {
            return (float) ((1 - COS_45_DEGREES) * edgeArc);
        } else if (cornerTreatment instanceof ArcDrawer) {
            return edgeArc / 2;
        }
        return 0;
    }

    public final float getVerticalPadding() {
        // Vertical padding weighs elevation by 1.5, so elevation 4 gives 6 against a horizontal 4,
        // before any corner padding.
        return cardView.getMaxCardElevation() * 1.5f
                + (shouldAddCompatPadding() ? getMaxCornerPadding() : 0);
    }

    /**
     * Updates the card's stroke drawable with the current values of {@code strokeWidth}
     * and {@code strokeColor}
     */
    public void updateStroke() {
        contentDrawable.setStroke(strokeWidth, strokeColor);
    }

    /**
     * Applies the shape model to the background, content, ripple and foreground shapes.
     */
    public void setShapeAppearanceModel(ShapeAppearanceModel shapeAppearanceModel) {
        // Stored first, because getMaxCornerPadding reads the corner treatments from this field.
        this.shapeAppearanceModel = shapeAppearanceModel;
        backgroundShape
                .drawableState.shapeAppearanceModel =
                shapeAppearanceModel;
        backgroundShape.invalidateSelf();
        // The compat shadow is drawn only for shapes that are not round rects.
        backgroundShape.drawsCompatShadow = !backgroundShape.isRoundRect();
        if (contentDrawable != null) {
            contentDrawable.drawableState.shapeAppearanceModel =
                    shapeAppearanceModel;
            contentDrawable.invalidateSelf();
        }
        // rippleContent and foregroundShape may not exist yet; the ripple mask made later in
        // createContentDrawable takes its model from this field instead.
        if (rippleContent != null) {
            rippleContent.drawableState.shapeAppearanceModel =
                    shapeAppearanceModel;
            rippleContent.invalidateSelf();
        }
        if (foregroundShape != null) {
            foregroundShape.drawableState.shapeAppearanceModel =
                    shapeAppearanceModel;
            foregroundShape.invalidateSelf();
        }
    }

    public final Drawable createContentDrawable() {
        // Made once; the shape is passed as the ripple's mask with no content layer, so ripples
        // stay inside the card shape.
        if (rippleDrawable == null) {
            boolean useFrameworkRipple = RippleUtils.useFrameworkRipple;
            rippleContent = new MaterialShapeDrawable(shapeAppearanceModel);
            rippleDrawable = new RippleDrawable(rippleColor, null, rippleContent);
        }

        if (layerDrawable == null) {
            // Layer order is ripple, stroke content, then checked icon; index 2 gets the id that
            // setCheckedIcon relies on and the index that updateLayerInsets uses.
            layerDrawable =
                    new LayerDrawable(
                            new Drawable[]{
                                    rippleDrawable, contentDrawable, checkedIcon
                            });
            layerDrawable.setId(
                    2, ViewIds.mtrl_card_checked_layer_id);
        }
        // Later calls return the same stack; color and icon changes go through updateRippleColor
        // and setCheckedIcon.
        return layerDrawable;
    }
}
