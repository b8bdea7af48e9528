// Stand-in for a Mobile Ads SDK internal: the remote signals service.
package app.core;

import android.os.IInterface;
import android.os.RemoteException;

public interface AdSignalsService extends IInterface {
    void getAdMetadata() throws RemoteException;
}
