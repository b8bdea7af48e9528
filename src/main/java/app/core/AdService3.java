/*
 * Remote binder interface through which a caller requests or shows an ad, each result coming back
 * through a bundle callback.
 */
package app.core;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Interface for service communication.
 */
public interface AdService3 extends IInterface {

  void requestAd(String param, Bundle params, BundleCallbackStub callback) throws RemoteException;
  void showAd(String param, Bundle params, BundleCallbackStub callback) throws RemoteException;
}
