/*
 * Handles the result of an interstitial ad load while synchronized on the loader, so it is
 * serialized with other code that locks the same object. Both paths first clear the loader's
 * loadingFuture and then notify. On success the ad goes to the slot listener. On failure the error
 * is dispatched through the request's event emitter and the listener is released. With the
 * async-notifications flag on, two extra tasks are queued on the loader's executor. Each path ends
 * by recording the outcome, either in the LoadMonitor or by pinging a built response.
 */
package app.core;

public final class InterstitialLoadCallback implements ResultListener2<InterstitialAdWrapper2> {
  public final ConfigBuilder6 responseBuilder;
  public final InterstitialLoader loadLock;
  public final LoadMonitor callback;
  public final SlotCallback listener;
  public final TaskProvider3 adRequest;

  public InterstitialLoadCallback(
      InterstitialLoader loadLock,
      SlotCallback listener,
      LoadMonitor callback,
      ConfigBuilder6 preInitResponseBuilder,
      TaskProvider3 adRequest) {
    this.loadLock = loadLock;
    this.listener = listener;
    this.callback = callback;
    this.responseBuilder = preInitResponseBuilder;
    this.adRequest = adRequest;
  }

  @Override
  public final void onSuccess(InterstitialAdWrapper2 interstitialAd) {
    synchronized (this.loadLock) {
      // Clearing the future before notifying means listeners run with the loader no longer holding
      // this load's future.
      this.loadLock.loadingFuture = null;
      // With the flag on, the ad's event delegate is wired to the loader's signal source and load
      // listener before the ad reaches the slot listener.
      if (((Boolean) Config2.instance.flagReader.read(FeatureFlags.asyncNotifications)).booleanValue()) {
        interstitialAd.eventSource.listeners.delegate.signalSource =
            this.loadLock.signalSource;
        interstitialAd.eventSource.listeners.delegate.loadListener =
            this.loadLock.listener;
      }
      this.listener.onResult(interstitialAd);
      if (((Boolean) Config2.instance.flagReader.read(FeatureFlags.asyncNotifications)).booleanValue()) {
        this.loadLock.executor.execute(new OwnerRunnable(this));
        this.loadLock.executor.execute(new DelayedTask(this));
      }
      // The monitor route needs both the CUI flag and a non-null callback. Otherwise the response
      // info goes into the builder, which is built and pinged at once.
      if (((Boolean) CuiMonitoringFlags.cuiEnabled.value()).booleanValue()
          && this.callback != null) {
        this.callback.setResponseInfo(interstitialAd.serverTransaction.info);
        this.callback.setResponseId(interstitialAd.responseContext.id);
        this.responseBuilder.setSuccess(true);
        this.callback.addEntry(this.responseBuilder);
        this.callback.flush();
      } else {
        CuiPinger timeSource = this.loadLock.timeSource;
        this.responseBuilder.setResponseInfo(interstitialAd.serverTransaction.info);
        this.responseBuilder.setResponseId(interstitialAd.responseContext.id);
        this.responseBuilder.setSuccess(true);
        timeSource.ping(this.responseBuilder.build());
      }
    }
  }

  @Override
  public final void onFailure(Throwable th) {
    // The throwable is turned into an AdError before the lock is taken, using the request info of
    // the task that produced it.
    AdError3 adError =
        RequestErrors.toAdError(th, this.adRequest.getTask().requestInfo);
    synchronized (this.loadLock) {
      this.loadLock.loadingFuture = null;
      ((AdEventEmitter) ((AdRequestComponent) this.adRequest).eventEmitterProvider.provide())
          .dispatch(new ThrowCallbackConsumer(adError));
      if (((Boolean) Config2.instance.flagReader.read(FeatureFlags.asyncNotifications)).booleanValue()) {
        this.loadLock.executor.execute(new EventDeliveryTask(this, adError));
        this.loadLock.executor.execute(new DispatchTask4(this, adError));
      }
      RequestErrors.logLoadFailure(adError.code, th, "InterstitialAdLoader.onFailure");
      // Where success calls onResult, failure calls release() on the slot listener.
      this.listener.release();
      if (((Boolean) CuiMonitoringFlags.cuiEnabled.value()).booleanValue()
          && this.callback != null) {
        // Here the error goes to the monitor, and the throwable always goes into the builder,
        // whichever route is taken.
        this.callback.setError(adError);
        this.responseBuilder.setThrowable(th);
        this.responseBuilder.setSuccess(false);
        this.callback.addEntry(this.responseBuilder);
        this.callback.flush();
      } else {
        CuiPinger timeSource = this.loadLock.timeSource;
        this.responseBuilder.setError(adError);
        this.responseBuilder.setThrowable(th);
        this.responseBuilder.setSuccess(false);
        timeSource.ping(this.responseBuilder.build());
      }
    }
  }
}
