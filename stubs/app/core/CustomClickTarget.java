// Stand-in for the Mobile Ads SDK's remote interface of a native custom template's click listener:
// told which asset of which ad was clicked.
package app.core;

import android.os.IInterface;
import android.os.RemoteException;

public interface CustomClickTarget extends IInterface {
    void onCustomClick(IAdManager ad, String assetName) throws RemoteException;
}
