/*
 * Declares the binder interface of a remote ads service. Every call takes a leading version int
 * and two strings, returns an int or a Bundle, and may throw RemoteException when the remote side
 * fails.
 */
package app.core;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface AdsServiceInterface extends IInterface {
  /**
   * Three calls return a plain int instead of a Bundle: requestAdInfo, checkPermission and
   * getAccessLevel.
   */
  int requestAdInfo(int version, String name, String type, Bundle params) throws RemoteException;

  Bundle requestSignals(int version, String name, String type, String value, String extra, Bundle params)
      throws RemoteException;

  Bundle requestBannerAd(int version, String name, String type, String value, Bundle params)
      throws RemoteException;

  Bundle getRewardInfo(int version, String name, String type, Bundle params, Bundle extras)
      throws RemoteException;

  int checkPermission(int version, String name, String type) throws RemoteException;

  Bundle requestInterstitial(int version, String name, String type, Bundle params) throws RemoteException;

  int getAccessLevel(int version, String name, String type) throws RemoteException;

  Bundle reportEvent(int version, String name, String type, String value) throws RemoteException;

  Bundle fetchConfig(int version, String name, String type, Bundle params) throws RemoteException;

  Bundle sendBeacon(int version, String name, String type, String value, String extra)
      throws RemoteException;
}
