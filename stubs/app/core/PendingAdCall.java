/** Stand-in for a Mobile Ads SDK internal: the ad call a loader has in flight, and the metadata (adapter name) of its ad. */
package app.core;

import android.os.RemoteException;

public interface PendingAdCall {
    String getAdMetadata() throws RemoteException;
}
