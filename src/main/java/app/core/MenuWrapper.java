/*
 * Maps menu items and submenus of particular support types to wrapper objects. Each wrapper is
 * created once and cached per source object, so repeated calls return the same wrapper. Both
 * caches are created lazily on first use, and inputs of other types are returned unchanged.
 */
package app.core;

import android.content.Context;
import android.view.MenuItem;
import android.view.SubMenu;

public abstract class MenuWrapper {
    public final Context context;
    public ArrayMap2<SupportMenuItem, MenuItem> menuItemWrappers;
    public ArrayMap2<SubMenuWrapper3, SubMenu> subMenuWrappers;

    public MenuWrapper(Context context) {
        this.context = context;
    }

    public final MenuItem wrapMenuItem(MenuItem menuItem) {
        if (!(menuItem instanceof SupportMenuItem)) {
            return menuItem;
        }
        SupportMenuItem supportMenuItem = (SupportMenuItem) menuItem;
        // The cache stays null until the first wrappable item arrives, so menus without such items
        // allocate no map.
        if (this.menuItemWrappers == null) {
            this.menuItemWrappers = new ArrayMap2<>();
        }
        MenuItem menuItem2 = this.menuItemWrappers.get(menuItem);
        if (menuItem2 != null) {
            return menuItem2;
        }
        MenuItemWrapper menuItemWrapper = new MenuItemWrapper(this.context, supportMenuItem);
        // Keying by the source item means the next call for the same item hits the lookup above
        // and returns this same wrapper.
        this.menuItemWrappers.put(supportMenuItem, menuItemWrapper);
        return menuItemWrapper;
    }

    public final SubMenu wrapSubMenu(SubMenu subMenu) {
        if (!(subMenu instanceof SubMenuWrapper3)) {
            return subMenu;
        }
        SubMenuWrapper3 subMenuWrapper3 = (SubMenuWrapper3) subMenu;
        if (this.subMenuWrappers == null) {
            this.subMenuWrappers = new ArrayMap2<>();
        }
        // Submenus follow the same lazy cache-or-create pattern as menu items, using a separate
        // map.
        SubMenu subMenu2 = this.subMenuWrappers.get(subMenuWrapper3);
        if (subMenu2 != null) {
            return subMenu2;
        }
        SubMenuWrapper2 subMenuWrapper2 = new SubMenuWrapper2(this.context, subMenuWrapper3);
        this.subMenuWrappers.put(subMenuWrapper3, subMenuWrapper2);
        return subMenuWrapper2;
    }
}
