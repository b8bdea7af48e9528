/*
 * Click listener that reports a click to the toolbar's window callback as selection of a home menu
 * item.
 */
package app.core;

import android.content.Context;
import android.view.View;
import android.view.Window;

public class ToolbarMenuClickListener implements View.OnClickListener {
  public final ToolbarMenuItem menuItem;
  public final ToolbarWidgetWrapper toolbarDecor;

  public ToolbarMenuClickListener(ToolbarWidgetWrapper toolbarDecor) {
    this.toolbarDecor = toolbarDecor;
    Context context = toolbarDecor.mToolbar.getContext();
    // The item is built once, with android.R.id.home as its id and the title the toolbar has at
    // construction time. Later title changes do not reach it.
    menuItem = new ToolbarMenuItem(context, 0 , android.R.id.home, 0, toolbarDecor.mTitle);
  }

  @Override
  public void onClick(View v) {
    ToolbarWidgetWrapper tdec = toolbarDecor;
    Window.Callback windowCallback = tdec.mWindowCallback;
    // A click is dropped when no window callback is set or the menu has not yet been prepared.
    if (windowCallback != null && toolbarDecor.mMenuPrepared) {
      windowCallback.onMenuItemSelected(0, menuItem);
    }
  }
}
