/*
 * When run, forwards a user id to the client's measurement service, together with the operation's
 * start wall time.
 */
package app.core;

import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;

public final class SetUserIdOperation extends TimedRunnable {

    public final String userId;
    public final ClientOwner client;

    public SetUserIdOperation(final ClientOwner gaClient, final String userId) {
        super(gaClient, true);
        this.client = gaClient;
        this.userId = userId;
    }

    @Override
    public final void execute() throws RemoteException {
        final MeasurementClient iAppMeasurementService = client.service;
        // Throws NullPointerException if the client has no service yet.
        Preconditions.checkNotNull(iAppMeasurementService);
        iAppMeasurementService.setUserId(userId, startWallTime);
    }

}
