/*
 * Adapts a GMS ConnectionCallbacks to BaseGmsClient.BaseConnectionCallbacks by passing both
 * connection events straight through.
 */
package app.core;

import android.os.Bundle;

import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.internal.BaseGmsClient;

public final class ConnectionCallbacksAdapter implements BaseGmsClient.BaseConnectionCallbacks {
    public final ConnectionCallbacks callbacks;

    public ConnectionCallbacksAdapter(ConnectionCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public final void onConnected(Bundle bundle) {
        // The connection hint bundle is handed on exactly as received.
        this.callbacks.onConnected(bundle);
    }

    @Override
    public final void onConnectionSuspended(int cause) {
        // The suspension cause code is forwarded unchanged.
        this.callbacks.onConnectionSuspended(cause);
    }
}
