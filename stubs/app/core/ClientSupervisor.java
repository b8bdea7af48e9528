// Stand-in for Play services' supervisor of bound service connections: it keeps the connections by
// their configuration and unbinds them through its connection tracker. Under the names its handler
// reads: `context` is the tracker and `serviceConnection` the app context.
package app.core;

import android.content.Context;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.internal.zzn;

import java.util.HashMap;

public final class ClientSupervisor {
    public final HashMap<zzn, ServiceConnectionInfo> connections = new HashMap<>();
    public final Context serviceConnection;
    public final Tracker context = new Tracker();
    public final Handler handler;

    public ClientSupervisor(Context appContext) {
        this.serviceConnection = appContext.getApplicationContext();
        this.handler = new Handler(Looper.getMainLooper(), new ServiceTimeoutHandler(this));
    }

    /** Unbinds services, ignoring connections that were never bound. */
    public static final class Tracker {
        public void unbindService(Context context, ServiceConnection connection) {
            try {
                context.unbindService(connection);
            } catch (IllegalArgumentException | IllegalStateException ignored) {
            }
        }
    }
}
