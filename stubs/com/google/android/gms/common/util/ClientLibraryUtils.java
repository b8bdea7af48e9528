package com.google.android.gms.common.util;

/** Stand-in for Play services' client library checks: the code runs in the app, not in Play services. */
public final class ClientLibraryUtils {

    private ClientLibraryUtils() {
    }

    public static boolean isPackageSide() {
        return false;
    }
}
