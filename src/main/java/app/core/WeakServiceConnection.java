/*
 * When the service disconnects, clears the owner's session and client. The owner is held only
 * weakly, so this connection does not keep it alive, and if it has already been collected nothing
 * happens.
 */
package app.core;

import android.content.ComponentName;

import java.lang.ref.WeakReference;

public final class WeakServiceConnection extends BaseServiceConnection {
    public final WeakReference ownerRef;

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        CustomTabsOwner owner = (CustomTabsOwner) this.ownerRef.get();
        if (owner != null) {
            owner.session = null;
            owner.client = null;
        }
    }

    public WeakServiceConnection(CustomTabsOwner owner) {
        this.ownerRef = new WeakReference(owner);
    }
}
