/*
 * Bridges a list dialog and a menu: key, click and dismiss events from the dialog become menu
 * actions, and the menu's close callback dismisses the dialog. These callbacks read the dialog and
 * presenter fields, so both must be assigned before the dialog is shown.
 */
package app.core;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.Window;

/**
 * Shows a sub menu in a dialog: a click performs the item's action, the back or menu key closes
 * the menu, and closing the menu dismisses the dialog.
 */
public final class MenuDialogHelper implements DialogInterface.OnKeyListener, DialogInterface.OnClickListener,
        DialogInterface.OnDismissListener, MenuPresenter.Callback {
    public final MenuBuilder menu;
    public AlertDialog dialog;
    public ListMenuPresenter presenter;

    public MenuDialogHelper(MenuBuilder menu) {
        this.menu = menu;
    }

    @Override
    public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_MENU || keyCode == KeyEvent.KEYCODE_BACK) {
            Window window = dialog.getWindow();
            // The back or menu key acts on release: the first down press is tracked, and only the
            // release of that same tracked press closes the menu. A release without a tracked
            // press falls through to the shortcut lookup.
            if (event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
                if (window != null && window.getDecorView().getKeyDispatcherState() != null) {
                    window.getDecorView().getKeyDispatcherState().startTracking(event, this);
                    return true;
                }
            } else if (event.getAction() == KeyEvent.ACTION_UP && !event.isCanceled()) {
                if (window != null && window.getDecorView().getKeyDispatcherState() != null
                        && window.getDecorView().getKeyDispatcherState().isTracking(event)) {
                    menu.close(true);
                    dialogInterface.dismiss();
                    return true;
                }
            }
        }
        return menu.performShortcut(keyCode, event, 0);
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // The list position is resolved through the adapter, which skips an expanded item, so it
        // maps to the right menu item.
        menu.performItemAction((MenuItemImpl) presenter.getAdapter().getItem(which), 0);
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        presenter.onCloseMenu(menu, true);
    }

    @Override
    public void onCloseMenu(MenuBuilder closedMenu, boolean allMenusAreClosing) {
        if ((allMenusAreClosing || closedMenu == menu) && dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public boolean onOpenSubMenu(MenuBuilder subMenu) {
        return false;
    }
}
