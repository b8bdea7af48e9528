/*
 * Reads drawableTint and drawableTintMode from a view's attributes, keeps each with a flag telling
 * whether it was set, and tints the view's relative compound drawables with them.
 * applyCompoundDrawablesTints does nothing until loadFromAttributes has set at least one flag,
 * since both start false. onSetTextAppearance works on its own and touches only the all-caps
 * setting.
 */
package app.core;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Keeps the tint of a text view's compound drawables and applies it to them, and applies the
 * all-caps setting of a text appearance set on the view.
 */
public final class CompoundButtonHelper {
    public final TextView view;
    public ColorStateList drawableTintList;
    public PorterDuff.Mode drawableTintMode;
    /**
     * The flags tell which values were set; a mode that DrawableHelper.parseTintMode cannot turn
     * into a mode leaves hasDrawableTintMode false.
     */
    public boolean hasDrawableTint;
    public boolean hasDrawableTintMode;

    public CompoundButtonHelper(TextView view) {
        this.view = view;
    }

    /** Reads the compound drawable tint and tint mode set on the view, then applies them. */
    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        Context context = view.getContext();
        // Each attribute is read through its own TypedArray, recycled in a finally block so it is
        // released even if reading throws.
        TypedArray tint = context.obtainStyledAttributes(attrs, new int[] {android.R.attr.drawableTint}, defStyleAttr, 0);
        try {
            if (tint.hasValue(0)) {
                drawableTintList = tint.getColorStateList(0);
                hasDrawableTint = true;
            }
        } finally {
            tint.recycle();
        }
        TypedArray mode = context.obtainStyledAttributes(attrs, new int[] {android.R.attr.drawableTintMode}, defStyleAttr, 0);
        try {
            if (mode.hasValue(0)) {
                // The null fallback means an unrecognised mode value comes back as null, which the
                // next line turns into a false flag.
                drawableTintMode = DrawableHelper.parseTintMode(mode.getInt(0, -1), null);
                hasDrawableTintMode = drawableTintMode != null;
            }
        } finally {
            mode.recycle();
        }
        applyCompoundDrawablesTints();
    }

    /** Applies the all-caps setting of the text appearance style resId, when it has one. */
    public void onSetTextAppearance(Context context, int resId) {
        TypedArray a = context.obtainStyledAttributes(resId, new int[] {android.R.attr.textAllCaps});
        try {
            if (a.hasValue(0)) {
                // The false default is never used because hasValue was checked; when the style has
                // no textAllCaps, the view's setting is left as it is.
                view.setAllCaps(a.getBoolean(0, false));
            }
        } finally {
            a.recycle();
        }
    }

    /** Tints each compound drawable with the kept tint, in the view's current state. */
    public void applyCompoundDrawablesTints() {
        // With nothing set, the drawables are left alone rather than having their tints reset.
        if (!hasDrawableTint && !hasDrawableTintMode) {
            return;
        }
        for (Drawable drawable : view.getCompoundDrawablesRelative()) {
            if (drawable == null) {
                continue;
            }
            // mutate keeps the tint from reaching other drawables that share the same constant
            // state.
            drawable = drawable.mutate();
            if (hasDrawableTint) {
                drawable.setTintList(drawableTintList);
            }
            if (hasDrawableTintMode) {
                drawable.setTintMode(drawableTintMode);
            }
            // Giving a stateful drawable the view's current state lets a state-dependent tint list
            // pick its colour at once.
            if (drawable.isStateful()) {
                drawable.setState(view.getDrawableState());
            }
        }
    }
}
