/*
 * Relays rewarded-ad load callbacks to the owner's listener, stamping each report with the owner's
 * start time.
 */
package app.core;

import android.os.RemoteException;

public final class RewardedAdForwarder extends RewardedAdLoadCallbackStub {
    public final RemoteServiceClient owner;

    public RewardedAdForwarder(RemoteServiceClient remoteServiceClient) {
        this.owner = remoteServiceClient;
    }

    @Override
    public final void notifyState(int i) throws RemoteException {
        // Both notifyState and onResultReady report as errors; here the raw int goes through as
        // the error code.
        this.owner.listener.reportError(this.owner.startTime, i);
    }

    @Override
    public final void onResultReady(AdError3 adErrorDetails) throws RemoteException {
        this.owner.listener.reportError(this.owner.startTime, adErrorDetails.code);
    }

    @Override
    public final void disconnect() throws RemoteException {
        RemoteServiceClient remoteServiceClient = this.owner;
        // A successful load is reported as an AdEvent tagged rewarded and named
        // onRewardedAdLoaded, not through reportError.
        AdEvent adEvent = new AdEvent("rewarded");
        adEvent.time = remoteServiceClient.startTime;
        adEvent.name = "onRewardedAdLoaded";
        remoteServiceClient.listener.report(adEvent);
    }
}
