/*
 * Adapts a support AppMenu to the platform Menu interface. Every call is forwarded to the wrapped
 * menu. Support items and sub menus it returns pass through the base class's wrapMenuItem or
 * wrapSubMenu before being returned, while counts, booleans and void calls go through unchanged.
 * In this class, clear is the only method that touches the base class's wrapper maps.
 */
package app.core;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;

/** A platform Menu over a support menu: calls go to the wrapped menu, and items and submenus it returns come back wrapped. */
public class MenuWrapperBase extends MenuWrapper implements Menu {
    /**
     * The support menu every call is forwarded to; fixed at construction.
     */
    public final AppMenu menu;

    public MenuWrapperBase(Context context, AppMenu menu) {
        super(context);
        this.menu = menu;
    }

    @Override
    public MenuItem add(CharSequence title) {
        // The item the menu creates is returned wrapped, so callers only ever get platform
        // MenuItem objects from these add methods.
        return wrapMenuItem(this.menu.add(title));
    }

    @Override
    public MenuItem add(int titleRes) {
        return wrapMenuItem(this.menu.add(titleRes));
    }

    @Override
    public MenuItem add(int groupId, int itemId, int order, CharSequence title) {
        return wrapMenuItem(this.menu.add(groupId, itemId, order, title));
    }

    @Override
    public MenuItem add(int groupId, int itemId, int order, int titleRes) {
        return wrapMenuItem(this.menu.add(groupId, itemId, order, titleRes));
    }

    @Override
    public SubMenu addSubMenu(CharSequence title) {
        return wrapSubMenu(this.menu.addSubMenu(title));
    }

    @Override
    public SubMenu addSubMenu(int titleRes) {
        return wrapSubMenu(this.menu.addSubMenu(titleRes));
    }

    @Override
    public SubMenu addSubMenu(int groupId, int itemId, int order, CharSequence title) {
        return wrapSubMenu(this.menu.addSubMenu(groupId, itemId, order, title));
    }

    @Override
    public SubMenu addSubMenu(int groupId, int itemId, int order, int titleRes) {
        return wrapSubMenu(this.menu.addSubMenu(groupId, itemId, order, titleRes));
    }

    @Override
    public int addIntentOptions(int groupId, int itemId, int order, ComponentName caller, Intent[] specifics,
            Intent intent, int flags, MenuItem[] outSpecificItems) {
        // The support menu fills a scratch array of the same length rather than the caller's
        // platform array; a null caller array gives a null scratch array, and nothing is copied
        // back.
        MenuItem[] items = outSpecificItems != null ? new MenuItem[outSpecificItems.length] : null;
        int count = this.menu.addIntentOptions(groupId, itemId, order, caller, specifics, intent, flags, items);
        if (items != null) {
            for (int i = 0; i < items.length; i++) {
                // Each slot is wrapped into the caller's array at the same index; for example, an
                // array of length 2 gets slots 0 and 1 both rewritten, whatever count is returned.
                outSpecificItems[i] = wrapMenuItem(items[i]);
            }
        }
        return count;
    }

    @Override
    public void removeItem(int id) {
        this.menu.removeItem(id);
    }

    @Override
    public void removeGroup(int groupId) {
        this.menu.removeGroup(groupId);
    }

    @Override
    public void clear() {
        // The wrapper maps are emptied before the menu itself, so no wrapper of a removed item
        // stays in them; either map may be null, so each is checked.
        if (this.menuItemWrappers != null) {
            this.menuItemWrappers.clear();
        }
        if (this.subMenuWrappers != null) {
            this.subMenuWrappers.clear();
        }
        this.menu.clear();
    }

    @Override
    public void setGroupCheckable(int group, boolean checkable, boolean exclusive) {
        this.menu.setGroupCheckable(group, checkable, exclusive);
    }

    @Override
    public void setGroupVisible(int group, boolean visible) {
        this.menu.setGroupVisible(group, visible);
    }

    @Override
    public void setGroupEnabled(int group, boolean enabled) {
        this.menu.setGroupEnabled(group, enabled);
    }

    @Override
    public boolean hasVisibleItems() {
        return this.menu.hasVisibleItems();
    }

    @Override
    public MenuItem findItem(int id) {
        // Looked up in the wrapped menu and wrapped like the items the add methods return.
        return wrapMenuItem(this.menu.findItem(id));
    }

    @Override
    public int size() {
        return this.menu.size();
    }

    @Override
    public MenuItem getItem(int index) {
        return wrapMenuItem(this.menu.getItem(index));
    }

    @Override
    public void close() {
        this.menu.close();
    }

    @Override
    public boolean performShortcut(int keyCode, KeyEvent event, int flags) {
        return this.menu.performShortcut(keyCode, event, flags);
    }

    @Override
    public boolean isShortcutKey(int keyCode, KeyEvent event) {
        return this.menu.isShortcutKey(keyCode, event);
    }

    @Override
    public boolean performIdentifierAction(int id, int flags) {
        return this.menu.performIdentifierAction(id, flags);
    }

    @Override
    public void setQwertyMode(boolean isQwerty) {
        this.menu.setQwertyMode(isQwerty);
    }
}
