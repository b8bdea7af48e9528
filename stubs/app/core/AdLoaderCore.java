// Stand-in for a Mobile Ads SDK internal: the loader of an app-open ad.
package app.core;

public interface AdLoaderCore {
    void setOptions(AppOpenAdOptionsParcel arg0) throws android.os.RemoteException;

    void setAdLoadCallback(AdLoadCallbackAdapter2 arg0) throws android.os.RemoteException;

    void loadRequest(AdRequestParcel2 arg0) throws android.os.RemoteException;
}
