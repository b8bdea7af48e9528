/*
 * Builds a menu popup whose drop-down list reports hover changes and handles arrow keys for
 * submenus. createDropDownListView makes a HoverMenuPopup and registers this window as its hover
 * listener, and this window passes hover enter and exit on to its own delegate when one is set.
 * The list works out which menu item lies under the pointer, skipping header rows, and signals
 * exit for the old item before enter for the new one. Arrow keys open the selected item's submenu
 * or close the menu, with their directions swapped in right-to-left layouts.
 */
package app.core;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

import androidx.appcompat.view.menu.ListMenuItemView;

import java.lang.reflect.Method;

public class MenuPopupWindow extends PopupListWindow implements MenuItemListener {
    /**
     * Looked up by reflection only on API 28 and below; it stays null on newer versions or when
     * the lookup fails, which is only logged.
     */
    public static Method setTouchModalMethod;
    /**
     * May be null, in which case hover events stop at this window.
     */
    public MenuItemListener delegate;

    public static class HoverMenuPopup extends ListPopupWindow {
        public MenuItemListener hoverListener;
        public MenuItem hoveredItem;
        public final int submenuCloseKeyCode;
        public final int submenuOpenKeyCode;

        public HoverMenuPopup(Context context, boolean reverseOrder) {
            super(context, reverseOrder);
            // Layout direction 1 is right-to-left; there the left arrow key (21) opens a submenu
            // and the right arrow key (22) closes one, the reverse of left-to-right.
            if (1 == context.getResources().getConfiguration().getLayoutDirection()) {
                this.submenuOpenKeyCode = 21;
                this.submenuCloseKeyCode = 22;
                return;
            }
            this.submenuOpenKeyCode = 22;
            this.submenuCloseKeyCode = 21;
        }

        @Override
        public boolean onHoverEvent(MotionEvent ev) {
            if (this.hoverListener != null) {
                ListAdapter adapter = getAdapter();
                int headersCount;
                MenuAdapter menuAdapter = null;
                // Header rows shift list positions, so the wrapped menu adapter is unwrapped and
                // the header count kept to map a list position back to a menu index.
                if (adapter instanceof HeaderViewListAdapter) {
                    HeaderViewListAdapter headerAdapter = (HeaderViewListAdapter) adapter;
                    headersCount = headerAdapter.getHeadersCount();
                    menuAdapter = (MenuAdapter) headerAdapter.getWrappedAdapter();
                } else {
                    headersCount = 0;
                    menuAdapter = (MenuAdapter) adapter;
                }
                MenuItemImpl menuItem = null;
                // Action 10 is a hover exit, which leaves menuItem null so the current item gets
                // an exit callback.
                if (ev.getAction() != 10) {
                    int position = pointToPosition((int) ev.getX(), (int) ev.getY());
                    if (position != -1) {
                        // Example: with one header row, list position 3 is menu item 2; a position
                        // on the header or past the last item gives no item.
                        int position2 = position - headersCount;
                        if (position2 >= 0 && position2 < menuAdapter.getCount()) {
                            menuItem = menuAdapter.getItem(position2);
                        }
                    }
                }
                MenuItem oldItem = this.hoveredItem;
                // Callbacks fire only when the item under the pointer changes, so moving within
                // one row sends nothing.
                if (oldItem != menuItem) {
                    MenuBuilder menu = menuAdapter.menu;
                    if (oldItem != null) {
                        this.hoverListener.onItemHoverExit(menu, oldItem);
                    }
                    this.hoveredItem = menuItem;
                    if (menuItem != null) {
                        this.hoverListener.onItemHoverEnter(menu, menuItem);
                    }
                }
            }
            return super.onHoverEvent(ev);
        }

        @Override
        public boolean onKeyDown(int keyCode, KeyEvent event) {
            ListMenuItemView moreItem = (ListMenuItemView) getSelectedView();
            // The open key is consumed whenever a row is selected, even if its item is disabled or
            // has no submenu.
            if (moreItem != null && keyCode == this.submenuOpenKeyCode) {
                if (moreItem.isEnabled() && moreItem.getItemData().hasSubMenu()) {
                    performItemClick(moreItem, getSelectedItemPosition(), getSelectedItemId());
                }
                return true;
            } else if (moreItem == null || keyCode != this.submenuCloseKeyCode) {
                return super.onKeyDown(keyCode, event);
            } else {
                // The close key clears the selection and closes the menu that owns this list,
                // passing false to close.
                setSelection(-1);
                ListAdapter adapter = getAdapter();
                MenuAdapter menuAdapter = adapter instanceof HeaderViewListAdapter ? (MenuAdapter) ((HeaderViewListAdapter) adapter).getWrappedAdapter() : (MenuAdapter) adapter;
                menuAdapter.menu.close(false);
                return true;
            }
        }

        public void setHoverListener(MenuItemListener hoverListener) {
            this.hoverListener = hoverListener;
        }
    }

    static {
        try {
            if (Build.VERSION.SDK_INT <= 28) {
                setTouchModalMethod = PopupWindow.class.getDeclaredMethod("setTouchModal", Boolean.TYPE);
            }
        } catch (NoSuchMethodException e) {
            Log.i("MenuPopupWindow", "Could not find method setTouchModal() on PopupWindow. Oh well.");
        }
    }

    public MenuPopupWindow(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, null, defStyleAttr, defStyleRes);
    }

    @Override // app.core.MenuItemListener
    public void onItemHoverEnter(MenuBuilder menu, MenuItem item) {
        MenuItemListener menuItemListener = this.delegate;
        if (menuItemListener != null) {
            menuItemListener.onItemHoverEnter(menu, item);
        }
    }

    @Override // app.core.MenuItemListener
    public void onItemHoverExit(MenuBuilder menu, MenuItem item) {
        MenuItemListener menuItemListener = this.delegate;
        if (menuItemListener != null) {
            menuItemListener.onItemHoverExit(menu, item);
        }
    }

    @Override // app.core.PopupListWindow
    public ListPopupWindow createDropDownListView(Context context, boolean reverseOrder) {
        HoverMenuPopup popup = new HoverMenuPopup(context, reverseOrder);
        popup.setHoverListener(this);
        return popup;
    }
}
