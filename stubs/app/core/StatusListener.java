package app.core;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.Executor;

/**
 * Stand-in for the Play services messenger IPC connection to the Firebase messaging service. Its
 * state goes 0 (idle), 1 (binding), 2 (connected), 3 (disconnecting), 4 (failed); nothing binds it
 * here, so a failure only records the state and the reason.
 */
public final class StatusListener implements ServiceConnection {
    /** Where the connection's tasks run. */
    public static final class Callbacks {
        public final Executor executor;

        public Callbacks(Executor executor) {
            this.executor = executor;
        }
    }

    public final Callbacks callbacks;
    public int state;
    public int status;
    public RemoteServiceProxy service;
    public String failureReason;

    public StatusListener(Executor executor) {
        this.callbacks = new Callbacks(executor);
    }

    /** Fails the connection with the given code and reason. */
    public synchronized void fail(int code, String reason) {
        // The code is ignored here, unlike Play services, where the connection fails its pending
        // requests with an exception that carries the code and reason.
        state = 4;
        status = 4;
        service = null;
        failureReason = reason;
    }

    /** Sends the requests queued while binding; nothing is queued here. */
    public void sendQueuedRequests() {
    }

    public void reportError(int code, String reason) {
        fail(code, reason);
    }

    public void onStatusChanged(int code, String reason) {
        fail(code, reason);
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        callbacks.executor.execute(new ServiceConnectionTask2(this, binder));
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        callbacks.executor.execute(new ServiceDisconnectRunnable(this));
    }
}
