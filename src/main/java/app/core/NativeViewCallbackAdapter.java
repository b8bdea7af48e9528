/*
 * Receives remote callbacks for a banner wrapper. Errors and events go straight to the
 * AdListenerProxy in the callbacks' source. A ready view or an updated adapter is first stored on
 * the owning BannerRtbAdapterWrapper and then announced with notifyUpdated.
 */
package app.core;

import android.os.RemoteException;
import android.view.View;

public final class NativeViewCallbackAdapter
        extends ViewCallbackStub
{
    public final BannerRtbAdapterWrapper owner;
    public final TaggedValue callbacks;

    public NativeViewCallbackAdapter(BannerRtbAdapterWrapper owner, TaggedValue callbacks)
    {
        this.owner = owner;
        this.callbacks = callbacks;
    }

    @Override
    public final void onError(String str) throws RemoteException
    {
        AdListenerProxy k = (AdListenerProxy)this.callbacks.source;
        // The error code is passed as 0; only the message comes from the remote side.
        k.notifyError(0, str);
    }

    @Override
    public final void onEvent(AdError3 error) throws RemoteException
    {
        AdListenerProxy k = (AdListenerProxy)this.callbacks.source;
        k.notifyEvent(error);
    }

    @Override
    public final void onViewReady(TaskResult wrappedView) throws RemoteException
    {
        BannerRtbAdapterWrapper rtbAdapterWrapper = this.owner;
        // Unwraps the remote object and casts it to View; a value that is not a View throws
        // ClassCastException.
        Object object = ObjectWrapper2.unwrap(wrappedView);
        // Stored before notifyUpdated so the listener sees the new view when it reacts.
        rtbAdapterWrapper.interscrollerView = (View)object;
        AdListenerProxy listenerProxy = (AdListenerProxy)this.callbacks.source;
        listenerProxy.notifyUpdated();
    }

    @Override
    public final void onConfigUpdated(RemoteStatusService adapter) throws RemoteException
    {
        BannerRtbAdapterWrapper rtbAdapterWrapper = this.owner;
        // As with the view, the adapter is stored before the listener is notified.
        rtbAdapterWrapper.interscrollerAdapter = adapter;
        AdListenerProxy listenerProxy = (AdListenerProxy)this.callbacks.source;
        listenerProxy.notifyUpdated();
    }
}
