package com.google.android.gms.common;

import android.content.Context;

/** Stand-in for Play services' availability check: no Play services are present. */
public class GoogleApiAvailabilityLight {
    private static final GoogleApiAvailabilityLight INSTANCE = new GoogleApiAvailabilityLight();

    public static GoogleApiAvailabilityLight getInstance() {
        return INSTANCE;
    }

    /** Installed Play services version; 0 as none is installed. */
    public int getApkVersion(Context context) {
        return 0;
    }

    /** 1 = SERVICE_MISSING. */
    public int isGooglePlayServicesAvailable(Context context, int minApkVersion) {
        // Always 1, whatever minApkVersion is asked for.
        return 1;
    }

    public void cancelAvailabilityErrorNotifications(Context context) {
    }
}
