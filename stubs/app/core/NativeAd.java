// Stand-in for a Mobile Ads SDK internal: the native custom template ad a custom click goes to; no
// such ad is ever loaded.
package app.core;

import android.os.RemoteException;

public class NativeAd {
    public void onCustomClick(IAdManager ad, String assetName) throws RemoteException {
    }
}
