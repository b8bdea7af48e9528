package app.core;

import android.content.Context;
import android.os.RemoteException;

/**
 * Stand-in for the Mobile Ads client call that builds an ad object remotely or locally: with no
 * ads module here it always takes the fallback.
 */
public abstract class RemoteAdCall {

    public abstract Object fallback();

    public abstract Object callLocal() throws RemoteException;

    public abstract Object callRemote(RemoteCreatorImpl creator) throws RemoteException;

    public final Object create(Context context, boolean local) {
        return fallback();
    }
}
