package app.core;

import android.os.RemoteException;

public final class RemoteCaller implements Callback3 {
    public final ServiceRef holder;
    public final RemoteCallback callback;

    public RemoteCaller(ServiceRef serviceHolder, RemoteCallback remoteCallback) {
        this.holder = serviceHolder;
        this.callback = remoteCallback;
    }

    @Override
    public final void onReady() {
        if (this.holder.service != null) {
            try {
                this.callback.invoke();
            } catch (RemoteException e) {
                Logger5.error("#007 Could not call remote method.", e);
            }
        }
    }
}
