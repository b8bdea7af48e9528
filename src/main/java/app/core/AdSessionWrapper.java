/*
 * Adapts an ad-loading binder stub onto a Requester: the constructor wires a report pipeline, a
 * native ad loader and a Requester, and every override delegates to that one Requester. Request
 * calls forward straight to it, while the status and metadata getters lock the wrapper and then
 * the Requester, so anything else taking both locks should use the same order.
 */
package app.core;

import android.content.Context;
import android.os.RemoteException;

public final class AdSessionWrapper extends AdLoaderStub {
    public final Requester inner;

    public AdSessionWrapper(Context context,
                            Config4 extractor,
                            AdParams paramsProvider,
                            AppSettings platformServer,
                            RemoteCallbackListener callbackSubscriber) {
        // The extractor is cast to ComponentModule to reach its callback provider, so passing any
        // other Config4 implementation fails here with a ClassCastException.
        ReportPipeline callbacks = new ReportPipeline(platformServer, (ConverterConfig) ((ComponentModule)extractor).callbackProvider.get());
        // The subscriber goes into the converter's listener holder before the loader is built, so
        // the loader receives callbacks that already reach it.
        callbacks.converter.listenerHolder.set(callbackSubscriber);
        NativeAdLoader2 manager = new NativeAdLoader2(extractor, context, callbacks, paramsProvider);
        // The Requester owns the loader and uses the timeout taken from the ad parameters.
        this.inner = new Requester(manager, paramsProvider.timeout);
    }

    @Override
    public final synchronized void onFrame(AdRequestParcel2 request, int retryLimit) throws RemoteException {
        this.inner.sendRequest(request, retryLimit);
    }

    @Override
    public final void onCapture(AdRequestParcel2 request) throws RemoteException {
        // A capture always sends the request with a retry limit of 1.
        this.inner.sendRequest(request, 1);
    }

    @Override
    public final synchronized boolean isOpen() throws RemoteException {
        Requester request = this.inner;
        synchronized (request) {
            return request.service.isAvailable();
        }
    }

    @Override
    public final synchronized String getSessionId() {
        // Returns null when there is no pending call or the remote call throws; the failure is
        // only logged.
        String str;
        Requester request = this.inner;
        synchronized (request) {
            str = null;
            try {
                PendingAdCall pendingCall = request.pendingCall;
                if (pendingCall != null)
                    str = pendingCall.getAdMetadata();
            } catch (RemoteException remoteException) {
                Logger5.error("#007 Could not call remote method.", remoteException);
            }
        }
        return str;
    }

    @Override
    public final synchronized String getCameraId() {
        String str;
        Requester request = this.inner;
        synchronized (request) {
            str = null;
            try {
                PendingAdCall pendingCall = request.pendingCall;
                if (pendingCall != null)
                    str = pendingCall.getAdMetadata();
            } catch (RemoteException remoteException) {
                Logger5.error("#007 Could not call remote method.", remoteException);
            }
        }
        return str;
    }
}
