/*
 * Makes a remote call when it is notified that things are ready, but only while holder has a
 * service. Without a service the call is skipped without any message, and a RemoteException is
 * logged instead of being rethrown.
 */
package app.core;

import android.os.RemoteException;

public final class RemoteCaller implements Callback3 {
    public final ServiceRef holder;
    public final RemoteCallback4 callback;

    public RemoteCaller(ServiceRef serviceHolder, RemoteCallback4 remoteCallback) {
        this.holder = serviceHolder;
        this.callback = remoteCallback;
    }

    @Override
    public final void onReady() {
        if (this.holder.service != null) {
            try {
                this.callback.onCallback();
            } catch (RemoteException e) {
                Logger5.error("#007 Could not call remote method.", e);
            }
        }
    }
}
