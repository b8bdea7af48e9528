package app.core;

import android.view.MenuItem;

/**
 * Told when the pointer enters and leaves a menu item, with both the menu and the item.
 */
public interface MenuItemListener {
    void onItemHoverEnter(MenuBuilder menu, MenuItem item);

    void onItemHoverExit(MenuBuilder menu, MenuItem item);
}
