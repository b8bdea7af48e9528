/*
 * Builds a ServiceClient for the given context and looper whose connected, suspended and failed
 * callbacks each pass straight through to the listeners the caller supplies; the client settings
 * and options are not handed to the client.
 */
package app.core;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.ClientSettings;

// Stand-in for Play services' builder of the app set ID client: makes a ServiceClient that reports to the
// given callbacks.
public final class AppSetClientBuilder extends Api.AbstractClientBuilder<ServiceClient, Api.ApiOptions.NoOptions> {
    @Override
    public ServiceClient buildClient(Context context, Looper looper, ClientSettings clientSettings,
            Api.ApiOptions.NoOptions options, final ConnectionCallbacks connectionCallbacks,
            final OnConnectionFailedListener onConnectionFailedListener) {
        return new ServiceClient(context, looper, new BaseGmsClient.BaseConnectionCallbacks() {
            @Override
            public void onConnected(Bundle connectionHint) {
                connectionCallbacks.onConnected(connectionHint);
            }

            @Override
            public void onConnectionSuspended(int cause) {
                connectionCallbacks.onConnectionSuspended(cause);
            }
        }, new BaseGmsClient.BaseOnConnectionFailedListener() {
            @Override
            public void onConnectionFailed(ConnectionResult result) {
                onConnectionFailedListener.onConnectionFailed(result);
            }
        });
    }
}
