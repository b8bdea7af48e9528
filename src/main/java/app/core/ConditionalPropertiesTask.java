/*
 * Fetches conditional user properties for a package and ad unit id from the measurement service
 * held by an EventService, then hands a list to the owner's result sender in a finally block. When
 * the service is not connected or the remote call throws RemoteException, the error is logged and
 * the empty list is sent. Otherwise the returned bundles are converted with
 * BundleUtils.toArrayList, and the owner is told the service was used.
 */
package app.core;

import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;

import java.util.ArrayList;

public final class ConditionalPropertiesTask implements Runnable {
    public final BundleCallback resultHolder;
    public final AppMetadata callback;
    public final EventService owner;
    public final String packageName;
    public final String adUnitId;

    public ConditionalPropertiesTask(
            final EventService owner,
            final String packageName,
            final String adUnitId,
            final AppMetadata callback,
            final BundleCallback resultHolder) {
        this.owner = owner;
        this.packageName = packageName;
        this.adUnitId = adUnitId;
        this.callback = callback;
        this.resultHolder = resultHolder;
    }

    @Override
    public final void run() {
        // Starts empty, so the finally block sends an empty list on every failure path.
        ArrayList fullList = new ArrayList<>();
        try {
            // Read once into a local, so the null check and the remote call use the same
            // reference.
            IMeasurementService freshService = this.owner.service;
            if (freshService == null) {
                this.owner
                        .runtime
                        .getLogger()
                        .error
                        .log(
                                "Failed to get conditional properties; not connected to service",
                                this.packageName,
                                this.adUnitId);
                // The return still runs the finally block, so the caller gets an empty result
                // rather than none.
                return;
            }
            // A null callback throws NullPointerException here. That is not a RemoteException, so
            // it propagates after finally has sent the empty list.
            Preconditions.checkNotNull(this.callback);
            fullList = BundleUtils.toArrayList(
                    freshService.getConditionalUserPropertiesForApp(this.packageName, this.adUnitId, this.callback));
            // Reached only when the remote call returned without throwing.
            this.owner.onServiceUsed();
        } catch (RemoteException e) {
            this.owner
                    .runtime
                    .getLogger()
                    .error
                    .log(
                            "Failed to get conditional properties; remote exception",
                            this.packageName,
                            this.adUnitId,
                            e);
        } finally {
            this.owner
                    .runtime
                    .resultSender()
                    .sendResult(this.resultHolder, fullList);
        }
    }
}
