/*
 * A ZabfTask that, when executed, hands the stored ConnectionResult and the owner's client to
 * zaaw.zas. The GuardedBy annotation declares that execute runs with mLock held.
 */
package app.core;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.zaaw;
import com.google.android.gms.common.api.internal.zabf;

import javax.annotation.concurrent.GuardedBy;

public final class ConnectionFailedTask extends ZabfTask {

    public final ClientHolder owner;
    public final ConnectionResult connectionResult;

    public ConnectionFailedTask(
            ClientHolder owner, zabf delegate, ConnectionResult result) {
        super(delegate);
        this.owner = owner;
        this.connectionResult = result;
    }

    @Override
    @GuardedBy("mLock")
    public final void execute() {
        zaaw.zas(owner.client, connectionResult);
    }
}
