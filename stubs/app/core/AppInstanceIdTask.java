// Stand-in for the analytics SDK's task that asks the measurement service for the app instance id
// and hands it to the caller's callback: no service is connected, so the callback gets a bundle
// with no id.
package app.core;

import android.os.Bundle;
import android.os.RemoteException;

public final class AppInstanceIdTask implements Runnable {
    public final EventService owner;
    public final AppMetadata metadata;
    public final BundleCallback callback;

    public AppInstanceIdTask(EventService owner, AppMetadata metadata, BundleCallback callback) {
        this.owner = owner;
        this.metadata = metadata;
        this.callback = callback;
    }

    @Override
    public void run() {
        owner.host.getLogger().errorLog.log("Failed to get app instance id");
        try {
            callback.onBundle(new Bundle());
        } catch (RemoteException e) {
            // The caller is gone; there is no one left to tell.
        }
    }
}
