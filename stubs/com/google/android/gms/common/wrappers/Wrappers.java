package com.google.android.gms.common.wrappers;

import android.content.Context;
import android.content.pm.PackageManager;

/** Stand-in for Play services' package manager wrapper: hands out the context's own package manager. */
public final class Wrappers {

    private Wrappers() {
    }

    /**
     * Gives the PackageManager itself; Play services returns a PackageManagerWrapper.
     */
    public static PackageManager packageManager(Context context) {
        return context.getPackageManager();
    }
}
