/*
 * Gives the default-style attribute ids that views pass when they read their styles.
 */
package app.core;

/** The theme attributes the AppCompat views read their default styles from. */
public final class ThemeAttributes {
    /**
     * Most of these ids come from android.R.
     */
    public static final int checkboxStyle = android.R.attr.checkboxStyle;
    /**
     * This one comes from the app's own R class instead.
     */
    public static final int autoCompleteTextViewStyle = com.ns.device.info.dashboard.R.attr.autoCompleteTextViewStyle;
    public static final int listPopupWindowStyle = android.R.attr.listPopupWindowStyle;
    public static final int actionBarPopupTheme = android.R.attr.actionBarPopupTheme;
    public static final int actionBarStyle = android.R.attr.actionBarStyle;
    /** No theme attribute names the drawer arrow's style; its default style resource is used. */
    public static final int drawerArrowStyle = 0;

    private ThemeAttributes() {
    }
}
