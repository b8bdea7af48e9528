/*
 * Manages the overflow popup for a menu shown in an action menu view. initForMenu must run first,
 * because it sets the context and menu that showOverflowMenu reads. showOverflowMenu builds a
 * fresh PopupMenu from the visible items that need no action button and keeps it in overflowPopup
 * until it is dismissed. hideOverflowMenu first cancels a posted open request, and otherwise
 * dismisses the popup. onCloseMenu and PopupCallback both go through it, and onCloseMenu then
 * tells the presenter's callback.
 */
package app.core;

import android.content.Context;
import android.os.Parcelable;
import android.view.View;
import android.widget.PopupMenu;

import java.util.ArrayList;

/**
 * Presents a menu in an action menu view: items that need an action button get one, the others
 * are listed in a popup opened from the overflow button.
 */
public class ActionMenuPresenter extends BaseMenuPresenter {
    /** The presenter's id; returned by {@link #getId()}. */
    public int id;
    /** The button that opens the overflow popup, or null when there is none. */
    public View overflowButton;
    /** An open request posted to the menu view and not yet run. */
    public Runnable postedOpenRunnable;
    public PopupCallback popupCallback;
    public boolean expandedActionViewsExclusive;
    /** How many items may show as action buttons, from the window's size class. */
    public int windowSizeClass;
    public PopupMenu overflowPopup;

    public ActionMenuPresenter(Context context) {
        super(context, 0, 0);
    }

    @Override
    public void initForMenu(Context context, MenuBuilder menu) {
        this.context = context;
        this.menu = menu;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
        dismissPopupMenus();
        if (callback != null) {
            callback.onCloseMenu(menu, allMenusAreClosing);
        }
    }

    @Override
    public boolean flagActionItems() {
        return false;
    }

    @Override
    public Parcelable onSaveInstanceState() {
        return null;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
    }

    /** Opens the overflow popup with the visible items that have no action button. */
    public boolean showOverflowMenu() {
        // Without an anchor or a menu, or with a popup already open, nothing is shown; this keeps
        // at most one popup at a time.
        if (overflowButton == null || menu == null || isOverflowMenuShowing()) {
            return false;
        }
        ArrayList<MenuItemImpl> overflowItems = new ArrayList<>();
        for (MenuItemImpl item : menu.getVisibleItems()) {
            if (!item.requiresActionButton()) {
                overflowItems.add(item);
            }
        }
        if (overflowItems.isEmpty()) {
            return false;
        }
        PopupMenu popup = new PopupMenu(context, overflowButton);
        for (MenuItemImpl item : overflowItems) {
            // Items are copied by id and title only. A click is routed back to the original menu
            // by that id through performIdentifierAction.
            popup.getMenu().add(0, item.getItemId(), 0, item.getTitle());
        }
        final MenuBuilder shown = menu;
        popup.setOnMenuItemClickListener(item -> shown.performIdentifierAction(item.getItemId(), 0));
        // Clearing the field on dismiss lets isOverflowMenuShowing report false after the user
        // closes the popup.
        popup.setOnDismissListener(p -> overflowPopup = null);
        overflowPopup = popup;
        postedOpenRunnable = null;
        popup.show();
        return true;
    }

    public boolean isOverflowMenuShowing() {
        return overflowPopup != null;
    }

    /** Closes the overflow popup and cancels a pending open; true when there was one. */
    public boolean hideOverflowMenu() {
        // A pending open request takes priority: it is removed from the menu view and true is
        // returned without touching the popup.
        if (postedOpenRunnable != null && menuView != null) {
            ((View) menuView).removeCallbacks(postedOpenRunnable);
            postedOpenRunnable = null;
            return true;
        }
        PopupMenu popup = overflowPopup;
        if (popup != null) {
            // The field is cleared before dismiss, so the dismiss listener and this method agree
            // that the popup is gone.
            overflowPopup = null;
            popup.dismiss();
            return true;
        }
        return false;
    }

    public boolean dismissPopupMenus() {
        return hideOverflowMenu();
    }

    public void dismissPopups() {
        dismissPopupMenus();
    }

    /** Closes the overflow popup of an item view's sub menu when it goes away. */
    public class PopupCallback {
        public void onPopupClosed() {
            dismissPopupMenus();
        }
    }
}
