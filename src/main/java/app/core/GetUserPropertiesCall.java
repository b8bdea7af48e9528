/*
 * Remote call that asks the owner's bound service for the user properties of a package and name,
 * with the answer going to a blocking receiver. execute forwards the request, and finish hands the
 * receiver null so that a waiting caller is released without data.
 */
package app.core;

import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;

public final class GetUserPropertiesCall extends TimedRunnable {
    public final String packageName;
    public final BlockingBundleReceiver callback;
    public final boolean includeSystem;
    public final String name;
    public final ClientOwner owner;

    public GetUserPropertiesCall(ClientOwner owner, String packageName, String name,
                                 boolean includeSystem, BlockingBundleReceiver callback) {
        super(owner, true);
        this.owner = owner;
        this.packageName = packageName;
        this.name = name;
        this.includeSystem = includeSystem;
        this.callback = callback;
    }

    @Override
    public final void execute() throws RemoteException {
        // Throws NullPointerException when the owner has no service bound.
        Preconditions.checkNotNull(this.owner.service)
                .getUserProperties(this.packageName, this.name, this.includeSystem, this.callback);
    }

    @Override
    public final void finish() {
        this.callback.onBundle(null);
    }
}
