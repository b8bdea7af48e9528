/*
 * Turns a menu's visible items into child views of a menu view. updateMenuView refreshes the menu,
 * walks its visible items, and asks getItemView for a view for each item that requires an action
 * button, reusing the child already at that position when it can. It then removes every leftover
 * child except the overflow button. getItemView assumes this presenter is an ActionMenuPresenter
 * whose menuView is an ActionMenuView. Submenu selection is forwarded to the callback set through
 * setCallback, and expand and collapse requests are always declined.
 */
package app.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.appcompat.view.menu.ActionMenuItemView;
import androidx.appcompat.widget.ActionMenuView;

import java.util.ArrayList;

public abstract class BaseMenuPresenter implements MenuPresenter {
    public Callback callback;
    public Context context;
    /**
     * Returned as-is by getId.
     */
    public int itemId;
    public int itemLayoutId;
    public LayoutInflater inflater;
    public MenuBuilder menu;
    public int menuItemType;
    public MenuPresenter2 menuView;
    public Context themeContext;

    /**
     * The inflater is built from the given context; themeContext is not set here.
     */
    public BaseMenuPresenter(Context context, int itemType, int itemLayoutId) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.menuItemType = itemType;
        this.itemLayoutId = itemLayoutId;
    }

    @Override
    public boolean onSubMenuSelected(SubMenuWrapper subMenu) {
        if (callback != null) {
            // A null submenu means the root menu itself is reported to the callback.
            return callback.onOpenSubMenu(subMenu == null ? menu : subMenu);
        }
        return false;
    }

    public View getItemView(MenuItemImpl item, View convertView, ViewGroup parent) {
        MenuPresenter2.MenuItemView itemView;

        // A view that already implements the item-view interface is rebound; otherwise a new one
        // is inflated without attaching it, because updateMenuView inserts it at a chosen index.
        if (convertView instanceof MenuPresenter2.MenuItemView) {
            itemView = (MenuPresenter2.MenuItemView) convertView;
        } else {
            itemView = (MenuPresenter2.MenuItemView) inflater.inflate(itemLayoutId, parent, false);
        }

        // These casts need this to be an ActionMenuPresenter and menuView to be an ActionMenuView;
        // any other combination throws ClassCastException.
        ActionMenuPresenter presenter = (ActionMenuPresenter) this;
        itemView.initialize(item, 0);
        ActionMenuItemView actionItemView = (ActionMenuItemView) itemView;
        ActionMenuView menuView = (ActionMenuView) presenter.menuView;
        actionItemView.setItemInvoker(menuView);

        // The popup callback is created on first use and then shared by every item view.
        if (presenter.popupCallback == null) {
            presenter.popupCallback = presenter.new PopupCallback();
        }
        actionItemView.setPopupCallback(presenter.popupCallback);

        return (View) itemView;
    }

    @Override
    public void setCallback(Callback cb) {
        this.callback = cb;
    }

    @Override
    public void updateMenuView(boolean cleared) {
        ViewGroup menuView = (ViewGroup) this.menuView;

        // Nothing can be laid out until a menu view has been set.
        if (menuView == null) {
            return;
        }

        // Index of the next child to fill, which also counts the action views placed so far.
        int viewPosition = 0;

        if (this.menu != null) {
            // The items are refreshed first so that getVisibleItems returns the current list.
            this.menu.refreshItems();
            ArrayList<MenuItemImpl> visible = this.menu.getVisibleItems();
            int numItems = visible.size();
            for (int i = 0; i < numItems; i++) {
                MenuItemImpl item = visible.get(i);
                // Items without an action button use up no child position.
                if (item.requiresActionButton()) {
                    View oldView = menuView.getChildAt(viewPosition);
                    MenuItemImpl oldItem = oldView instanceof MenuPresenter2.MenuItemView ? ((MenuPresenter2.MenuItemView) oldView).getItemData() : null;
                    View newView = getItemView(item, oldView, menuView);
                    // A reused view that now shows a different item has its pressed state cleared
                    // and its drawables jumped, so no state from the previous item carries over.
                    if (item != oldItem) {
                        newView.setPressed(false);
                        newView.jumpDrawablesToCurrentState();
                    }
                    // A new view is detached from any previous parent before it is inserted at
                    // viewPosition.
                    if (newView != oldView) {
                        ViewParent parent = newView.getParent();
                        if (parent != null) {
                            ((ViewGroup) parent).removeView(newView);
                        }
                        ((ViewGroup) this.menuView).addView(newView, viewPosition);
                    }
                    viewPosition++;
                }
            }
        }

        // Drop leftover child views, keeping only the overflow button.
        while (viewPosition < menuView.getChildCount()) {
            ActionMenuPresenter presenter = (ActionMenuPresenter) this;
            // Example: with three visible items where only the first two need buttons,
            // viewPosition ends at 2. Children from index 2 onward are removed, except the
            // overflow button, which is stepped over and kept.
            boolean cond = menuView.getChildAt(viewPosition) == presenter.overflowButton;
            if (!cond) {
                menuView.removeViewAt(viewPosition);
            }
            if (!cond) {
                continue;
            }
            viewPosition++;
        }
    }

    @Override
    public int getId() {
        return this.itemId;
    }

    @Override
    public boolean collapseItemActionView(MenuBuilder menu, MenuItemImpl item) {
        return false;
    }

    @Override
    public boolean expandItemActionView(MenuBuilder menu, MenuItemImpl item) {
        return false;
    }
}
