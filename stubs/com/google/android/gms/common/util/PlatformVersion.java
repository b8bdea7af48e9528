package com.google.android.gms.common.util;

import android.os.Build;

/** Stand-in for Play services' Android version checks. */
public final class PlatformVersion {

    private PlatformVersion() {
    }

    public static boolean isAtLeastKitKat() {
        return Build.VERSION.SDK_INT >= 19;
    }

    public static boolean isAtLeastLollipop() {
        return Build.VERSION.SDK_INT >= 21;
    }

    public static boolean isAtLeastO() {
        return Build.VERSION.SDK_INT >= 26;
    }
}
