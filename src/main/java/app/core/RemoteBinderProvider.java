/*
 * Reads a callback from the remote result service held in the tagged value, rethrowing any
 * RemoteException wrapped in WrappedException3.
 */
package app.core;

import android.os.RemoteException;

public final class RemoteBinderProvider implements SignalSource {
    public final TaggedValue binderSource;

    @Override
    public final IMediaService getSignals() throws WrappedException3 {
        try {
            return ((IResultService)binderSource.value).getCallback();
        } catch (RemoteException e) {
            throw new WrappedException3(e);
        }
    }

    public RemoteBinderProvider(TaggedValue binderSource) {
        this.binderSource = binderSource;
    }
}
