/*
 * Background task that reports the end of exposure for one ad unit to the owner's client, passing
 * the inherited startElapsedTime; checkNotNull fails if the client is not set.
 */
package app.core;

import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;

public final class EndExposureTask extends TimedRunnable {
    public final ClientOwner owner;
    public final String adUnitId;

    public EndExposureTask(ClientOwner owner, String adUnitId) {
        super(owner, true);
        this.owner = owner;
        this.adUnitId = adUnitId;
    }

    @Override
    public final void execute() throws RemoteException {
        Preconditions.checkNotNull(this.owner.client).endAdUnitExposure(this.adUnitId, this.startElapsedTime);
    }
}
