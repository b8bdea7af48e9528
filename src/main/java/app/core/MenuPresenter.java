/*
 * Declares how a presenter is set up for a menu, refreshed, told of sub menus opening and menus
 * closing, asked to expand or collapse an item's action view, and saved and restored; Callback
 * carries close and sub menu events back to its owner.
 */
package app.core;

import android.content.Context;
import android.os.Parcelable;

/** Shows a menu's items in some view and keeps them in step with the menu. */
public interface MenuPresenter {
    void initForMenu(Context context, MenuBuilder menu);

    void updateMenuView(boolean cleared);

    void setCallback(Callback callback);

    boolean onSubMenuSelected(SubMenuWrapper subMenu);

    void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing);

    boolean flagActionItems();

    boolean expandItemActionView(MenuBuilder menu, MenuItemImpl item);

    boolean collapseItemActionView(MenuBuilder menu, MenuItemImpl item);

    int getId();

    Parcelable onSaveInstanceState();

    void onRestoreInstanceState(Parcelable state);

    /** Told when a menu closes and when a sub menu is about to open (true: it handled the opening). */
    interface Callback {
        void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing);

        boolean onOpenSubMenu(MenuBuilder subMenu);
    }
}
