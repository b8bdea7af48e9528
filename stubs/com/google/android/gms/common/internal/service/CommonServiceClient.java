// Stand-in for Play services' common service client, the concrete client the Common API builds
// (zah is its type for the calls made through it); like every client here it never connects, so a
// connect attempt reaches the failure listener.
package com.google.android.gms.common.internal.service;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.ClientSettings;

public final class CommonServiceClient extends zah implements Api.Client {
    public CommonServiceClient(Context context, Looper looper, ClientSettings clientSettings,
            GoogleApiClient.ConnectionCallbacks connectionCallbacks,
            GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener) {
        super(context, looper, 39, connectionCallbacks == null ? null : new BaseGmsClient.BaseConnectionCallbacks() {
            @Override
            public void onConnected(android.os.Bundle connectionHint) {
                connectionCallbacks.onConnected(connectionHint);
            }

            @Override
            public void onConnectionSuspended(int cause) {
                connectionCallbacks.onConnectionSuspended(cause);
            }
        }, onConnectionFailedListener == null ? null : onConnectionFailedListener::onConnectionFailed);
    }
}
