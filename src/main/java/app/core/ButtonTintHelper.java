/*
 * Reads the buttonTint and buttonTintMode attributes from a compound button's style, records which
 * of them were set, and tints the button drawable with them. loadFromAttributes fills the fields
 * and applies them once. applyButtonTint can be called again whenever the view gets a new button
 * drawable, and it uses only the parts whose has-flag is set.
 */
package app.core;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.CompoundButton;

/** Keeps the tint of a compound button's button drawable and applies it to each new drawable. */
public final class ButtonTintHelper {
    public final CompoundButton view;
    public ColorStateList buttonTintList;
    public PorterDuff.Mode buttonTintMode;
    /**
     * The has-flags, not null checks, decide whether applyButtonTint sets the tint list and the
     * mode.
     */
    public boolean hasButtonTint;
    public boolean hasButtonTintMode;
    public boolean skipNextApply;

    public ButtonTintHelper(CompoundButton view) {
        this.view = view;
    }

    /** Reads the button tint and tint mode set on the view, then applies them. */
    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        TypedArray a = view.getContext().obtainStyledAttributes(attrs,
                new int[] {android.R.attr.buttonTint, android.R.attr.buttonTintMode}, defStyleAttr, 0);
        try {
            // Indexes 0 and 1 follow the order of the attribute array passed above.
            if (a.hasValue(0)) {
                buttonTintList = a.getColorStateList(0);
                hasButtonTint = true;
            }
            if (a.hasValue(1)) {
                buttonTintMode = DrawableHelper.parseTintMode(a.getInt(1, -1), null);
                hasButtonTintMode = true;
            }
        } finally {
            // Recycled in finally, so the TypedArray goes back even if reading a value throws.
            a.recycle();
        }
        applyButtonTint();
    }

    /** Tints a mutated copy of the button drawable and sets it back on the view. */
    public void applyButtonTint() {
        Drawable drawable = view.getButtonDrawable();
        if (drawable == null || (!hasButtonTint && !hasButtonTintMode)) {
            return;
        }
        // Mutated so that the tint does not change other users of the same drawable state.
        drawable = drawable.mutate();
        if (hasButtonTint) {
            drawable.setTintList(buttonTintList);
        }
        if (hasButtonTintMode) {
            drawable.setTintMode(buttonTintMode);
        }
        // A stateful drawable gets the view's current state, so its tint list resolves to the
        // colour for that state at once.
        if (drawable.isStateful()) {
            drawable.setState(view.getDrawableState());
        }
        view.setButtonDrawable(drawable);
    }
}
