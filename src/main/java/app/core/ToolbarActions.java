/*
 * Operations a toolbar or action bar implementation exposes for the window title, icon, menu
 * setup, and overflow or expanded-view state.
 */
package app.core;

import android.view.Menu;
import android.view.Window;

/** Internal interface to the action bar. */
public interface ToolbarActions {
  void dismissPopupMenus();

  boolean canShowOverflowMenu();

  void collapseActionView();

  void setWindowTitle(CharSequence title);

  boolean hideOverflowMenu();

  void setIconResource(int resId);

  void initMenu(Menu menu, MenuPresenter.Callback listener);

  void setWindowCallback(Window.Callback cb);

  boolean hasExpandedActionView();

  boolean hasIcon();

  boolean isOverflowMenuShowing();
}
