// Stand-in for com.google.android.material.button.MaterialButton: a Button whose icon is drawn at its start.
package com.google.android.material.button;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.Button;

public class MaterialButton extends Button {
    private Drawable icon;
    private int iconSize;
    private ColorStateList iconTint;

    public MaterialButton(Context context) {
        super(context);
    }

    public MaterialButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
        updateIcon();
    }

    public void setIconResource(int resId) {
        setIcon(resId == 0 ? null : getContext().getDrawable(resId));
    }

    public void setIconSize(int iconSize) {
        this.iconSize = iconSize;
        updateIcon();
    }

    public void setIconTint(ColorStateList tint) {
        this.iconTint = tint;
        updateIcon();
    }

    public void setIconPadding(int padding) {
        setCompoundDrawablePadding(padding);
    }

    private void updateIcon() {
        if (icon != null) {
            icon = icon.mutate();
            int size = iconSize != 0 ? iconSize : icon.getIntrinsicWidth();
            icon.setBounds(0, 0, size, iconSize != 0 ? iconSize : icon.getIntrinsicHeight());
            if (iconTint != null) {
                icon.setTintList(iconTint);
            }
        }
        // The icon always goes at the start here; the library places it by its icon gravity, which
        // can also be end, top or beside the text.
        setCompoundDrawablesRelative(icon, null, null, null);
    }

    /** Sets the layered background the button helper built. */
    public void setInternalBackground(android.graphics.drawable.Drawable background) {
        super.setBackground(background);
    }
}
