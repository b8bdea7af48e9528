/*
 * Service connection callbacks for a ConnectionHolder. Each callback logs the component name, then
 * posts a task to the owner's handler. The connect and disconnect work therefore runs on that
 * handler's thread, in the order the callbacks arrive, and not inside the callback.
 */
package app.core;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public final class ServiceConnectionImpl3 implements ServiceConnection {
    public final ConnectionHolder owner;

    public ServiceConnectionImpl3(ConnectionHolder connectionHolder) {
        this.owner = connectionHolder;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder binder) {
        this.owner.logger.debug("ServiceConnectionImpl.onServiceConnected(%s)", componentName);
        // The binder is passed on to the task along with this connection, which the task can use
        // to reach the owner.
        this.owner.getHandler().post(new ServiceConnectedTask(this, binder));
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        this.owner.logger.debug("ServiceConnectionImpl.onServiceDisconnected(%s)", componentName);
        this.owner.getHandler().post(new ServiceDisconnectedTask(this));
    }
}
