/*
 * Sends ad load requests for one ad unit id through an AdLoader3 service.
 */
package app.core;

import android.os.RemoteException;

public final class Requester {
    public final AdLoader3 service;
    public final String serviceName;
    public PendingAdCall pendingCall;

    public Requester(AdLoader3 adLoader, String adUnitId) {
        this.service = adLoader;
        this.serviceName = adUnitId;
    }

    /**
     * Synchronized with other synchronized methods on this Requester. It clears pendingCall before
     * loadAd, so the SynchronizedResultHandler built from this Requester starts from a null
     * pending call.
     */
    public final synchronized void sendRequest(AdRequestParcel2 request, int width) throws RemoteException {
        this.pendingCall = null;
        this.service.loadAd(request, this.serviceName, new PendingRequest(width), new SynchronizedResultHandler(this));
    }
}
