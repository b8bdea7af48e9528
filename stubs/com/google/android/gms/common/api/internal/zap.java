package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

// Stand-in for Play services' lifecycle callback that resolves connection failures in an activity. Nothing connects
// here, so a failure is only kept.
public class zap extends LifecycleCallback implements android.content.DialogInterface.OnCancelListener {
    /** True while the activity is started and failures may be resolved. */
    public volatile boolean zaa;
    public final GoogleApiAvailability zac;
    public ConnectionResult lastFailure;
    public int lastClientId = -1;

    public zap(LifecycleFragment fragment, GoogleApiAvailability availability) {
        super(fragment);
        this.zac = availability;
    }

    public static void zaf(zap callback, ConnectionResult result, int clientId) {
        callback.lastFailure = result;
        callback.lastClientId = clientId;
    }

    /** The user dismissed the resolution dialog: the failure is dropped. */
    @Override
    public void onCancel(android.content.DialogInterface dialog) {
        this.lastFailure = null;
        this.lastClientId = -1;
    }
}
