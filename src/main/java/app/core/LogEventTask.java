/*
 * Task that logs a named event with its parameters on the owner's client when it runs. It uses the
 * supplied timestamp, or the runnable's recorded wall time if none was given.
 */
package app.core;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;

public final class LogEventTask extends TimedRunnable {
    public final String origin;
    public final ClientOwner owner;
    public final boolean immediate;
    public final Long timestamp;
    public final String eventName;
    public final Bundle params;
    public final boolean automatic;

    public LogEventTask(ClientOwner clientOwner, Long l, String str, String str2, Bundle bundle, boolean z, boolean z2) {
        super(clientOwner, true);
        this.owner = clientOwner;
        this.timestamp = l;
        this.origin = str;
        this.eventName = str2;
        this.params = bundle;
        this.automatic = z;
        this.immediate = z2;
    }

    @Override
    public final void execute() throws RemoteException {
        Long l = this.timestamp;
        // A null timestamp falls back to startWallTime, which is inherited from TimedRunnable.
        long j = l == null ? this.startWallTime : l.longValue();
        // The client is read at run time, not at construction. If it is null, checkNotNull throws,
        // and a RemoteException from logEvent propagates to the caller.
        Preconditions.checkNotNull(this.owner.client).logEvent(this.origin, this.eventName, this.params, this.automatic, this.immediate, j);
    }
}
