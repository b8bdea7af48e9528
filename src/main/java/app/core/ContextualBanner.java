/*
 * A submenu wrapper whose setDisplayed passes the displayed state on to its wrapped menu after the
 * superclass has handled it.
 */
package app.core;

import android.content.Context;

public class ContextualBanner extends SubMenuWrapper {

    public ContextualBanner(Context context, MenuBuilder subMenu, MenuItemImpl item) {
        super(context, subMenu, item);
    }

    @Override
    public void setDisplayed(boolean isDisplayed) {
        super.setDisplayed(isDisplayed);
        this.menu.setDisplayed(isDisplayed);
    }
}
