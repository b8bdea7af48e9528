/*
 * Shows a menu as a drop-down list in a MenuPopupWindow anchored to a view. show makes this object
 * the window's dismiss and item-click listener, registers layout and attach-state listeners on the
 * anchor, measures the content width once, and shows the window, adding a disabled title row when
 * asked. While visible, the layout listener shows the window again or dismisses it if the anchor
 * is hidden. onDismiss closes the menu, removes both listeners and forwards to the outside dismiss
 * listener. Submenus open in a new MenuPopupHelper placed from this popup's offsets. After
 * dismissal an instance cannot be shown again.
 */
package app.core;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

public final class StandardMenuPopup extends MenuPopupBase
    implements PopupWindow.OnDismissListener, AdapterView.OnItemClickListener, MenuPresenter, View.OnKeyListener {

  final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    @Override
    public void onGlobalLayout() {
      // Acts only while showing and while the window's dismissEnabled is false; a hidden or
      // missing anchor dismisses, otherwise show is called again to follow layout changes.
      if (isShowing()
              && !popupWindow.dismissEnabled) {
        final View anchor = anchorView;
        if (anchor == null || !anchor.isShown()) {
          dismiss();
        } else {
          popupWindow.show();
        }
      }
    }
  }

  final class DetachListener implements View.OnAttachStateChangeListener {
    @Override
    public void onViewAttachedToWindow(View v) {
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
      // A dead stored observer is replaced by the view's current one before removal; then this
      // listener unregisters itself from the view.
      if (treeObserver != null) {
        if (!treeObserver.isAlive()) {
          treeObserver = v.getViewTreeObserver();
        }
        treeObserver.removeGlobalOnLayoutListener(globalLayoutListener);
      }
      v.removeOnAttachStateChangeListener(this);
    }
  }
    public static final int MENU_ITEM_LAYOUT = LayoutResources.abc_popup_menu_item_layout;
    public final MenuBuilder menu;
    public final MenuAdapter adapter;
    public final boolean overflowOnly;
    public final Context context;
    public final int popupStyleAttr;
    public final int popupStyleRes;
    /**
     * Passed to measureContentWidth when the content width is first measured.
     */
    public final int popupWidth;
    /**
     * The anchor set by the constructor or setAnchorView; show copies it into anchorView, which
     * the listeners use.
     */
    public View anchor;
    public PopupWindow.OnDismissListener dismissListener;
  /**
   * Cleared by updateMenuView so the next show measures the width again.
   */
  public boolean widthMeasured;
  public MenuPresenter.Callback callback;
    public final MenuPopupWindow popupWindow;
    /**
     * Set in onDismiss and never cleared, so isShowing stays false and show throws from then on.
     */
    public boolean dismissed;
    public boolean showTitle;
    public int gravity = Gravity.NO_GRAVITY;
  public final ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener = new LayoutListener();
  /**
   * Null means the layout listener is not registered; show relies on this to register it only
   * once.
   */
  public ViewTreeObserver treeObserver;
    public final View.OnAttachStateChangeListener attachStateListener = new DetachListener();
    public View anchorView;
  public int measuredWidth;

  public StandardMenuPopup(Context context, MenuBuilder menu, View anchorView,
                           int popupStyleAttr, int popupStyleRes, boolean overflowOnly) {
    this.context = context;
      this.menu = menu;
      this.overflowOnly = overflowOnly;

      LayoutInflater inflater = LayoutInflater.from(context);
    adapter = new MenuAdapter(menu, inflater, this.overflowOnly, MENU_ITEM_LAYOUT);
      this.popupStyleAttr = popupStyleAttr;
      this.popupStyleRes = popupStyleRes;

    final Resources res = context.getResources();
    // For example, a 1080-pixel-wide screen at density 2.625 gives max(540, 840) = 840 pixels.
    popupWidth = Math.max(res.getDisplayMetrics().widthPixels / 2,
        // AppCompat's abc_config_prefDialogWidth (320dp); the resource is not bundled, so it is computed.
        (int) (320 * res.getDisplayMetrics().density));

    this.anchor = anchorView;
      popupWindow = new MenuPopupWindow(
      this.context, null, this.popupStyleAttr, this.popupStyleRes);

    menu.addMenuPresenter(this, context);
  }

  @Override
  public ListView getListView() {
    return popupWindow.dropDownList;
  }

  @Override
  public boolean onSubMenuSelected(SubMenuWrapper subMenu) {
    // A submenu with no visible items is refused and false is returned.
    if (subMenu.hasVisibleItems()) {
      final MenuPopupHelper subPopup = new MenuPopupHelper(
          context, subMenu, anchorView, overflowOnly, popupStyleAttr, popupStyleRes);
      subPopup.setCallback(callback);

      // Icon spacing in the submenu follows whether any of its items shows an icon.
      boolean preserveIconSpacing = subPopup.showIcons = hasVisibleIconItems(subMenu);
      MenuPopupBase popup = subPopup.popup;
      if (popup != null) {
        popup.setForceShowIcon(preserveIconSpacing);
      }

      subPopup.onDismissListener = this.dismissListener;
        // The listener moves to the submenu, so this popup's onDismiss no longer calls it.
        this.dismissListener = null;
      this.menu.close(false);

      // The submenu starts from this popup's horizontal offset; the vertical offset is used only
      // if it was set explicitly, otherwise it is 0.
      int horizontalOffset = this.popupWindow.horizontalOffset;
      int verticalOffset = 0;
        if (this.popupWindow.verticalOffsetSet) {
        verticalOffset = this.popupWindow.verticalOffset;
      }
      final int hgrav = Gravity.getAbsoluteGravity(gravity, ViewCompat.getLayoutDirection(anchor));
      // Gravity is resolved against the anchor's layout direction; when it resolves to right, the
      // offset grows by the anchor's width, for example 10 + 200 = 210.
      if ((hgrav & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.RIGHT) {
        horizontalOffset += anchor.getWidth();
      }

      boolean success = true;
      // An already-showing submenu counts as success; a submenu without a window fails, and no
      // callback is made.
      if (!subPopup.isShowing()) {
        if (subPopup.popupWindow == null) {
          success = false;
        } else {
          subPopup.showAt(horizontalOffset, verticalOffset, true, true);
        }
      }

      if (success) {
        if (callback != null) {
          callback.onOpenSubMenu(subMenu);
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void dismiss() {
    if (isShowing()) {
        popupWindow.dismiss();
    }
  }

  @Override
  public boolean isShowing() {
    return !dismissed
        && popupWindow.isShowing();
  }

  @Override
  public void setCallback(Callback cb) {
    this.callback = cb;
  }

  @Override
  public void updateMenuView(boolean cleared) {
      // Forces the width to be measured again on the next show.
      widthMeasured = false;
    if (adapter != null) {
        adapter.notifyDataSetChanged();
    }
  }

  @Override
  public void setHorizontalOffset(int x) {
      // Written straight to the window, so it takes effect when the window is next shown.
      popupWindow.horizontalOffset = x;
  }

  @Override
  public void setDropDownGravity(int gravity) {
      this.gravity = gravity;
  }

  @Override
  public void setAnchorView(View anchorView) {
      anchor = anchorView;
  }

  @Override
  public void setForceShowIcon(boolean flag) {
      adapter.forceShowIcon = flag;
  }

  @Override
  public void setMenu(MenuBuilder menu) {
  }

  @Override
  public void setOnDismissListener(PopupWindow.OnDismissListener onDismissListener) {
      this.dismissListener = onDismissListener;
  }

  @Override
  public void setVerticalOffset(int offset) {
      popupWindow.verticalOffset = offset;
      // Marks the offset as set so submenus inherit it instead of 0.
      popupWindow.verticalOffsetSet = true;
  }

  @Override
  public void setOverlapAnchor(boolean overlap) {
      showTitle = overlap;
  }

  @Override
  public void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
    // Closing any other menu is ignored.
    if (menu != this.menu) return;

    dismiss();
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

  @Override
  public void onDismiss() {
      // The whole menu is closed, not just this level.
      dismissed = true;
      menu.close(true);

    if (treeObserver != null) {
      if (!treeObserver.isAlive()) {
        // A dead observer is replaced by the anchor's current one before removal; nulling it lets
        // a later show register the listener again.
        treeObserver = anchorView.getViewTreeObserver();
      }
      treeObserver.removeGlobalOnLayoutListener(globalLayoutListener);
        treeObserver = null;
    }
        // Expects show to have assigned anchorView before any dismissal.
        anchorView.removeOnAttachStateChangeListener(attachStateListener);

    if (dismissListener != null) {
        dismissListener.onDismiss();
    }
  }

  @Override
  public boolean onKey(View v, int keyCode, KeyEvent event) {
    // Releasing the menu key closes the popup
    if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_MENU) {
      // Only the menu key's release is consumed; every other key returns false.
      dismiss();
      return true;
    }
    return false;
  }

  @Override
  public void show() {
    if (!isShowing()) {
      // Requires an anchor and a popup that has not been dismissed before.
      if (dismissed || anchor == null) {
        throw new IllegalStateException("StandardMenuPopup cannot be used without an anchor");
      }

      anchorView = anchor;
        popupWindow.popup.setOnDismissListener(this);
        popupWindow.itemClickListener = this;
        popupWindow.setFocusable(true);

      View anchor = this.anchorView;
      // The observer is refreshed on every show, but the layout listener is added only when none
      // is registered.
      final boolean addGlobalListener = treeObserver == null;
      treeObserver = anchor.getViewTreeObserver(); // Refresh to latest
      if (addGlobalListener) {
        treeObserver.addOnGlobalLayoutListener(globalLayoutListener);
      }
      anchor.addOnAttachStateChangeListener(attachStateListener);

      popupWindow.anchorView = anchor;
        popupWindow.dropDownGravity = gravity;

      // The measured width is reused until updateMenuView clears widthMeasured.
      if (!widthMeasured) {
        measuredWidth = measureContentWidth(adapter, null, context, popupWidth);
          widthMeasured = true;
      }
        popupWindow.setWidth(measuredWidth);
        popupWindow.popup.setInputMethodMode(PopupWindow.INPUT_METHOD_NOT_NEEDED);
        Rect epicenterBounds = this.popupRect;
        // The epicenter bounds are copied, so later changes to popupRect do not affect the shown
        // window.
        popupWindow.epicenterBounds = epicenterBounds != null ? new Rect(epicenterBounds) : null;
        popupWindow.show();
        // The list is taken from the window only after this show call, and the window is shown
        // again once the header and adapter are in place.
        final ListView listView = popupWindow.dropDownList;
        listView.setOnKeyListener(this);

      // The title row appears only when overlap was requested and the menu has a header title; it
      // is added as a disabled, non-selectable header.
      if (showTitle && menu.headerTitle != null) {
        LayoutInflater inflater = LayoutInflater.from(context);
        FrameLayout titleItemView = (FrameLayout) inflater
            .inflate(LayoutResources.abc_popup_menu_header_item_layout, listView, false);
        TextView titleView = (TextView) titleItemView.findViewById(android.R.id.title);
        // Without a title view in the inflated layout, the row is still added, just without text.
        if (titleView != null) {
          titleView.setText(menu.headerTitle);
        }
          titleItemView.setEnabled(false);
        listView.addHeaderView(titleItemView, null, false);
      }

        popupWindow.setAdapter(adapter);
        popupWindow.show();
    }
  }
}
