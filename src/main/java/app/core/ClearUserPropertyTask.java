/*
 * Captures the property name and the clear event when it is made, and on execute asks the owner's
 * measurement client to clear the property. The client is read when the task runs, not when it is
 * built.
 */
package app.core;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;

/** Clears a conditional user property on the measurement client, with the event to log for it. */
public final class ClearUserPropertyTask extends TimedRunnable {
    public final ClientOwner owner;
    public final String name;
    public final String clearEventName;
    public final Bundle clearEventParams;

    public ClearUserPropertyTask(ClientOwner clientOwner, String name, String clearEventName, Bundle clearEventParams) {
        super(clientOwner, true);
        this.owner = clientOwner;
        this.name = name;
        this.clearEventName = clearEventName;
        this.clearEventParams = clearEventParams;
    }

    @Override
    public final void execute() throws RemoteException {
        // checkNotNull throws if the owner has no client at run time, so the call is never made on
        // null.
        MeasurementClient client = Preconditions.checkNotNull(this.owner.client);
        client.clearConditionalUserProperty(this.name, this.clearEventName, this.clearEventParams);
    }
}
