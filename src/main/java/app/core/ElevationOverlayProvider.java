/*
 * Reads the elevation-overlay theme attributes of a context once: the enabled flag (default
 * false), the overlay, accent and surface colors (default 0), and the screen density. All of these
 * values are final.
 */
package app.core;

import android.content.Context;

public class ElevationOverlayProvider {
    /**
     * Math.round of 5.1000000000000005 gives 5, which is then cast to int.
     */
    public static final int defaultElevation = (int) Math.round(5.1000000000000005);
    public final int accentColor;
    public final float density;
    public final boolean enabled;
    public final int overlayColor;
    public final int surfaceColor;

    public ElevationOverlayProvider(Context context) {
        this.enabled = Preconditions2.getBoolean(context, MaterialCalendarStyleAttr.elevationOverlayEnabled, false);
        this.overlayColor = Preconditions2.getColor(context, MaterialCalendarStyleAttr.elevationOverlayColor, 0);
        this.accentColor = Preconditions2.getColor(context, MaterialCalendarStyleAttr.elevationOverlayAccentColor, 0);
        this.surfaceColor = Preconditions2.getColor(context, MaterialCalendarStyleAttr.colorSurface, 0);
        this.density = context.getResources().getDisplayMetrics().density;
    }
}
