/*
 * Passes platform service binding callbacks on to a ServiceBridge. Each callback is logged with
 * its component name, and its work is then posted to the bridge's handler, so it runs there and
 * not inside the binding callback itself.
 */
package app.core;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public final class ServiceConnectionImpl implements ServiceConnection {
    public final ServiceBridge connectionManager;

    public ServiceConnectionImpl(ServiceBridge serviceBridge) {
        this.connectionManager = serviceBridge;
    }

    @Override // android.content.ServiceConnection
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        this.connectionManager.logger.debug("ServiceConnectionImpl.onServiceConnected(%s)", componentName);
        ServiceBridge serviceBridge = this.connectionManager;
        // The task captures the binder delivered with the connection.
        LinkToDeathTask task = new LinkToDeathTask(this, iBinder);
        serviceBridge.getHandler().post(task);
    }

    @Override // android.content.ServiceConnection
    public final void onServiceDisconnected(ComponentName componentName) {
        this.connectionManager.logger.debug("ServiceConnectionImpl.onServiceDisconnected(%s)", componentName);
        ServiceBridge serviceBridge = this.connectionManager;
        BinderDeathCallback callback = new BinderDeathCallback(this);
        // Disconnection is handled the same way as connection: it is posted to the bridge's
        // handler, not done inline.
        serviceBridge.getHandler().post(callback);
    }
}
