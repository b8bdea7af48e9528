/*
 * Shows a menu in a popup anchored to a view. showAt builds a StandardMenuPopup on first use from
 * the stored context, menu, anchor, style values and flags, then reuses it. The helper registers
 * itself as that popup's dismiss listener, so onDismiss drops the popup and the next showAt builds
 * a fresh one.
 */
package app.core;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

/**
 * Shows a menu in a popup anchored to a view, making the popup when first shown. When the popup
 * is dismissed, the menu closes and the dismiss listener is told.
 */
public class MenuPopupHelper implements PopupWindow.OnDismissListener {
    public final Context context;
    public final MenuBuilder menu;
    public final boolean overflowOnly;
    public final int popupStyleAttr;
    public final int popupStyleRes;
    /** The view the popup is anchored to; without one the popup cannot be shown. */
    public View popupWindow;
    /**
     * Read only when a popup is built, so a change takes effect at the next build, not on a popup
     * already shown.
     */
    public boolean showIcons;
    public MenuPresenter.Callback presenterCallback;
    public MenuPopupBase popup;
    public PopupWindow.OnDismissListener onDismissListener;

    public MenuPopupHelper(Context context, MenuBuilder menu, View anchorView, boolean overflowOnly,
            int popupStyleAttr, int popupStyleRes) {
        this.context = context;
        this.menu = menu;
        this.popupWindow = anchorView;
        this.overflowOnly = overflowOnly;
        this.popupStyleAttr = popupStyleAttr;
        this.popupStyleRes = popupStyleRes;
    }

    public void setCallback(MenuPresenter.Callback callback) {
        this.presenterCallback = callback;
        // A popup that already exists gets the new callback too; one built later picks it up from
        // presenterCallback.
        if (popup != null) {
            ((StandardMenuPopup) popup).setCallback(callback);
        }
    }

    public boolean isShowing() {
        return popup != null && popup.isShowing();
    }

    /** Shows the popup, at the given offsets from the anchor when useOffsets is set. */
    public void showAt(int x, int y, boolean useOffsets, boolean showTitle) {
        if (popup == null) {
            StandardMenuPopup menuPopup = new StandardMenuPopup(context, menu, popupWindow, popupStyleAttr,
                    popupStyleRes, overflowOnly);
            menuPopup.setCallback(presenterCallback);
            menuPopup.setOnDismissListener(this);
            menuPopup.setAnchorView(popupWindow);
            menuPopup.setForceShowIcon(showIcons);
            popup = menuPopup;
        }
        // Without useOffsets, a reused popup keeps whatever offsets it was given before.
        if (useOffsets) {
            popup.setHorizontalOffset(x);
            popup.setVerticalOffset(y);
        }
        popup.show();
    }

    @Override
    public void onDismiss() {
        // Cleared before the listener runs, so isShowing is false inside it.
        popup = null;
        if (onDismissListener != null) {
            onDismissListener.onDismiss();
        }
    }
}
