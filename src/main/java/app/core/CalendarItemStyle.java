/*
 * Describes how a single calendar item is drawn. createFromStyle reads insets, fill, text and
 * stroke colors, stroke width and shape from a style resource and passes them to the constructor.
 * applyTo turns those values into a text color and an inset ripple background on a TextView. The
 * fields are final, and applyTo can be called on any number of views.
 */
package app.core;

import com.ns.device.info.dashboard.R;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.RippleDrawable;
import android.widget.TextView;

import app.core.db;


public final class CalendarItemStyle {
    public final Rect insets;
    public final ColorStateList fillColor;
    public final ColorStateList strokeColor;
    public final ColorStateList textColor;
    public final ShapeAppearanceModel shapeModel;
    public final int strokeWidth;

    /**
     * Stores the given objects by reference, so the Rect stays shared with the caller.
     */
    public CalendarItemStyle(ColorStateList fillColor, ColorStateList textColor, ColorStateList strokeColor, int strokeWidth, ShapeAppearanceModel shapeModel, Rect insets) {
        ReflectionHelper.checkNonNegative(insets.left);
        ReflectionHelper.checkNonNegative(insets.top);
        ReflectionHelper.checkNonNegative(insets.right);
        ReflectionHelper.checkNonNegative(insets.bottom);
        this.insets = insets;
        this.textColor = textColor;
        this.fillColor = fillColor;
        this.strokeColor = strokeColor;
        this.strokeWidth = strokeWidth;
        this.shapeModel = shapeModel;
    }

    /**
     * A zero style id is rejected before any attribute is read. Missing inset and stroke-width
     * attributes become 0. The shape is built from the shape appearance and overlay resource ids,
     * each of which defaults to 0 when absent.
     */
    public static CalendarItemStyle createFromStyle(Context context, int styleResId) {
        if (!(styleResId != 0)) {
            throw new IllegalArgumentException("Cannot create a CalendarItemStyle with a styleResId of 0");
        }
        TypedArray attributesFromStyle = context.obtainStyledAttributes(styleResId, R.styleable.MaterialCalendarItem);
        // The Rect arguments are in left, top, right, bottom order, matching the four inset
        // attributes.
        Rect rect = new Rect(attributesFromStyle.getDimensionPixelOffset(R.styleable.MaterialCalendarItem_android_insetLeft, 0), attributesFromStyle.getDimensionPixelOffset(R.styleable.MaterialCalendarItem_android_insetTop, 0), attributesFromStyle.getDimensionPixelOffset(R.styleable.MaterialCalendarItem_android_insetRight, 0), attributesFromStyle.getDimensionPixelOffset(R.styleable.MaterialCalendarItem_android_insetBottom, 0));
        ColorStateList itemFillColor = MaterialResources.getColorStateList(context, attributesFromStyle, R.styleable.MaterialCalendarItem_itemFillColor);
        ColorStateList itemTextColor = MaterialResources.getColorStateList(context, attributesFromStyle, R.styleable.MaterialCalendarItem_itemTextColor);
        ColorStateList itemStrokeColor = MaterialResources.getColorStateList(context, attributesFromStyle, R.styleable.MaterialCalendarItem_itemStrokeColor);
        int dimensionPixelSize = attributesFromStyle.getDimensionPixelSize(R.styleable.MaterialCalendarItem_itemStrokeWidth, 0);
        ShapeAppearanceModel shapeAppearanceModel = ShapeAppearanceModel.fromStyleRes(context, attributesFromStyle.getResourceId(R.styleable.MaterialCalendarItem_itemShapeAppearance, 0), attributesFromStyle.getResourceId(R.styleable.MaterialCalendarItem_itemShapeAppearanceOverlay, 0)).build();
        attributesFromStyle.recycle();
        return new CalendarItemStyle(itemFillColor, itemTextColor, itemStrokeColor, dimensionPixelSize, shapeAppearanceModel, rect);
    }

    /**
     * Builds two drawables with the same shape: one is the filled, stroked background and the
     * other is the ripple mask, so the ripple follows the item's shape.
     */
    public void applyTo(TextView textView) {
        MaterialShapeDrawable backgroundDrawable = new MaterialShapeDrawable();
        MaterialShapeDrawable maskDrawable = new MaterialShapeDrawable();
        backgroundDrawable.setShapeAppearanceModel(this.shapeModel);
        maskDrawable.setShapeAppearanceModel(this.shapeModel);
        backgroundDrawable.setFillColor(this.fillColor);
        backgroundDrawable.setStroke(this.strokeWidth, this.strokeColor);
        textView.setTextColor(this.textColor);
        // The ripple color is the text color list with its alpha set to 30 out of 255.
        RippleDrawable rippleDrawable = new RippleDrawable(this.textColor.withAlpha(30), backgroundDrawable, maskDrawable);
        Rect rect = this.insets;
        // The ripple is wrapped in an InsetDrawable using the four insets, then passed together
        // with the view to db.t.
        db.t(textView, new InsetDrawable(rippleDrawable, rect.left, rect.top, rect.right, rect.bottom));
    }
}
