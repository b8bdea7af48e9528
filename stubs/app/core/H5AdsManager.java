// Stand-in for a Mobile Ads SDK internal: the remote HTML5 ads manager.
package app.core;

import android.os.IInterface;
import android.os.RemoteException;

public interface H5AdsManager extends IInterface {
    void pause() throws RemoteException;

    void loadUrl(String url) throws RemoteException;
}
