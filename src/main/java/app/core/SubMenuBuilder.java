/*
 * Menu builder whose addSubMenu creates the item through addInternal and attaches a new
 * ContextualBanner to it as its submenu. It copies the item's title into the banner's header and
 * returns the banner as the SubMenu.
 */
package app.core;

import android.content.Context;
import android.view.SubMenu;

public class SubMenuBuilder extends MenuBuilder {
    public SubMenuBuilder(Context context) {
        super(context);
    }

    @Override // app.core.MenuBuilder
    public SubMenu addSubMenu(int i, int i2, int i3, CharSequence charSequence) {
        // The cast assumes addInternal returns a MenuItemImpl.
        MenuItemImpl menuItemImpl = (MenuItemImpl) addInternal(i, i2, i3, charSequence);
        ContextualBanner contextualBanner = new ContextualBanner(this.context, this, menuItemImpl);
        menuItemImpl.subMenu = contextualBanner;
        contextualBanner.setHeaderTitle(menuItemImpl.title);
        return contextualBanner;
    }
}
