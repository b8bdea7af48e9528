/*
 * Adapts a SupportMenuItem to the platform MenuItem interface by forwarding each call to the
 * wrapped item and returning its result unchanged. Setters that the interface chains return this
 * wrapper rather than whatever the wrapped item returns, so a chain started on the wrapper stays
 * on it. No state is kept here beyond the two final fields, so the wrapper cannot disagree with
 * the wrapped item.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.ActionProvider;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

/**
 * Shows a support menu item through the platform's MenuItem interface: every call goes to the
 * wrapped item, and setters answer this wrapper so calls can be chained on it.
 */
public class MenuItemWrapper implements MenuItem {
    public final Context context;
    /**
     * Every getter reads this item, so changes made directly on it show through the wrapper at
     * once.
     */
    public final SupportMenuItem internal;

    public MenuItemWrapper(Context context, SupportMenuItem internal) {
        this.context = context;
        this.internal = internal;
    }

    @Override
    public int getItemId() {
        return internal.getItemId();
    }

    @Override
    public int getGroupId() {
        return internal.getGroupId();
    }

    @Override
    public int getOrder() {
        // Reports whatever order value the wrapped item exposes; the wrapper adds no category
        // handling.
        return internal.getOrder();
    }

    @Override
    public MenuItem setTitle(CharSequence title) {
        internal.setTitle(title);
        return this;
    }

    @Override
    public MenuItem setTitle(int resId) {
        // Title resources are resolved by the wrapped item, not with this wrapper's context.
        internal.setTitle(resId);
        return this;
    }

    @Override
    public CharSequence getTitle() {
        return internal.getTitle();
    }

    @Override
    public MenuItem setTitleCondensed(CharSequence titleCondensed) {
        internal.setTitleCondensed(titleCondensed);
        return this;
    }

    @Override
    public CharSequence getTitleCondensed() {
        return internal.getTitleCondensed();
    }

    @Override
    public MenuItem setIcon(Drawable icon) {
        internal.setIcon(icon);
        return this;
    }

    @Override
    public MenuItem setIcon(int resId) {
        internal.setIcon(resId);
        return this;
    }

    @Override
    public Drawable getIcon() {
        return internal.getIcon();
    }

    @Override
    public MenuItem setIntent(Intent intent) {
        internal.setIntent(intent);
        return this;
    }

    @Override
    public Intent getIntent() {
        return internal.getIntent();
    }

    @Override
    public MenuItem setShortcut(char numericChar, char alphaChar) {
        internal.setShortcut(numericChar, alphaChar);
        return this;
    }

    @Override
    public MenuItem setNumericShortcut(char numericShortcut) {
        internal.setNumericShortcut(numericShortcut);
        return this;
    }

    @Override
    public char getNumericShortcut() {
        return internal.getNumericShortcut();
    }

    @Override
    public MenuItem setAlphabeticShortcut(char alphabeticShortcut) {
        internal.setAlphabeticShortcut(alphabeticShortcut);
        return this;
    }

    @Override
    public char getAlphabeticShortcut() {
        return internal.getAlphabeticShortcut();
    }

    @Override
    public MenuItem setCheckable(boolean checkable) {
        internal.setCheckable(checkable);
        return this;
    }

    @Override
    public boolean isCheckable() {
        return internal.isCheckable();
    }

    @Override
    public MenuItem setChecked(boolean checked) {
        internal.setChecked(checked);
        return this;
    }

    @Override
    public boolean isChecked() {
        return internal.isChecked();
    }

    @Override
    public MenuItem setVisible(boolean visible) {
        // Visibility changes go only through the wrapped item, so any menu refresh they cause is
        // up to that item.
        internal.setVisible(visible);
        return this;
    }

    @Override
    public boolean isVisible() {
        return internal.isVisible();
    }

    @Override
    public MenuItem setEnabled(boolean enabled) {
        internal.setEnabled(enabled);
        return this;
    }

    @Override
    public boolean isEnabled() {
        return internal.isEnabled();
    }

    @Override
    public boolean hasSubMenu() {
        return internal.hasSubMenu();
    }

    @Override
    public SubMenu getSubMenu() {
        // Returns the wrapped item's sub menu as it is, without wrapping it, so its items are
        // whatever that sub menu hands out.
        return internal.getSubMenu();
    }

    @Override
    public MenuItem setOnMenuItemClickListener(MenuItem.OnMenuItemClickListener onMenuItemClickListener) {
        // The listener is handed over as given, so it receives whatever item object the wrapped
        // item passes to it, which need not be this wrapper.
        internal.setOnMenuItemClickListener(onMenuItemClickListener);
        return this;
    }

    @Override
    public ContextMenu.ContextMenuInfo getMenuInfo() {
        return internal.getMenuInfo();
    }

    @Override
    public void setShowAsAction(int actionEnum) {
        // Unlike setShowAsActionFlags below, the platform signature returns nothing, so this
        // setter cannot be chained.
        internal.setShowAsAction(actionEnum);
    }

    @Override
    public MenuItem setShowAsActionFlags(int actionEnum) {
        internal.setShowAsActionFlags(actionEnum);
        return this;
    }

    @Override
    public MenuItem setActionView(View actionView) {
        internal.setActionView(actionView);
        return this;
    }

    @Override
    public MenuItem setActionView(int resId) {
        // The layout resource is resolved by the wrapped item, not with this wrapper's context.
        internal.setActionView(resId);
        return this;
    }

    @Override
    public View getActionView() {
        return internal.getActionView();
    }

    @Override
    public MenuItem setActionProvider(ActionProvider actionProvider) {
        // The platform ActionProvider is passed straight to the wrapped item; no conversion to
        // another provider type happens here.
        internal.setActionProvider(actionProvider);
        return this;
    }

    @Override
    public ActionProvider getActionProvider() {
        return internal.getActionProvider();
    }

    @Override
    public boolean expandActionView() {
        return internal.expandActionView();
    }

    @Override
    public boolean collapseActionView() {
        return internal.collapseActionView();
    }

    @Override
    public boolean isActionViewExpanded() {
        // Expansion state is read from the wrapped item each time and never cached, so it stays in
        // step with expandActionView and collapseActionView.
        return internal.isActionViewExpanded();
    }

    @Override
    public MenuItem setOnActionExpandListener(MenuItem.OnActionExpandListener onActionExpandListener) {
        // As with the click listener, the expand listener gets whatever item the wrapped item
        // passes to it, not necessarily this wrapper.
        internal.setOnActionExpandListener(onActionExpandListener);
        return this;
    }
}
