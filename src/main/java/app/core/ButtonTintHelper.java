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
            if (a.hasValue(0)) {
                buttonTintList = a.getColorStateList(0);
                hasButtonTint = true;
            }
            if (a.hasValue(1)) {
                buttonTintMode = toMode(a.getInt(1, -1));
                hasButtonTintMode = true;
            }
        } finally {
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
        drawable = drawable.mutate();
        if (hasButtonTint) {
            drawable.setTintList(buttonTintList);
        }
        if (hasButtonTintMode) {
            drawable.setTintMode(buttonTintMode);
        }
        if (drawable.isStateful()) {
            drawable.setState(view.getDrawableState());
        }
        view.setButtonDrawable(drawable);
    }

    /** The platform's tint mode values: 3 src_over, 5 src_in, 9 src_atop, 14 multiply, 15 screen, 16 add. */
    private static PorterDuff.Mode toMode(int value) {
        switch (value) {
            case 3:
                return PorterDuff.Mode.SRC_OVER;
            case 5:
                return PorterDuff.Mode.SRC_IN;
            case 9:
                return PorterDuff.Mode.SRC_ATOP;
            case 14:
                return PorterDuff.Mode.MULTIPLY;
            case 15:
                return PorterDuff.Mode.SCREEN;
            case 16:
                return PorterDuff.Mode.ADD;
            default:
                return null;
        }
    }
}
