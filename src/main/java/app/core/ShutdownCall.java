/*
 * A Callable that makes sure the owner's service is ready and then resets that service's store.
 */
package app.core;

import java.util.concurrent.Callable;

public final class ShutdownCall implements Callable {
    public final String name;
    public final EventParcel eventParcel;
    public final ServiceOwner serviceOwner;

    public ShutdownCall(ServiceOwner serviceOwner, EventParcel eventParcel, String str) {
        this.serviceOwner = serviceOwner;
        this.eventParcel = eventParcel;
        this.name = str;
    }

    @Override
    public final Object call() throws Exception {
        this.serviceOwner.service.ensureReady();
        ServiceStore store = this.serviceOwner.service.store;
        // The store is checked for null only after ensureReady has run, and before reset is called
        // on it.
        Checks.checkNotNull(store);
        store.reset();
        HostServiceLog.instance();
        throw null;
    }
}
