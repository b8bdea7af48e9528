/*
 * Binder stub for the native ad view delegate creator interface; asInterface converts a raw binder
 * into that interface.
 */
package app.core;

import android.os.IBinder;
import android.os.IInterface;

public abstract class NativeAdViewDelegateStub extends InterfaceBinderStub
  implements NativeAdViewDelegate
{
  public static NativeAdViewDelegate asInterface(IBinder iBinder)
  {
    // A null binder yields null instead of a proxy.
    if (iBinder == null) {
      return null;
    }
    IInterface localIInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdViewDelegateCreator");

    // A binder in the same process returns its local object directly. Otherwise a
    // NativeAdViewCreatorProxy is created to make calls through the binder.
    if ((localIInterface instanceof NativeAdViewDelegate))
      return (NativeAdViewDelegate)localIInterface;

    return new NativeAdViewCreatorProxy(iBinder);
  }

  protected NativeAdViewDelegateStub()
  {
    super("com.google.android.gms.ads.internal.formats.client.INativeAdViewDelegateCreator");
  }
}
