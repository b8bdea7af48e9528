/*
 * A mutable record that can be serialized without its icon: the icon is transient, so it comes
 * back null and must be loaded again.
 */
package app.core;

import android.graphics.drawable.Drawable;

import java.io.Serializable;

/** A running app the battery saver may stop: package, label, whether it is chosen, and its weight in the total. */
public final class AppItem implements Serializable {
    public String packageName;
    public String label;
    public boolean checked;
    public int amount;
    public transient Drawable icon;
}
