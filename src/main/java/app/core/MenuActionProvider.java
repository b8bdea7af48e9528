/*
 * Lets a menu item take its action view from a provider, which may also take over the item's
 * visibility: isVisible() counts only when overridesItemVisibility() returns true.
 */
package app.core;

import android.view.MenuItem;
import android.view.View;

/** Supplies a menu item's action view, and may decide whether the item is visible. */
public abstract class MenuActionProvider {
    /** Told when the provider's visibility changes. */
    public interface VisibilityListener {
    }

    /**
     * Holds the last listener set, and stays null until setVisibilityListener is called.
     */
    public VisibilityListener visibilityListener;

    public abstract View onCreateActionView(MenuItem forItem);

    public void setVisibilityListener(VisibilityListener listener) {
        this.visibilityListener = listener;
    }

    /** Whether isVisible() decides the item's visibility; by default it does not. */
    public boolean overridesItemVisibility() {
        return false;
    }

    public boolean isVisible() {
        return true;
    }
}
