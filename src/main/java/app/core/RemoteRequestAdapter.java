/*
 * Sends the stored request to the given proxy as a one-way binder call. It returns a future that
 * the attached callback stub holds for the reply.
 */
package app.core;

import android.os.Parcel;

public final class RemoteRequestAdapter implements ThrowingFunction {
    public final HttpRequestParcel2 requestSink;

    public RemoteRequestAdapter(HttpRequestParcel2 requestSink) {
        this.requestSink = requestSink;
    }

    @Override
    public final CallbackFuture apply(Object obj) throws Exception {
        HttpAssetsCacheProxy proxy = (HttpAssetsCacheProxy) obj;
        SettableFutureWrapper settableFuture = new SettableFutureWrapper();

        HttpRequestParcel2 httpRequestParcel = this.requestSink;
        ResponseCallbackStub callback = new ResponseCallbackStub(settableFuture);

        Parcel obtainRequest = proxy.obtainRequest();
        // The request is written before the callback binder, and the receiving side must read them
        // in that same order.
        ParcelUtils.writeParcelable(obtainRequest,  httpRequestParcel);
        ParcelUtils.writeStrongBinder(obtainRequest,  callback);
        proxy.transactOneway(2, obtainRequest);
        return settableFuture;
    }
}
