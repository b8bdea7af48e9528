package app.core;

import android.view.MenuItem;

/**
 * Receives clicks and selections from a menu, with both the menu and the item.
 */
public interface MenuItemListener {
    void onMenuItemClick(MenuModel menu, MenuItem item);

    void onMenuItemSelect(MenuModel menu, MenuItem item);
}
