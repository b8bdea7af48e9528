/*
 * Service connection that logs each connect and disconnect through the owner's logger, then posts
 * a task to the owner's handler so the follow-up work runs on that handler's thread.
 */
package app.core;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public final class ServiceConnectionImpl2 implements ServiceConnection {
    public final ConnectionState owner;

    public ServiceConnectionImpl2(ConnectionState connectionState) {
        this.owner = connectionState;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        this.owner.logger.log("ServiceConnectionImpl.onServiceConnected(%s)", componentName);
        ConnectionState connectionState = this.owner;
        // The received IBinder is passed to BinderConnectedTask together with this connection.
        connectionState.getHandler().post(new BinderConnectedTask(this, iBinder));
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        this.owner.logger.log("ServiceConnectionImpl.onServiceDisconnected(%s)", componentName);
        ConnectionState connectionState = this.owner;
        // The disconnect task is given only this connection, with no binder.
        connectionState.getHandler().post(new BinderDisconnectedTask(this));
    }
}
