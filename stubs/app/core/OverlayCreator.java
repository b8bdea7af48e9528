/** Stand-in for the Mobile Ads SDK's ad overlay creator interface (IAdOverlayCreator): gives the binder of an overlay for a wrapped activity. */
package app.core;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface OverlayCreator extends IInterface {
    IBinder getBinder(ObjectHandle handle) throws RemoteException;
}
