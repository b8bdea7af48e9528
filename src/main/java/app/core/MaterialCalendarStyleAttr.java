/*
 * Gathers in one class the app's R.attr ids for the theme attributes that styled components look
 * up. These cover styles for dialogs, the calendar, badges, progress indicators, radio buttons and
 * text fields; surface, on-surface and activated control colours; the elevation overlay colours
 * and switch; and theme overlays. Each constant holds the same int as the R.attr field it copies,
 * so it can stand in for that field anywhere.
 */
package app.core;

import com.ns.device.info.dashboard.R;

/** The theme attributes that the Material components read. */
public final class MaterialCalendarStyleAttr {
    public static final int alertDialogStyle = R.attr.alertDialogStyle;
    public static final int autoCompleteTextViewStyle = R.attr.autoCompleteTextViewStyle;
    public static final int badgeStyle = R.attr.badgeStyle;
    public static final int colorControlActivated = R.attr.colorControlActivated;
    public static final int colorOnSurface = R.attr.colorOnSurface;
    public static final int colorSurface = R.attr.colorSurface;
    public static final int elevationOverlayAccentColor = R.attr.elevationOverlayAccentColor;
    public static final int elevationOverlayColor = R.attr.elevationOverlayColor;
    public static final int elevationOverlayEnabled = R.attr.elevationOverlayEnabled;
    public static final int linearProgressIndicatorStyle = R.attr.linearProgressIndicatorStyle;
    public static final int materialAlertDialogTheme = R.attr.materialAlertDialogTheme;
    public static final int materialCalendarStyle = R.attr.materialCalendarStyle;
    public static final int materialThemeOverlay = R.attr.materialThemeOverlay;
    public static final int radioButtonStyle = R.attr.radioButtonStyle;
    public static final int theme = R.attr.theme;
}
