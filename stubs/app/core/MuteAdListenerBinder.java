// Stand-in for a Mobile Ads SDK internal: the remote listener told when the user mutes an ad.
package app.core;

import android.os.IInterface;
import android.os.RemoteException;

public interface MuteAdListenerBinder extends IInterface {
    void onMuteThisAd() throws RemoteException;
}
