/*
 * Re-exports attribute arrays and their index constants from the app's generated R.styleable, so
 * this package can read styled attributes of Material, CardView and ConstraintLayout views. Each
 * int[] is what gets passed to obtainStyledAttributes, and the int constants beside it are
 * positions in the TypedArray that call returns.
 */
package app.core;

import com.ns.device.info.dashboard.R;

/** The attribute lists (and their indices) of the Material, CardView and ConstraintLayout views. */
public final class StyleableIds {
    /**
     * This assignment shares R's array object rather than copying it, so writing into it would
     * change R.styleable.CardView as well.
     */
    public static final int[] CardView = R.styleable.CardView;
    /**
     * An index only has meaning with the array named by its prefix. Using
     * CardView_cardCornerRadius on another array's TypedArray reads an unrelated attribute.
     */
    public static final int CardView_cardCornerRadius = R.styleable.CardView_cardCornerRadius;
    public static final int[] ConstraintLayout_Layout = R.styleable.ConstraintLayout_Layout;
    /**
     * The android_ infix follows the resource tool's naming for a platform attribute that appears
     * inside an app-defined attribute list.
     */
    public static final int ConstraintLayout_Layout_android_elevation = R.styleable.ConstraintLayout_Layout_android_elevation;
    public static final int ConstraintLayout_Layout_android_visibility = R.styleable.ConstraintLayout_Layout_android_visibility;
    public static final int[] LinearProgressIndicator = R.styleable.LinearProgressIndicator;
    public static final int LinearProgressIndicator_indeterminateAnimationType = R.styleable.LinearProgressIndicator_indeterminateAnimationType;
    public static final int LinearProgressIndicator_indicatorDirectionLinear = R.styleable.LinearProgressIndicator_indicatorDirectionLinear;
    /**
     * The four inset indices are separate positions in MaterialAlertDialog, one per side, and each
     * is read on its own from the TypedArray.
     */
    public static final int[] MaterialAlertDialog = R.styleable.MaterialAlertDialog;
    public static final int MaterialAlertDialog_backgroundInsetBottom = R.styleable.MaterialAlertDialog_backgroundInsetBottom;
    public static final int MaterialAlertDialog_backgroundInsetEnd = R.styleable.MaterialAlertDialog_backgroundInsetEnd;
    public static final int MaterialAlertDialog_backgroundInsetStart = R.styleable.MaterialAlertDialog_backgroundInsetStart;
    public static final int MaterialAlertDialog_backgroundInsetTop = R.styleable.MaterialAlertDialog_backgroundInsetTop;
    /**
     * This array mixes a platform attribute (android_inputType) with app attributes, so all three
     * indices still come from the same TypedArray.
     */
    public static final int[] MaterialAutoCompleteTextView = R.styleable.MaterialAutoCompleteTextView;
    public static final int MaterialAutoCompleteTextView_android_inputType = R.styleable.MaterialAutoCompleteTextView_android_inputType;
    public static final int MaterialAutoCompleteTextView_simpleItemLayout = R.styleable.MaterialAutoCompleteTextView_simpleItemLayout;
    public static final int MaterialAutoCompleteTextView_simpleItems = R.styleable.MaterialAutoCompleteTextView_simpleItems;
    public static final int[] MaterialCalendar = R.styleable.MaterialCalendar;
    public static final int MaterialCalendar_dayInvalidStyle = R.styleable.MaterialCalendar_dayInvalidStyle;
    public static final int MaterialCalendar_daySelectedStyle = R.styleable.MaterialCalendar_daySelectedStyle;
    public static final int MaterialCalendar_dayStyle = R.styleable.MaterialCalendar_dayStyle;
    public static final int MaterialCalendar_dayTodayStyle = R.styleable.MaterialCalendar_dayTodayStyle;
    public static final int MaterialCalendar_rangeFillColor = R.styleable.MaterialCalendar_rangeFillColor;
    public static final int MaterialCalendar_yearSelectedStyle = R.styleable.MaterialCalendar_yearSelectedStyle;
    public static final int MaterialCalendar_yearStyle = R.styleable.MaterialCalendar_yearStyle;
    public static final int MaterialCalendar_yearTodayStyle = R.styleable.MaterialCalendar_yearTodayStyle;
    /**
     * Like every R-backed field here, these values are fixed by the build and can change between
     * builds, so code should use the names, never literal numbers.
     */
    public static final int[] MaterialRadioButton = R.styleable.MaterialRadioButton;
    public static final int MaterialRadioButton_buttonTint = R.styleable.MaterialRadioButton_buttonTint;
    public static final int MaterialRadioButton_useMaterialThemeColors = R.styleable.MaterialRadioButton_useMaterialThemeColors;
    /**
     * MaterialShape and ShapeAppearance are separate arrays. An index from one is not valid in the
     * other, even where the names look related.
     */
    public static final int[] MaterialShape = R.styleable.MaterialShape;
    public static final int MaterialShape_shapeAppearance = R.styleable.MaterialShape_shapeAppearance;
    public static final int MaterialShape_shapeAppearanceOverlay = R.styleable.MaterialShape_shapeAppearanceOverlay;
    public static final int[] RadialViewGroup = R.styleable.RadialViewGroup;
    public static final int RadialViewGroup_materialCircleRadius = R.styleable.RadialViewGroup_materialCircleRadius;
    /**
     * All ten ShapeAppearance indices refer to this one array, so a single TypedArray from it
     * serves every corner lookup.
     */
    public static final int[] ShapeAppearance = R.styleable.ShapeAppearance;
    public static final int ShapeAppearance_cornerFamily = R.styleable.ShapeAppearance_cornerFamily;
    public static final int ShapeAppearance_cornerFamilyBottomLeft = R.styleable.ShapeAppearance_cornerFamilyBottomLeft;
    public static final int ShapeAppearance_cornerFamilyBottomRight = R.styleable.ShapeAppearance_cornerFamilyBottomRight;
    public static final int ShapeAppearance_cornerFamilyTopLeft = R.styleable.ShapeAppearance_cornerFamilyTopLeft;
    public static final int ShapeAppearance_cornerFamilyTopRight = R.styleable.ShapeAppearance_cornerFamilyTopRight;
    public static final int ShapeAppearance_cornerSize = R.styleable.ShapeAppearance_cornerSize;
    public static final int ShapeAppearance_cornerSizeBottomLeft = R.styleable.ShapeAppearance_cornerSizeBottomLeft;
    public static final int ShapeAppearance_cornerSizeBottomRight = R.styleable.ShapeAppearance_cornerSizeBottomRight;
    public static final int ShapeAppearance_cornerSizeTopLeft = R.styleable.ShapeAppearance_cornerSizeTopLeft;
    public static final int ShapeAppearance_cornerSizeTopRight = R.styleable.ShapeAppearance_cornerSizeTopRight;
}
