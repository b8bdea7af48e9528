/*
 * Builds AppCompat-style attribute arrays from the platform's android.R.attr IDs and works out
 * each index constant from the built array, so every index matches its array position. Static
 * fields initialise from top to bottom, so each array is declared before the index fields that
 * search it.
 */
package app.core;

import java.util.Arrays;

/**
 * The attribute arrays of AppCompat's action bar and popup window, read through the platform's own
 * attributes: each array is sorted ascending, as obtainStyledAttributes needs, and each X_y is the
 * index of attribute y in array X.
 */
public final class Styleable {
    /**
     * The order of the listed attributes does not matter, because sorted reorders them. For
     * example, IDs given as c, a, b with a < b < c become [a, b, c], and the index of c is 2.
     */
    public static final int[] ActionBar = sorted(
            android.R.attr.title,
            android.R.attr.subtitle,
            android.R.attr.logo,
            android.R.attr.icon,
            android.R.attr.height,
            android.R.attr.displayOptions,
            android.R.attr.homeAsUpIndicator,
            android.R.attr.customNavigationLayout,
            android.R.attr.contentInsetStart,
            android.R.attr.contentInsetEnd,
            android.R.attr.titleTextStyle,
            android.R.attr.subtitleTextStyle,
            android.R.attr.popupTheme);
    public static final int ActionBar_title = indexOf(ActionBar, android.R.attr.title);
    public static final int ActionBar_subtitle = indexOf(ActionBar, android.R.attr.subtitle);
    public static final int ActionBar_logo = indexOf(ActionBar, android.R.attr.logo);
    public static final int ActionBar_icon = indexOf(ActionBar, android.R.attr.icon);
    public static final int ActionBar_height = indexOf(ActionBar, android.R.attr.height);
    public static final int ActionBar_displayOptions = indexOf(ActionBar, android.R.attr.displayOptions);
    public static final int ActionBar_homeAsUpIndicator = indexOf(ActionBar, android.R.attr.homeAsUpIndicator);
    public static final int ActionBar_customNavigationLayout = indexOf(ActionBar, android.R.attr.customNavigationLayout);
    public static final int ActionBar_contentInsetStart = indexOf(ActionBar, android.R.attr.contentInsetStart);
    public static final int ActionBar_contentInsetEnd = indexOf(ActionBar, android.R.attr.contentInsetEnd);
    public static final int ActionBar_titleTextStyle = indexOf(ActionBar, android.R.attr.titleTextStyle);
    public static final int ActionBar_subtitleTextStyle = indexOf(ActionBar, android.R.attr.subtitleTextStyle);
    public static final int ActionBar_popupTheme = indexOf(ActionBar, android.R.attr.popupTheme);

    public static final int[] PopupWindow = sorted(
            android.R.attr.popupBackground,
            android.R.attr.overlapAnchor);
    /**
     * This searches PopupWindow, not ActionBar, so index values are only meaningful within their
     * own array.
     */
    public static final int PopupWindow_android_popupBackground = indexOf(PopupWindow, android.R.attr.popupBackground);
    public static final int PopupWindow_overlapAnchor = indexOf(PopupWindow, android.R.attr.overlapAnchor);

    private Styleable() {
    }

    private static int[] sorted(int... attrs) {
        // Cloning leaves the varargs array untouched, and the sorted copy is what gets published.
        int[] copy = attrs.clone();
        Arrays.sort(copy);
        return copy;
    }

    private static int indexOf(int[] attrs, int attr) {
        // Binary search needs a sorted array. An ID that is not in the array would give a negative
        // insertion point, but every ID searched here was put into the array it is searched in.
        return Arrays.binarySearch(attrs, attr);
    }
}
