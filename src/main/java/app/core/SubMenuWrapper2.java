/*
 * Adapts a SubMenuWrapper3 to Android's SubMenu interface. Each header and icon setter forwards to
 * the wrapped object and returns this wrapper, not the wrapped object's result, so chained calls
 * stay on the SubMenu view. getItem passes the wrapped item through the base class's wrapMenuItem
 * so callers get a MenuItem.
 */
package app.core;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

public class SubMenuWrapper2 extends MenuWrapperBase implements SubMenu {
    public final SubMenuWrapper3 wrapped;

    public SubMenuWrapper2(Context context, SubMenuWrapper3 subMenuWrapper3) {
        // The same object goes to the base class for the shared menu calls and is kept here under
        // its SubMenuWrapper3 type for the submenu-only ones.
        super(context, subMenuWrapper3);
        this.wrapped = subMenuWrapper3;
    }

    @Override // android.view.SubMenu
    public void clearHeader() {
        this.wrapped.clearHeader();
    }

    @Override // android.view.SubMenu
    public MenuItem getItem() {
        // The raw item is wrapped so callers get the MenuItem type declared by SubMenu.
        return wrapMenuItem(this.wrapped.getItem());
    }

    @Override // android.view.SubMenu
    public SubMenu setHeaderIcon(int iconRes) {
        this.wrapped.setHeaderIcon(iconRes);
        // Returning this instead of the wrapped object's result lets SubMenu calls be chained on
        // the wrapper.
        return this;
    }

    @Override // android.view.SubMenu
    public SubMenu setHeaderTitle(int titleRes) {
        this.wrapped.setHeaderTitle(titleRes);
        return this;
    }

    @Override // android.view.SubMenu
    public SubMenu setHeaderView(View view) {
        this.wrapped.setHeaderView(view);
        return this;
    }

    @Override // android.view.SubMenu
    public SubMenu setIcon(int iconRes) {
        this.wrapped.setIcon(iconRes);
        return this;
    }

    @Override // android.view.SubMenu
    public SubMenu setHeaderIcon(Drawable drawable) {
        this.wrapped.setHeaderIcon(drawable);
        return this;
    }

    @Override // android.view.SubMenu
    public SubMenu setHeaderTitle(CharSequence title) {
        this.wrapped.setHeaderTitle(title);
        return this;
    }

    @Override // android.view.SubMenu
    public SubMenu setIcon(Drawable drawable) {
        this.wrapped.setIcon(drawable);
        return this;
    }
}
