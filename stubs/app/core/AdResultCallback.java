// Stand-in for a Mobile Ads SDK internal: the remote callback a mediation load's error is sent to
// (StatusCallbackHandler's service; its decompiled name was AdService, the measurement proxy
// interface's).
package app.core;

import android.os.IInterface;
import android.os.RemoteException;

public interface AdResultCallback extends IInterface {
    void sendResult(AdError3 error) throws RemoteException;
}
