package com.google.android.gms.common.api.internal;

import android.os.Bundle;

/** Stand-in for Play services' client connection callbacks. */
public interface ConnectionCallbacks {
    void onConnected(Bundle connectionHint);

    void onConnectionSuspended(int cause);
}
