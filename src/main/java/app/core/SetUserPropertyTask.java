/*
 * Task that, when run, sets one user property on the owner's measurement client, passing the name,
 * the value, the wrapped raw value, the persist flag and the task's start wall time.
 */
package app.core;

import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;

public final class SetUserPropertyTask extends TimedRunnable {
    public final ClientOwner owner;
    public final String name;
    public final String value;
    public final Object rawValue;
    public final boolean persist;

    public SetUserPropertyTask(ClientOwner clientOwner, String name, String value, Object rawValue, boolean persist) {
        super(clientOwner, true);
        this.owner = clientOwner;
        this.name = name;
        this.value = value;
        this.rawValue = rawValue;
        this.persist = persist;
    }

    @Override
    public final void execute() throws RemoteException {
        // The client is read when the task runs rather than at construction, and a missing client
        // throws NullPointerException.
        MeasurementClient measurementClient = Preconditions.checkNotNull(this.owner.client);
        String str = this.name;
        String str2 = this.value;
        Object obj = this.rawValue;
        measurementClient.setUserProperty(str, str2, new ObjectWrapper2<>(obj), this.persist, this.startWallTime);
    }
}
