/*
 * Holds the theme attribute the tool bar reads its default style from.
 */
package app.core;

/** Theme attributes the tool bar reads its default style from. */
public final class Attr {
    public static final int actionBarStyle = android.R.attr.actionBarStyle;

    private Attr() {
    }
}
