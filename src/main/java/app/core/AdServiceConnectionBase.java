/*
 * Holds a lazily created remote ad client together with the context, looper and executor it runs
 * on, and reports connection trouble through a shared future. connect builds the client on first
 * use and starts it, and disconnect marks the object released and stops any live or pending
 * connection. Both connection callbacks turn a failure or a suspension into an
 * ErrorResponseException set on failures, so whoever waits on that future sees the error.
 */
package app.core;

import android.content.Context;
import android.os.Binder;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.BaseGmsClient;

import java.util.Locale;
import java.util.concurrent.ScheduledExecutorService;

public abstract class AdServiceConnectionBase implements BaseGmsClient.BaseConnectionCallbacks, BaseGmsClient.BaseOnConnectionFailedListener {
    public RemoteAdClient client;
    public Context context;
    public ScheduledExecutorService executor;
    public Looper looper;
    public boolean connectRequested = false;
    public boolean released = false;
    /**
     * Completed only exceptionally, by the two callbacks below, so anyone waiting on it learns
     * that the connection failed or was suspended.
     */
    public final SettableFutureWrapper failures = new SettableFutureWrapper();

    public final synchronized void connect() {
        // The client is created once and then reused, and this object is passed as both its
        // connection callback and its failure callback.
        if (this.client == null) {
            this.client = new RemoteAdClient(this.context, this.looper, this, this);
        }
        this.client.checkAvailabilityAndConnect();
    }

    public final synchronized void disconnect() {
        this.released = true;
        RemoteAdClient current = this.client;
        if (current == null) {
            return;
        }
        // Disconnect only a client that is connected or still connecting; a client that was never
        // started is left alone.
        if (current.isConnected() || this.client.isConnecting()) {
            this.client.disconnect();
        }
        // Flushes binder commands queued on this thread so the disconnect is sent without waiting.
        Binder.flushPendingCommands();
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        Locale locale = Locale.US;
        // Locale.US keeps the numeric error code in ASCII digits whatever the device locale.
        String format = String.format(locale, "Remote ad service connection failed, cause: %d.", Integer.valueOf(connectionResult.getErrorCode()));
        AdLogger.log(format);
        this.failures.setException(new ErrorResponseException(format));
    }

    @Override
    public void onConnectionSuspended(int cause) {
        String format = String.format(Locale.US, "Remote ad service connection suspended, cause: %d.", Integer.valueOf(cause));
        AdLogger.log(format);
        this.failures.setException(new ErrorResponseException(format));
    }
}
