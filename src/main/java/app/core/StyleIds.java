/*
 * Gives this package named copies of seven style resource IDs from the app's generated R class.
 * They can be passed wherever a default style resource is expected, such as a view's defStyleRes,
 * and each one equals the R field of the same name.
 */
package app.core;

import com.ns.device.info.dashboard.R;

/** The default styles of the Material and AppCompat views. */
public final class StyleIds {
    public static final int Base_Widget_AppCompat_DrawerArrowToggle = R.style.Base_Widget_AppCompat_DrawerArrowToggle;
    public static final int CardView = R.style.CardView;
    public static final int MaterialAlertDialog_MaterialComponents = R.style.MaterialAlertDialog_MaterialComponents;
    public static final int TextAppearance_MaterialComponents_Badge = R.style.TextAppearance_MaterialComponents_Badge;
    public static final int Widget_AppCompat_AutoCompleteTextView = R.style.Widget_AppCompat_AutoCompleteTextView;
    public static final int Widget_MaterialComponents_Badge = R.style.Widget_MaterialComponents_Badge;
    public static final int Widget_MaterialComponents_CompoundButton_RadioButton = R.style.Widget_MaterialComponents_CompoundButton_RadioButton;
}
