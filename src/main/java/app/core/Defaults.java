package app.core;

import android.os.Build;

/** Device constants the library code reads. */
public final class Defaults {
    public static final int sdkInt = Build.VERSION.SDK_INT;
}
