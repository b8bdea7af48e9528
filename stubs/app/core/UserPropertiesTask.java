// Stand-in for the analytics SDK's task that reads the user properties of an origin from the measurement
// service: no service is connected, so the callback gets an empty bundle.
package app.core;

import android.os.Bundle;
import android.os.RemoteException;

public final class UserPropertiesTask implements Runnable {
    public final EventService events;
    public final String name;
    public final String origin;
    public final AppMetadata metadata;
    public final boolean includeInternal;
    public final BundleCallback callback;

    public UserPropertiesTask(EventService events, String name, String origin, AppMetadata metadata,
            boolean includeInternal, BundleCallback callback) {
        this.events = events;
        this.name = name;
        this.origin = origin;
        this.metadata = metadata;
        this.includeInternal = includeInternal;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            callback.onBundle(new Bundle());
        } catch (RemoteException e) {
            // The caller is gone; there is no one left to tell.
        }
    }
}
