/*
 * Relays three remote callback events to the AdListenerProxy held in remoteHolder.source, and
 * records a received native ad on the RtbSignalHandler.
 */
package app.core;

import android.os.RemoteException;

/**
 * 将回调事件转发给 remoteHolder 中保存的 {@link AdListenerProxy}
 *
 */
public final class RemoteCallbackAdapter2 extends CallbackStub {

    public final RtbSignalHandler callbackHolder;
    public final TaggedValue remoteHolder;

    public RemoteCallbackAdapter2(RtbSignalHandler rtbSignalHandler, TaggedValue remoteHolder) {
        this.callbackHolder = rtbSignalHandler;
        this.remoteHolder = remoteHolder;
    }

    /**
     * The message is forwarded with code 0.
     */
    @Override
    public final void onFinalString(String message) throws RemoteException {
        ((AdListenerProxy)this.remoteHolder.source).sendMessage(0,message);
    }

    @Override
    public final void onSuperEvent(AdError3 error) throws RemoteException {
        ((AdListenerProxy)this.remoteHolder.source).sendBuffer(error);
    }

    @Override
    public final void onAdReceived(AdBuilderStub nativeAd) throws RemoteException {
        // The ad is stored before finishRequest, so code reacting to the finish can read it.
        this.callbackHolder.nativeAdHolder=nativeAd;
        ((AdListenerProxy)this.remoteHolder.source).finishRequest();
    }

}
