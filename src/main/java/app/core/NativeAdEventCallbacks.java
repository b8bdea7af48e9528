/*
 * Remote callback stub that forwards error, event and done notifications to the AdListenerProxy
 * stored in the tagged value's source.
 */
package app.core;

import android.os.RemoteException;

public final class NativeAdEventCallbacks
        extends EventCallbackStub
{
    public final TaggedValue callbacks;

    public NativeAdEventCallbacks(TaggedValue callbacks)
    {
        this.callbacks = callbacks;
    }

    @Override
    public final void onError(String str) throws RemoteException
    {
        // The source is read on each call, so it must already hold an AdListenerProxy or the cast
        // throws.
        AdListenerProxy k = (AdListenerProxy)this.callbacks.source;
        // The error code is passed as 0, so only the message carries detail.
        k.notifyError(0, str);
    }

    @Override
    public final void onEvent(AdError3 error) throws RemoteException
    {
        AdListenerProxy k = (AdListenerProxy)this.callbacks.source;
        k.notifyEvent(error);
    }

    @Override
    public final void onDone() throws RemoteException
    {
        AdListenerProxy k = (AdListenerProxy)this.callbacks.source;
        k.notifyUpdated();
    }
}
