/*
 * Produces a rewarded ad object in one of three ways. createAd records a fallback and returns a
 * local RewardedFallback. createAdFromModule loads a remote creator class from a dynamic module
 * and turns the returned binder into an ad interface. createAdRemote asks a supplied
 * ClientApiService to build the ad. Every path uses the stored context, ad unit id and
 * AuthService.
 */
package app.core;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public final class RewardedAdCreator extends RemoteCreator {
  public final Context context;
  public final String adUnitId;
  public final AuthService adRequest;

  @Override
  public final Object createAd() {
    AdClientFactory.recordFallback(context, "rewarded");
    return new RewardedFallback();
  }

  @Override
  public final Object createAdFromModule() throws RemoteException {
    Context context = this.context;
    String adUnitId = this.adUnitId;
    AuthService adRequest = this.adRequest;
    ObjectWrapper2 wrapper = new ObjectWrapper2<>(context);
    RewardedAdInterface ad = null;
    try {
      IBinder binder = ((RewardedAdCreatorInterface) RemoteModules.loadRemoteInterface(context,
          "com.google.android.gms.ads.rewarded.ChimeraRewardedAdCreatorImpl",
          RewardedCreatorFactory.INSTANCE)).newRewardedAd(wrapper, adUnitId, adRequest);
      // A null binder leaves ad null, so the method returns null.
      if (binder != null) {
        IInterface localInterface =
            binder.queryLocalInterface("com.google.android.gms.ads.internal.rewarded.client.IRewardedAd");
        // If the binder is local to this process, its interface is used directly. Otherwise calls
        // go through a RewardedAdProxy over the binder.
        ad = localInterface instanceof RewardedAdInterface
            ? (RewardedAdInterface) localInterface
            : new RewardedAdProxy(binder);
      }
    } catch (RemoteLoadException | RemoteException e) {
      // A load or remote failure is only logged, and the method returns null.
      DebugLog.logError("#007 Could not call remote method.", e);
    }
    return ad;
  }

  @Override
  public final Object createAdRemote(ClientApiService creator)
      throws RemoteException {
    Context appContext = this.context;
    return creator.createRewardedVideoAd(new ObjectWrapper2<>(appContext), adUnitId, adRequest, 231004000);
  }

  public RewardedAdCreator(AdsFallbackHelper helper, Context context, String adUnitId, AuthService request) {
    this.context = context;
    this.adUnitId = adUnitId;
    this.adRequest = request;
  }
}
