// Stand-in for com.google.android.material.internal.NavigationMenuItemView: a row of a navigation
// menu showing its item's icon and title, with an optional action area.
package com.google.android.material.internal;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.core.MenuItemImpl;
import app.core.MenuPresenter2;

public class NavigationMenuItemView extends LinearLayout implements MenuPresenter2.MenuItemView {
    public final TextView textView;
    public FrameLayout actionArea;
    private MenuItemImpl itemData;
    private ColorStateList iconTintList;
    private int iconSize;
    private boolean needsEmptyIcon;

    public NavigationMenuItemView(Context context) {
        this(context, null);
    }

    public NavigationMenuItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        textView = new TextView(context);
        addView(textView);
    }

    @Override
    public void initialize(MenuItemImpl itemData, int menuType) {
        this.itemData = itemData;
        setVisibility(itemData.isVisible() ? VISIBLE : GONE);
        setEnabled(itemData.isEnabled());
        textView.setText(itemData.getTitle());
        // Check state, action view and tooltip are not applied here, as the library does.
        setIcon(itemData.getIcon());
    }

    @Override
    public MenuItemImpl getItemData() {
        return itemData;
    }

    @Override
    public boolean isCheckable() {
        return itemData != null && itemData.isCheckable();
    }

    private void setIcon(Drawable icon) {
        if (icon != null) {
            icon = icon.mutate();
            if (iconTintList != null) {
                icon.setTintList(iconTintList);
            }
            if (iconSize > 0) {
                icon.setBounds(0, 0, iconSize, iconSize);
            } else {
                icon.setBounds(0, 0, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
            }
        }
        textView.setCompoundDrawablesRelative(icon, null, null, null);
    }

    public void setIconTintList(ColorStateList tintList) {
        this.iconTintList = tintList;
        if (itemData != null) {
            setIcon(itemData.getIcon());
        }
    }

    public void setIconSize(int iconSize) {
        this.iconSize = iconSize;
    }

    public void setIconPadding(int padding) {
        textView.setCompoundDrawablePadding(padding);
    }

    public void setNeedsEmptyIcon(boolean needsEmptyIcon) {
        // Only stored in this stub; the library then gives items without an icon a blank one so
        // titles line up.
        this.needsEmptyIcon = needsEmptyIcon;
    }

    public void setTextAppearance(int textAppearance) {
        textView.setTextAppearance(textAppearance);
    }

    public void setTextColor(ColorStateList colors) {
        textView.setTextColor(colors);
    }

    public void setMaxLines(int maxLines) {
        textView.setMaxLines(maxLines);
    }
}
