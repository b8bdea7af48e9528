/*
 * Forwards a mediation load failure to a remote service: onLoadResult converts the ErrorDetail to
 * an ad error and passes it to the service's onError. The audio callback given to the constructor
 * is not kept.
 */
package app.core;

import android.os.RemoteException;

public final class RemoteCallbackHandler implements MediationLoadListener {
    public final IRemoteService service;

    public RemoteCallbackHandler(IRemoteService service, RemoteAudioCallback audioCallback) {
        this.service = service;
    }

    @Override // app.core.MediationLoadListener
    public final void onLoadResult(ErrorDetail errorDetail) {
        // A RemoteException from the cross-process call is logged as a warning and not rethrown,
        // so the caller carries on.
        try {
            this.service.onError(errorDetail.toAdError());
        } catch (RemoteException e) {
            Logger5.warn("", e);
        }
    }
}
