package app.core;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Stand-in for a Mobile Ads mediation listener interface handed to adapters.
 */
public interface NativeAdOptions extends IInterface {
    void onAdOpened(ObjectWrapper adapter) throws RemoteException;
}
