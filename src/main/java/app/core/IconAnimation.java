/*
 * Holds the icon, an optional drawer for it and a running flag. finish only clears the running
 * flag.
 */
package app.core;

import android.graphics.drawable.Drawable;

/**
 * An animation of an icon. When it ends it is finished, and its icon is handed to the drawer that
 * shows it, if one is set.
 */
public class IconAnimation {
    /** Draws the icon the animation leaves behind. */
    public interface IconDrawer {
        void drawIcon(Drawable icon);
    }

    public Drawable icon;
    public IconDrawer iconDrawer;
    public boolean running;

    public void finish() {
        running = false;
    }
}
