/*
 * Pairs each styleable int array with index constants: after obtainStyledAttributes with an array,
 * the TypedArray is read at these indexes, and each index must equal its attribute's position in
 * that array.
 */
package app.core;

/**
 * Attribute sets of the AppCompat views, as obtainStyledAttributes takes them (ids in ascending
 * order) with the index of each attribute. The library's own attributes are not in this app's
 * resources, so the platform attributes of the same meaning stand for them.
 */
public final class ResourceIds {
    /**
     * Index 0 is src, read as srcCompat; tint and tintMode follow at 1 and 2.
     */
    public static final int[] AppCompatImageView = {android.R.attr.src, android.R.attr.tint, android.R.attr.tintMode};
    public static final int AppCompatImageView_srcCompat = 0;
    public static final int AppCompatImageView_tint = 1;
    public static final int AppCompatImageView_tintMode = 2;

    /**
     * background, backgroundTint and backgroundTintMode sit at indexes 0, 1 and 2.
     */
    public static final int[] ViewBackgroundHelper = {android.R.attr.background, android.R.attr.backgroundTint,
            android.R.attr.backgroundTintMode};
    public static final int ViewBackgroundHelper_android_background = 0;
    public static final int ViewBackgroundHelper_backgroundTint = 1;
    public static final int ViewBackgroundHelper_backgroundTintMode = 2;

    /**
     * Drop-down offsets of the popup: horizontal at 0, vertical at 1.
     */
    public static final int[] ListPopupWindow = {android.R.attr.dropDownHorizontalOffset,
            android.R.attr.dropDownVerticalOffset};
    public static final int ListPopupWindow_android_dropDownHorizontalOffset = 0;
    public static final int ListPopupWindow_android_dropDownVerticalOffset = 1;

    /**
     * A single entry, height, at index 0.
     */
    public static final int[] ActionBar = {android.R.attr.height};
    public static final int ActionBar_height = 0;

    /**
     * The drawer arrow's attributes. Few have a platform counterpart, so platform attributes of
     * a near meaning stand for them: height the arrow head's length, width the drawable's size,
     * dashWidth a bar's length, dashGap the gap between bars, innerRadius the arrow shaft's length,
     * rotation whether the bars spin.
     */
    public static final int[] DrawerArrowToggle = {android.R.attr.height, android.R.attr.width,
            android.R.attr.color, android.R.attr.dashWidth, android.R.attr.dashGap, android.R.attr.innerRadius,
            android.R.attr.thickness, android.R.attr.rotation};
    /**
     * Each constant is its attribute's position in DrawerArrowToggle, for example spinBars = 7
     * reads android.R.attr.rotation; inserting an attribute shifts every later index.
     */
    public static final int DrawerArrowToggle_arrowHeadLength = 0;
    public static final int DrawerArrowToggle_drawableSize = 1;
    public static final int DrawerArrowToggle_color = 2;
    public static final int DrawerArrowToggle_barLength = 3;
    public static final int DrawerArrowToggle_gapBetweenBars = 4;
    public static final int DrawerArrowToggle_arrowShaftLength = 5;
    public static final int DrawerArrowToggle_thickness = 6;
    public static final int DrawerArrowToggle_spinBars = 7;

    private ResourceIds() {
    }
}
