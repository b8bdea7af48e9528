/*
 * Handles two message kinds for a client supervisor, each under a lock on the owner's connections
 * map, using the message object as the map key. Kind 0 drops an entry that has no bound services,
 * unbinding it first if it is still bound. Kind 1 treats an entry still in state 3 as timed out,
 * logs it, and reports it disconnected. Any other kind returns false.
 */
package app.core;

import android.content.ComponentName;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.zzn;

public final class ServiceTimeoutHandler implements Handler.Callback {
    public final ClientSupervisor Owner;

    public ServiceTimeoutHandler(ClientSupervisor owner) {
        this.Owner = owner;
    }

    @Override
    public final boolean handleMessage(Message message) {
        int i = message.what;
        if (i == 0) {
            synchronized (this.Owner.connections) {
                zzn config = (zzn) message.obj;
                ServiceConnectionInfo serviceConnectionInfo = this.Owner.connections.get(config);
                if (serviceConnectionInfo != null && serviceConnectionInfo.boundServices.isEmpty()) {
                    if (serviceConnectionInfo.bound) {
                        // Cancels any pending kind 1 timeout for this key before unbinding, so
                        // that timeout does not fire for a connection that is already gone.
                        serviceConnectionInfo.owner.handler.removeMessages(1, serviceConnectionInfo.key);
                        ClientSupervisor clientSupervisor = serviceConnectionInfo.owner;
                        clientSupervisor.context.unbindService(clientSupervisor.serviceConnection, serviceConnectionInfo);
                        serviceConnectionInfo.bound = false;
                        serviceConnectionInfo.state = 2;
                    }
                    this.Owner.connections.remove(config);
                }
            }
            return true;
        } else if (i != 1) {
            // Returning false lets the Handler pass other message kinds on to its own
            // handleMessage.
            return false;
        } else {
            synchronized (this.Owner.connections) {
                zzn config = (zzn) message.obj;
                ServiceConnectionInfo serviceConnectionInfo = this.Owner.connections.get(config);
                // Entries that are missing or in any other state are left alone, but the message
                // still counts as handled.
                if (serviceConnectionInfo != null && serviceConnectionInfo.state == 3) {
                    String description = String.valueOf(config);
                    // The extra 47 is the length of the literal prefix appended next.
                    StringBuilder sb = new StringBuilder(description.length() + 47);
                    sb.append("Timeout waiting for ServiceConnection callback ");
                    sb.append(description);
                    Log.e("GmsClientSupervisor", sb.toString(), new Exception());
                    ComponentName componentName = serviceConnectionInfo.componentName;
                    // The component name falls back from the stored one to the config's, then to
                    // the config's package with class name "unknown"; checkNotNull throws if that
                    // package is null.
                    if (componentName == null) {
                        componentName = config.zzb();
                    }
                    if (componentName == null) {
                        String packageName = config.zzd();
                        Preconditions.checkNotNull(packageName);
                        componentName = new ComponentName(packageName, "unknown");
                    }
                    // Reports the disconnect with the chosen name while the lock is still held.
                    serviceConnectionInfo.onServiceDisconnected(componentName);
                }
            }
            return true;
        }
    }
}
