/** Stand-in for the Mobile Ads SDK's client creator: picks the ads module, a remote creator or a local fallback; with no ads module here it always builds the fallback. */
package app.core;

import android.content.Context;
import android.os.RemoteException;

public abstract class RemoteCreator {
    /** The local fallback (under its two names). */
    public Object createAd() {
        return null;
    }

    public Object getFallback() {
        return null;
    }

    /** The object from the dynamically loaded ads module (under its two names). */
    public Object createAdFromModule() throws RemoteException {
        return null;
    }

    public Object createLocal() throws RemoteException {
        return null;
    }

    /** The object from the remote creator (under its two names). */
    public Object createAdRemote(ClientApiService creator) throws RemoteException {
        return null;
    }

    public Object createRemote(RemoteCreatorImpl creator) throws RemoteException {
        return null;
    }

    /** There is no ads module or remote creator to ask, so the fallback is built. */
    public final Object create(Context context, boolean preferModule) {
        Object fallback = createAd();
        return fallback != null ? fallback : getFallback();
    }
}
