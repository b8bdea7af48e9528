/*
 * On a failed connection, clears the owner's connection and client under the owner's lock. It then
 * wakes every thread waiting on that lock, so they resume and see both fields null.
 */
package app.core;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.BaseGmsClient;

public final class ConnectionFailureListener2
        implements BaseGmsClient.BaseOnConnectionFailedListener {
    public final ConnectionOwner owner;

    public ConnectionFailureListener2(ConnectionOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void onConnectionFailed(
            ConnectionResult connectionResult) {
        Object object = this.owner.lock;
        synchronized (object) {
            this.owner.connection = null;
            if (this.owner.gmsClient != null) {
                this.owner.gmsClient = null;
            }
            // notifyAll must run while holding the lock, which the synchronized block provides.
            this.owner.lock.notifyAll();
            return;
        }
    }
}
