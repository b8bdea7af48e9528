/*
 * Binder stub base for the ad metadata changed listener, registered under that listener's
 * interface descriptor.
 */
package app.core;

import android.os.IBinder;
import android.os.IInterface;

public abstract class AdMetadataListenerStub2 extends InterfaceBinderStub implements RemoteCallback4 {


  /**
   * Returns null for a null binder. Returns the local object when the binder is in this process
   * and already implements RemoteCallback4. Otherwise returns a proxy that forwards calls across
   * the binder.
   */
  public static RemoteCallback4 asInterface(IBinder binder) {
    if (binder == null) {
      return null;
    }
    IInterface iInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IOnAdMetadataChangedListener");
    return iInterface instanceof RemoteCallback4
        ? (RemoteCallback4) iInterface : new AdMetadataListenerProxy(binder);
  }
  protected AdMetadataListenerStub2() {
    super("com.google.android.gms.ads.internal.client.IOnAdMetadataChangedListener");
  }
}
