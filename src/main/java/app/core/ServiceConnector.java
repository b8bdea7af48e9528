/*
 * Holds a context and an optional client connection guarded by a shared lock.
 */
package app.core;

import android.content.Context;
import android.os.Binder;

import com.google.android.gms.common.internal.BaseGmsClient;

public final class ServiceConnector {
    public final Object lock = new Object();
    public final Context context;
    public CacheClient connection;
    public boolean connected;

    /**
     * Under the lock, disconnects and clears the current connection, then flushes pending Binder
     * commands. Calling it again, or with no connection, does nothing, and the connected flag is
     * left unchanged.
     */
    public static void disconnect(ServiceConnector serviceConnector) {
        synchronized (serviceConnector.lock) {
            BaseGmsClient baseGmsClient = serviceConnector.connection;
            if (baseGmsClient == null) {
                return;
            }
            baseGmsClient.disconnect();
            serviceConnector.connection = null;
            Binder.flushPendingCommands();
        }
    }

    public ServiceConnector(Context context) {
        this.context = context;
    }
}
