package app.core;

import android.content.Context;

public final class SignalCollectorFactory implements ClientListener {
  public final Provider5 jdProvider;
  public final Provider5 aqProvider;
  public final Provider5 contextProvider;
  public final Provider5 hnProvider;

  /**
   * Builds a new SignalRequestGenerator on each call. Only jdProvider and hnProvider are read through
   * get(); the other two are cast to concrete types and must be those types or a
   * ClassCastException follows.
   */
  @Override
  public final SignalRequestGenerator get() {
    CachedSupplier cachedSupplier = (CachedSupplier) this.jdProvider.get();
    AdRequestParcel adRequestParcel = ((ContextProvider2) this.aqProvider).getResult();
    Context context = ((ContextSource) this.contextProvider).getContext();
    AdsRuntime adsRuntime = (AdsRuntime) this.hnProvider.get();
    return new SignalRequestGenerator(cachedSupplier, adRequestParcel, context, adsRuntime);
  }

  public SignalCollectorFactory(
      Provider5 provider, Provider5 provider2, Provider5 provider3, Provider5 provider4) {
    this.jdProvider = provider;
    this.aqProvider = provider2;
    this.contextProvider = provider3;
    this.hnProvider = provider4;
  }
}
