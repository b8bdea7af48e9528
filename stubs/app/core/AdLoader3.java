package app.core;

import android.os.RemoteException;

/** Stand-in for the Mobile Ads SDK's ad loader interface, as its banner and native loaders implement it. */
public interface AdLoader3 {
    boolean isLoading();

    boolean loadAd(AdRequestParcel2 request, String adUnitId, BaseParams params, SlotCallback callback) throws RemoteException;

    /** The remote ad manager's name for isLoading. */
    default boolean isAvailable() {
        return isLoading();
    }
}
