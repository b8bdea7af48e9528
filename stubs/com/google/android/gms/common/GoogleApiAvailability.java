package com.google.android.gms.common;

import android.content.Context;

/**
 * Stand-in for Play services' com.google.android.gms.common.GoogleApiAvailability: no Play
 * services are present, and there is nothing the user could resolve.
 */
public class GoogleApiAvailability extends GoogleApiAvailabilityLight {
    /** 1 = SERVICE_MISSING. */
    public int isGooglePlayServicesAvailable(Context context) {
        return 1;
    }

    public boolean isUserResolvableError(int errorCode) {
        return false;
    }

    public void showErrorNotification(Context context, int errorCode) {
    }
}
