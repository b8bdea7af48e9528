/*
 * Copies three int constants from R.string into static fields of a class that cannot be
 * instantiated, so callers can refer to them here.
 */
package app.core;

import com.ns.device.info.dashboard.R;

/** The strings of the Material components. */
public final class StringIds {
    public static final int mtrl_exceed_max_badge_number_suffix = R.string.mtrl_exceed_max_badge_number_suffix;
    public static final int mtrl_picker_day_of_week_column_header = R.string.mtrl_picker_day_of_week_column_header;
    public static final int password_toggle_content_description = R.string.password_toggle_content_description;

    private StringIds() {
    }
}
