package app.core;

import android.os.IBinder;
import android.os.RemoteException;

/**
 * Stand-in for the Mobile Ads remote client API that creates ad managers in the ads module.
 */
public interface RemoteCreatorImpl {

    IBinder createBannerAdManager(ObjectWrapper context, AdSizeConfig adSize, String adUnitId, AuthService listener, int version) throws RemoteException;

    IBinder createLoader(ObjectWrapper context, AdSize adSize, String adUnitId, AuthService listener, int version) throws RemoteException;

    IBinder createInstance(ObjectWrapper context, AuthService params, int version) throws RemoteException;
}
