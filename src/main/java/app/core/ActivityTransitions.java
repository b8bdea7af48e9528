/*
 * Adds one flag, true when the device runs API level 28 or later, to the inherited helpers.
 */
package app.core;

/** The screen and widget helpers under the name the app.core pages use. */
public class ActivityTransitions extends core.ActivityTransitions {
    public static final boolean isApi28 = android.os.Build.VERSION.SDK_INT >= 28;
}
