/*
 * Mutable holder of an icon drawable plus title, subtitle and URL strings.
 */
package app.core;

import android.graphics.drawable.Drawable;

public final class ItemDisplayInfo {
    public Drawable icon;
    public String title;
    public String subtitle;
    public String url;
}
