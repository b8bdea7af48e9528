package app.core;

import android.os.Build;

/**
 * Read once when the interface is initialized, then reused as a constant.
 */
public interface ApiLevelCheck {
    /** Whether the device runs API level 27 or higher. */
    public static final boolean isAtLeastApi27 = Build.VERSION.SDK_INT >= 27;
}
