/*
 * Gives Material component dimension resource ids as plain int constants copied from R.dimen, with
 * each constant keeping its resource name unchanged.
 */
package app.core;

import com.ns.device.info.dashboard.R;

/** The dimensions of the Material components. */
public final class DimenIds {
    /**
     * Navigation separator and text input caption offsets.
     */
    public static final int design_navigation_separator_vertical_padding = R.dimen.design_navigation_separator_vertical_padding;
    public static final int design_textinput_caption_translate_y = R.dimen.design_textinput_caption_translate_y;
    /**
     * Helper text padding, the default and the font 1.3 variants.
     */
    public static final int material_helper_text_default_padding_top = R.dimen.material_helper_text_default_padding_top;
    public static final int material_helper_text_font_1_3_padding_horizontal = R.dimen.material_helper_text_font_1_3_padding_horizontal;
    public static final int material_helper_text_font_1_3_padding_top = R.dimen.material_helper_text_font_1_3_padding_top;
    /**
     * Alert dialog background insets, one for each side.
     */
    public static final int mtrl_alert_dialog_background_inset_bottom = R.dimen.mtrl_alert_dialog_background_inset_bottom;
    public static final int mtrl_alert_dialog_background_inset_end = R.dimen.mtrl_alert_dialog_background_inset_end;
    public static final int mtrl_alert_dialog_background_inset_start = R.dimen.mtrl_alert_dialog_background_inset_start;
    public static final int mtrl_alert_dialog_background_inset_top = R.dimen.mtrl_alert_dialog_background_inset_top;
    /**
     * Badge edge offsets for the badge and for its text.
     */
    public static final int mtrl_badge_horizontal_edge_offset = R.dimen.mtrl_badge_horizontal_edge_offset;
    public static final int mtrl_badge_text_horizontal_edge_offset = R.dimen.mtrl_badge_text_horizontal_edge_offset;
    /**
     * Calendar paddings and heights for days, the week header, months and navigation.
     */
    public static final int mtrl_calendar_bottom_padding = R.dimen.mtrl_calendar_bottom_padding;
    public static final int mtrl_calendar_day_height = R.dimen.mtrl_calendar_day_height;
    public static final int mtrl_calendar_days_of_week_height = R.dimen.mtrl_calendar_days_of_week_height;
    public static final int mtrl_calendar_month_vertical_padding = R.dimen.mtrl_calendar_month_vertical_padding;
    public static final int mtrl_calendar_navigation_bottom_padding = R.dimen.mtrl_calendar_navigation_bottom_padding;
    public static final int mtrl_calendar_navigation_height = R.dimen.mtrl_calendar_navigation_height;
    public static final int mtrl_calendar_navigation_top_padding = R.dimen.mtrl_calendar_navigation_top_padding;
    /**
     * Slide distance of the shared-axis transition.
     */
    public static final int mtrl_transition_shared_axis_slide_distance = R.dimen.mtrl_transition_shared_axis_slide_distance;
}
