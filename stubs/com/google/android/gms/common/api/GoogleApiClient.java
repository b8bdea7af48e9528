package com.google.android.gms.common.api;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

// Stand-in for Play services' GoogleApiClient: no client connects, so disconnecting and dropping a
// finished result do nothing.
public abstract class GoogleApiClient {
    public interface ConnectionCallbacks {
        void onConnected(Bundle bundle);

        void onConnectionSuspended(int cause);
    }

    public interface OnConnectionFailedListener {
        void onConnectionFailed(ConnectionResult result);
    }

    public void disconnect() {
    }

    /** Drops a result that has been delivered. */
    public void zap(Object result) {
    }
}
