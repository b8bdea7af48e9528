/*
 * Opens a GassClient connection and, when it connects, sends one event built from the callbacks'
 * settings to the remote service, then disconnects. The lock and the requested flag make the send
 * happen once per connector. Suspension and connection failure are ignored. closeConnection can
 * also be called directly to drop a live or pending connection.
 */
package app.core;

import android.content.Context;
import android.os.Binder;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.BaseGmsClient;

public final class GassConnector implements BaseGmsClient.BaseConnectionCallbacks, BaseGmsClient.BaseOnConnectionFailedListener {
    public final Object lock = new Object();
    public final GassClient client;
    public final SettingsMessage2 callbacks;
    public boolean bound = false;
    public boolean requested = false;

    public GassConnector(Context context, Looper looper, SettingsMessage2 callbacks) {
        this.callbacks = callbacks;
        // This object serves as both the connection callbacks and the failure listener for the
        // client.
        this.client = new GassClient(context, looper, this, this, 12800000);
    }

    public final void closeConnection() {
        synchronized (lock) {
            if (client.isConnected() || client.isConnecting()) {
                client.disconnect();
            }
            // Pushes binder commands still queued on this thread to the kernel before the lock is
            // released.
            Binder.flushPendingCommands();
        }
    }

    @Override
    public final void onConnectionSuspended(int i) {
    }

    // Sends the settings to the service once, then disconnects.
    @Override
    public final void onConnected(Bundle bundle) {
        synchronized (lock) {
            // A repeated onConnected, for example after a reconnect, sends nothing more.
            if (requested) {
                return;
            }
            requested = true;

            try {
                RemoteProxy service = client.getGassService();
                GassEventParcel event = new GassEventParcel(callbacks.getSettings());
                Parcel request = service.obtainRequest();
                ParcelUtils.write(request, event);
                // Any exception while getting the service or building or sending the request is
                // dropped, and the finally block disconnects either way.
                service.transactAndRecycle(2, request);
            } catch (Exception ignored) {
            } finally {
                closeConnection();
            }
        }
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
    }
}
