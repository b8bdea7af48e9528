/*
 * Menu callback that forwards a navigation menu selection to the main activity's handler and
 * ignores menu mode changes.
 */
package app.core;

import android.view.MenuItem;

import com.google.android.material.navigation.NavigationView;
import com.ns.dd.app.MainActivity;

public class NavigationItemListener implements MenuBuilder.MenuCallback {
  public final NavigationView navigationView;

  public NavigationItemListener(NavigationView navigationView) {
    this.navigationView = navigationView;
  }

  @Override
  public boolean onMenuItemSelected(MenuBuilder menu,  MenuItem item) {
    NavigationView.OnNavigationItemSelectedListener listener = navigationView.listener;
    // The item counts as handled only when the navigation view has a listener; that listener is
    // cast to MainActivity.NavItemListener, so any other listener type fails with a
    // ClassCastException.
    if (listener != null) {
      MainActivity.handleNavigationItem(
              ((MainActivity.NavItemListener) listener)
                  .activity,
          item);
      return true;
    }
    return false;
  }

  @Override
  public void onMenuModeChange(MenuBuilder menu) {}
}
