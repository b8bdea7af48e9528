package com.google.android.gms.common.util;

import android.content.Context;

/** Stand-in for Play services' crash reporting to DropBox: reports nothing. */
public final class CrashUtils {

    private CrashUtils() {
    }

    public static void addDynamiteErrorToDropBox(Context context, Throwable error) {
    }
}
