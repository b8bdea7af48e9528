/*
 * Copies the generated BackgroundStyle attribute array, and the index of selectableItemBackground
 * within it, into plain constants for reading that attribute from a theme.
 */
package app.core;

import com.ns.device.info.dashboard.R;

/** The attribute list that the preference rows read their background from. */
public final class PreferenceStyleable {
    public static final int[] BackgroundStyle = R.styleable.BackgroundStyle;
    /**
     * This is an index into a TypedArray obtained with BackgroundStyle, not an attribute id.
     */
    public static final int BackgroundStyle_android_selectableItemBackground = R.styleable.BackgroundStyle_android_selectableItemBackground;
}
