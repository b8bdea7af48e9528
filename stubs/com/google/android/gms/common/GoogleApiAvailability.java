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

    /**
     * Always false, even for 1; Play services counts a missing service (1) as user-resolvable.
     */
    public boolean isUserResolvableError(int errorCode) {
        return false;
    }

    /**
     * Shows nothing; Play services posts a notification here.
     */
    public void showErrorNotification(Context context, int errorCode) {
    }
    /** The intent that resolves an error; this stand-in knows none. */
    public android.content.Intent getErrorResolutionIntent(Context context, int errorCode, String trackingSource) {
        return null;
    }

    /** Shows the error dialog as a fragment of the lifecycle; there is no dialog to show. */
    public boolean zag(android.app.Activity activity, com.google.android.gms.common.api.internal.LifecycleFragment fragment,
            int errorCode, int requestCode, android.content.DialogInterface.OnCancelListener cancelListener) {
        return false;
    }

    /** The "updating Play services" dialog; there is no update, so none. */
    public android.app.Dialog zab(android.app.Activity activity, android.content.DialogInterface.OnCancelListener cancelListener) {
        return null;
    }

    /** Waits for Play services to be updated to close the dialog; no update comes. */
    public Object zac(Context context, Object callback) {
        return null;
    }
}
