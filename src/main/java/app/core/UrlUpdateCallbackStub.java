/*
 * Binder stub base for the update-URLs callback interface. asInterface turns a raw IBinder into a
 * ResultCallback8: it returns the local object when the binder lives in this process and a new
 * proxy otherwise.
 */
package app.core;

import android.os.IBinder;
import android.os.IInterface;

public abstract class UrlUpdateCallbackStub extends InterfaceBinderStub implements ResultCallback8 {

  public static ResultCallback8 asInterface(IBinder binder) {
    if (binder == null) {
      return null;
    }
    // This descriptor must equal the one the constructor registers, or local lookups miss and
    // calls go through a proxy.
    IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.query.IUpdateUrlsCallback");
    if (localInterface instanceof ResultCallback8) {
      return (ResultCallback8) localInterface;
    }
    return new UpdateUrlsCallbackProxy(binder);
  }

  protected UrlUpdateCallbackStub() {
    super("com.google.android.gms.ads.internal.query.IUpdateUrlsCallback");
  }
}
