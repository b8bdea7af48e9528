/*
 * Loads an ad through an adapter wrapper carried in a TaggedValue, in two ways. handle calls the
 * wrapper's delegate directly with the context, the ad unit configuration and the server
 * parameters as a string. It picks loadAdWithListener or loadRewardedAd by the request's
 * videoView.size, and any failure is logged with the adapter name and rethrown as
 * WrappedException3. handleWithResult instead builds a ProviderGraph from the factory's
 * configuration and registers an AdapterListenerBridge for the wrapper on executor. It then points
 * the tagged source's proxy at the graph's callback and returns the graph's ad loader.
 */
package app.core;

import android.content.Context;

import java.util.concurrent.Executor;

public final class AdapterLoader implements RequestHandler4 {

  @Override
  public final void handle(
      AdRequest2 request,
      AdRequestInfo2 requestInfo,
      TaggedValue taggedValue)
      throws WrappedException3 {
    try {

      AdRequestParcel adRequestParcel = request.details.parcel;
      // Size 3 selects loadAdWithListener; every other size goes to loadRewardedAd with the same
      // arguments.
      if (adRequestParcel.videoView.size == 3) {
        RemoteFlagWrapper wrapper = (RemoteFlagWrapper) taggedValue.value;
        String serverParameters = requestInfo.serverParameters.toString();
        RemoteAudioCallback audioCallback = (RemoteAudioCallback) taggedValue.source;
        // A missing wrapper throws NullPointerException, which the outer Exception handler logs
        // and wraps.
        if (wrapper == null) {
          throw null;
        }
        try {
          wrapper.delegate.loadAdWithListener(
              new ObjectHolder<>(context),
              adRequestParcel.adUnitConfig,
              serverParameters,
              audioCallback);
          return;
        } catch (Throwable e) {
          // Wrapping any Throwable, Errors included, lets the outer WrappedException3 handler log
          // it once and rethrow it as is.
          throw new WrappedException3(e);
        }
      } else {
        RemoteFlagWrapper wrapper = (RemoteFlagWrapper) taggedValue.value;
        String serverParameters = requestInfo.serverParameters.toString();
        RemoteAudioCallback audioCallback = (RemoteAudioCallback) taggedValue.source;
        if (wrapper == null) {
          throw null;
        }
        try {
          wrapper.delegate.loadRewardedAd(
              new ObjectHolder<>(context),
              adRequestParcel.adUnitConfig,
              serverParameters,
              audioCallback);
          return;
        } catch (Throwable e) {
          throw new WrappedException3(e);
        }
      }
    } catch (WrappedException3 e) {
      // An exception that is already wrapped is rethrown unchanged, so it is not wrapped twice.
      Logger5.warn("Fail to load ad from adapter " + taggedValue.name, e);
      throw e;
    } catch (Exception e) {
      Logger5.warn("Fail to load ad from adapter " + taggedValue.name, e);
      throw new WrappedException3(e);
    }
  }

  @Override
  public final Object handleWithResult(
      AdRequest2 request,
      AdRequestInfo2 requestInfo,
      TaggedValue taggedValue)
      throws WrappedException3, StatusMessage {

    AdapterRequest adapterRequest =
        new AdapterRequest(request, requestInfo, taggedValue.name);
    InterstitialConfiguration configuration = new InterstitialConfiguration(new AdapterResultListener(taggedValue));
    // adapterFactory must be an AdComponent; any other BaseFactory fails here with
    // ClassCastException.
    AdComponent asyncAppOpenAdLoadComponent =
        (AdComponent) adapterFactory;
    ProviderGraph graph =
        new ProviderGraph(
            asyncAppOpenAdLoadComponent.config, asyncAppOpenAdLoadComponent.self, adapterRequest, configuration);
    // Callbacks from the graph's listeners are delivered on executor through the bridge around the
    // tagged wrapper.
    graph
        .listeners()
        .register(new AdapterListenerBridge((RemoteFlagWrapper) taggedValue.value),
                executor);
    ((AdListenerProxy) taggedValue.source)
        .setDelegate((CallbackAdapter) graph.callbackProvider.get());
    return graph.getAdLoader();
  }

  public final Context context;
  public final Executor executor;
  public final BaseFactory adapterFactory;

  public AdapterLoader(Context context, Executor executor, BaseFactory adFactory) {
    this.context = context;
    this.executor = executor;
    this.adapterFactory = adFactory;
  }
}
