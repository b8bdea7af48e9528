/*
 * A submenu that is itself a MenuBuilder but leaves menu-wide state to the menu it belongs to.
 * Qwerty mode, group dividers, shortcut visibility, action-view expansion and the parent lookup
 * are forwarded to that menu. Icon calls change the menu item that opens this submenu, and each
 * header setter passes just one kind of header value to setHeaderInternal.
 */
package app.core;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

public class SubMenuWrapper extends MenuBuilder implements SubMenu {
    public MenuBuilder menu;
    public MenuItemImpl item;

    public SubMenuWrapper(Context context, MenuBuilder parentMenu, MenuItemImpl item) {
        super(context);
        this.menu = parentMenu;
        this.item = item;
    }

    @Override
    public MenuBuilder getParentMenu() {
        // Returns what the enclosing menu reports as its parent, rather than the enclosing menu
        // itself.
        return this.menu.getParentMenu();
    }

    @Override
    public MenuItem getItem() {
        return this.item;
    }

    @Override
    public void setQwertyMode(boolean z) {
        this.menu.setQwertyMode(z);
    }

    @Override
    public boolean getAdvancedQwertyMode() {
        return this.menu.getAdvancedQwertyMode();
    }

    @Override
    public boolean isGroupDividerEnabled() {
        return this.menu.isGroupDividerEnabled();
    }

    @Override
    public boolean isShortcutsVisible() {
        return this.menu.isShortcutsVisible();
    }

    @Override
    public void setGroupDividerEnabled(boolean z) {
        this.menu.setGroupDividerEnabled(z);
    }

    @Override
    public boolean dispatchMenuItemSelected(MenuBuilder menuModel, MenuItem menuItem) {
        // This menu's own handler gets the selection first; the enclosing menu is asked only when
        // that returns false.
        return super.dispatchMenuItemSelected(menuModel, menuItem) || this.menu.dispatchMenuItemSelected(menuModel, menuItem);
    }

    @Override
    public boolean expandItemActionView(MenuItemImpl menuItem) {
        return this.menu.expandItemActionView(menuItem);
    }

    @Override
    public boolean collapseItemActionView(MenuItemImpl menuItem) {
        return this.menu.collapseItemActionView(menuItem);
    }

    @Override
    public String getActionViewStatesKey() {
        MenuItemImpl menuItem = this.item;
        int itemId = menuItem != null ? menuItem.itemId : 0;
        if (itemId == 0) {
            return null;
        }
        // No item or an item id of 0 yields null; for example, id 7 gives
        // android:menu:actionviewstates:7.
        return "android:menu:actionviewstates:" + itemId;
    }

    @Override
    public SubMenu setIcon(Drawable drawable) {
        this.item.setIcon(drawable);
        return this;
    }

    @Override
    public SubMenu setIcon(int i) {
        this.item.setIcon(i);
        return this;
    }

    @Override
    public SubMenu setHeaderIcon(Drawable drawable) {
        setHeaderInternal(0, null, 0, drawable, null);
        return this;
    }

    @Override
    public SubMenu setHeaderIcon(int i) {
        setHeaderInternal(0, null, i, null, null);
        return this;
    }

    @Override
    public SubMenu setHeaderTitle(CharSequence charSequence) {
        setHeaderInternal(0, charSequence, 0, null, null);
        return this;
    }

    @Override
    public SubMenu setHeaderTitle(int i) {
        setHeaderInternal(i, null, 0, null, null);
        return this;
    }

    @Override
    public SubMenu setHeaderView(View view) {
        setHeaderInternal(0, null, 0, null, view);
        return this;
    }
}
