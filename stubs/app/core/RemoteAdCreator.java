/** Stand-in for the Mobile Ads SDK's ad manager creator: picks the ads module, a remote creator or a local fallback; with no ads module here it always builds the fallback. */
package app.core;

import android.content.Context;
import android.os.RemoteException;

public abstract class RemoteAdCreator {
    /** The object from the dynamically loaded ads module. */
    public Object createRemote() throws RemoteException {
        return null;
    }

    /** The object from the remote creator. */
    public Object createWithLoader(RemoteCreatorImpl creator) throws RemoteException {
        return null;
    }

    /** The local fallback. */
    public Object createFallback() {
        return null;
    }

    public final Object create(Context context, boolean preferModule) {
        return createFallback();
    }
}
