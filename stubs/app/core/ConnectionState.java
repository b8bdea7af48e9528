package app.core;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

// Stand-in for the Play Core service connection of the in-app review client: it never binds, so
// no review service is ever reached.
public class ConnectionState {
    public final Context context;
    public final ReviewLogger logger;
    public final Object lock = new Object();
    public final List pendingTasks = new ArrayList();
    public final AtomicInteger activeCount = new AtomicInteger();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final IBinder.DeathRecipient deathRecipient = new IBinder.DeathRecipient() {
        @Override
        public void binderDied() {
            reset();
        }
    };
    public IInterface service;
    public ServiceConnection serviceConnection;
    public boolean bound;
    public boolean connected;

    /**
     * Drops serviceName, bindIntent and helper, which Play Core's own connection keeps to bind the
     * service.
     */
    public ConnectionState(Context context, ReviewLogger logger, String serviceName, Intent bindIntent, Object helper) {
        this.context = context;
        this.logger = logger;
    }

    public Handler getHandler() {
        return handler;
    }

    public void reset() {
        connected = false;
        pendingTasks.clear();
    }
}
