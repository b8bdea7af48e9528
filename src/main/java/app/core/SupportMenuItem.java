/*
 * Extends the platform MenuItem with compat setters that return the item itself, so calls can be
 * chained, plus a getter for the wrapped action provider.
 */
package app.core;

import android.view.MenuItem;

/** A menu item with the support library's action provider, content description and tooltip. */
public interface SupportMenuItem extends MenuItem {
    SupportMenuItem setActionProviderWrapper(MenuActionProvider provider);

    MenuActionProvider getActionProviderWrapper();

    SupportMenuItem setContentDescriptionCompat(CharSequence contentDescription);

    SupportMenuItem setTooltipTextCompat(CharSequence tooltipText);
}
