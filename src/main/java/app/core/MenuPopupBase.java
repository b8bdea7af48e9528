/*
 * Shared base for popup menu presenters. It gives static helpers that measure the widest adapter
 * item up to a cap and check for visible items with icons. It supplies no-op presenter defaults
 * and turns list clicks into menu item actions. Subclasses supply the menu, anchor, offsets,
 * gravity, icon and dismissal settings.
 */
package app.core;

import android.content.Context;
import android.graphics.Rect;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

public abstract class MenuPopupBase implements AlertDialogInterface, MenuPresenter,
    AdapterView.OnItemClickListener {

  public Rect popupRect;

  public abstract void setMenu(MenuBuilder menuBuilder);

  public static int measureContentWidth(ListAdapter adapter, ViewGroup itemParent,
      Context context, int maxAllowedWidth) {
    // UNSPECIFIED specs let each item report its natural size with no limit from a parent.
    int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
    int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);

    int maxWidth = 0;
    View itemView = null;
    int itemType = 0;
    // Items are measured inside a FrameLayout created here, not inside itemParent.
    FrameLayout measureParent = null;

    final int count = adapter.getCount();
    for (int i = 0; i < count; i++) {
      final int positionType = adapter.getItemViewType(i);
      // Views are reused only among items of the same view type; when the type changes the cached
      // view is dropped so the adapter builds a fresh one.
      if (positionType != itemType) {
        itemType = positionType;
        itemView = null;
      }

      // The measuring parent is created once and only when there is an item, so an empty adapter
      // creates none and returns 0.
      if (measureParent == null) {
        measureParent = new FrameLayout(context);
      }

      itemView = adapter.getView(i, itemView, measureParent);
      itemView.measure(widthMeasureSpec, heightMeasureSpec);

      final int itemWidth = itemView.getMeasuredWidth();

      // Measuring stops once an item reaches the cap. Example: with a cap of 300 and widths 120
      // then 310, the result is 300 and later items are skipped; with widths 120 and 200 it is
      // 200.
      if (itemWidth >= maxAllowedWidth) {
        return maxAllowedWidth;
      } else if (itemWidth > maxWidth) {
        maxWidth = itemWidth;
      }
    }

    return maxWidth;
  }

  /**
   * Returns whether the menu has any items visible and having an icon.
   */
  public static boolean hasVisibleIconItems(MenuBuilder menu) {
    final int menuSize = menu.size();

    for (int i = 0; i < menuSize; i++) {
      MenuItem item = menu.getItem(i);

      // Hidden items and items without an icon are skipped; an empty menu gives false.
      if (item.isVisible() && item.getIcon() != null) {
        return true;
      }
    }

    return false;
  }

  @Override
  public int getId() {
    return 0;
  }

  @Override
  public void initForMenu(Context context, MenuBuilder menu) {}

  @Override
  public boolean collapseItemActionView(MenuBuilder subMenu, MenuItemImpl item) {
    return false;
  }

  @Override
  public boolean expandItemActionView(MenuBuilder menuBuilder, MenuItemImpl itemImpl) {
    return false;
  }

  public abstract void setForceShowIcon(boolean forceShow);

  public boolean shouldAlignLeft() {
    return true;
  }

  public abstract void setHorizontalOffset(int x);

  public abstract void setDropDownGravity(int gravity);

  public abstract void setAnchorView(View anchor);

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    ListAdapter adapter = (ListAdapter) parent.getAdapter();
    MenuAdapter wrappedAdapter;

    // With header or footer views the list adapter is a HeaderViewListAdapter, so it is unwrapped
    // to reach the MenuAdapter's menu.
    if (adapter instanceof HeaderViewListAdapter) {
      HeaderViewListAdapter heading = (HeaderViewListAdapter) adapter;
      wrappedAdapter = (MenuAdapter) heading.getWrappedAdapter();
    } else {
      wrappedAdapter = (MenuAdapter) adapter;
    }

    // The item is looked up in the outer adapter, whose positions include any header views.
    final MenuItem item = (MenuItem) adapter.getItem(position);
    // The flag is 0 when shouldAlignLeft is true and 4 otherwise; this class's version always
    // returns true.
    wrappedAdapter.menu.performItemAction(item, this, shouldAlignLeft() ? 0 : 4);
  }

  public abstract void setVerticalOffset(int offset);

  public abstract void setOverlapAnchor(boolean z);

  public abstract void setOnDismissListener(PopupWindow.OnDismissListener listener);

}
