package com.google.android.gms.common.api.internal;

import android.content.Context;

// Stand-in for a Play services internal: the GoogleApiClient implementation, with its context.
// No client connects here, so its reconnect step (zai) does nothing.
public final class zabe {
    public final Context context;

    public zabe(Context context) {
        this.context = context;
    }

    public static Context zae(zabe client) {
        return client.context;
    }

    public static void zai(zabe client) {
    }

    /** The stand-in never connects. */
    public void connect() {
    }

    public void disconnect() {
    }

    public boolean isConnected() {
        return false;
    }
}
