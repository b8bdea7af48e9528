package app.core;

import android.os.IBinder;
import android.os.IInterface;

/** Base stub implementation of {@link IRewardCallback} to be sub-classed. */
public abstract class CustomRenderedAdLoadedListenerStub extends InterfaceBinderStub implements IRewardCallback {

  /**
   * Cast an {@link IBinder} to an {@link IRewardCallback} interface. If the local object exists it is returned,
   * otherwise a proxy around the {@link IBinder} is returned.
   */
  public static IRewardCallback asInterface(final IBinder obj) {
    if (obj == null) return null;

    // The descriptor must match the binder's exact string, or the local lookup misses.
    IInterface iInterface = obj.queryLocalInterface("com.google.android.gms.ads.internal.customrenderedad.client.IOnCustomRenderedAdLoadedListener");

    // An in-process binder returns its own object. Any other binder is wrapped in a proxy that
    // makes cross-process calls.
    if (iInterface instanceof IRewardCallback) {
      return (IRewardCallback) iInterface;
    } else {
      return new CustomRenderedAdLoadedListenerProxy(obj);
    }
  }

  protected CustomRenderedAdLoadedListenerStub() {
    super("com.google.android.gms.ads.internal.customrenderedad.client.IOnCustomRenderedAdLoadedListener");
  }
}
