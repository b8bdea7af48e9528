/*
 * Runs once a service binder arrives. It wraps the binder in RemoteServiceProxy on the
 * StatusListener, sets the listener's status to 2 and hands queued requests to the callbacks
 * executor.
 */
package app.core;

import android.os.IBinder;
import android.os.RemoteException;

public final class ServiceConnectionTask2 implements Runnable {
    public final StatusListener owner;
    public final IBinder binder;

    public ServiceConnectionTask2(StatusListener statusListener, IBinder iBinder) {
        this.owner = statusListener;
        this.binder = iBinder;
    }

    @Override
    public final void run() {
        StatusListener statusListener = this.owner;
        IBinder iBinder = this.binder;
        // Everything runs under the listener's monitor. A null binder or a RemoteException reports
        // error 0 and returns before status is set or queued work is started.
        synchronized (statusListener) {
            if (iBinder == null) {
                statusListener.reportError(0, "Null service connection");
                return;
            }
            try {
                statusListener.service = new RemoteServiceProxy(iBinder);
            } catch (RemoteException e) {
                statusListener.reportError(0, e.getMessage());
                return;
            }
            statusListener.status = 2;
            statusListener.callbacks.executor.execute(new QueuedRequestsTask(statusListener));
        }
    }
}
