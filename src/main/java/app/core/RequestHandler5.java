/*
 * Loads an ad through a remote adapter in two ways. handle passes the context, the request parcel,
 * the server parameters as a string and the encoded adapter data to the wrapper's loadAd, using
 * the callback from the tagged value. handleWithResult builds a ComponentGraph2 from the task
 * provider's parts and registers a FlagResult listener on its page factory. It then points the
 * AdListenerProxy at a snapshot of the graph and returns the graph's runtime.
 */
package app.core;

import android.content.Context;

import java.util.concurrent.Executor;

public final class RequestHandler5 implements RequestHandler4 {

  public final Context context;
  public final ConfigSource config;
  public final TaskProvider3 serviceFactory;
  public final Executor executor;

  public RequestHandler5(
      Context context,
      ConfigSource config,
      TaskProvider3 serviceFactory,
      Executor executor) {
    this.context = context;
    this.config = config;
    this.serviceFactory = serviceFactory;
    this.executor = executor;
  }

  @Override
  public final void handle(AdRequest2 sp, AdRequestInfo2 gp, TaggedValue s)
      throws WrappedException3 {
    RemoteFlagWrapper wrapper = (RemoteFlagWrapper) s.value;
    Context context = this.context;
    RequestParcel requestParcel = sp.request.details.parcel;
    String requestString = gp.serverParams.toString();
    String nativeString = StringCodec.encode(gp.adapterData);
    RemoteAudioCallback callback = (RemoteAudioCallback) s.source;
    // A missing wrapper throws NullPointerException before any remote call is made.
    if (wrapper == null) {
      throw null;
    }
    try {
      wrapper.delegate.loadAd(new ObjectWrapper2<>(context),
          requestParcel,
          requestString,
          nativeString,
          callback);
    } catch (Throwable th) {
      // Any Throwable from loadAd, checked or unchecked, is rethrown wrapped in WrappedException3.
      throw new WrappedException3(th);
    }
  }

  @Override
  public final Object handleWithResult(AdRequest2 requestData, AdRequestInfo2 requestInfo, TaggedValue serviceHolder)
          throws WrappedException3, StatusMessage {
    TaskProvider3 taskProvider = serviceFactory;
    AdapterRequest adapterRequest = new AdapterRequest(requestData, requestInfo, serviceHolder.name);
    AdWrapper adWrapper = new AdWrapper(new AdapterEventListener(this, serviceHolder), null);
    // The provider must be a ComponentGraphSource; any other type fails with ClassCastException.
    ComponentGraphSource graphSource = (ComponentGraphSource) taskProvider;
    ComponentGraph2 componentGraph =
        new ComponentGraph2(graphSource.deps, graphSource.host, adapterRequest, adWrapper);
    componentGraph.pageFactory().registerListener(new FlagResult((RemoteFlagWrapper) serviceHolder.value), executor);
    AdListenerProxy adListenerProxy = (AdListenerProxy) serviceHolder.source;
    RuntimeSnapshot snapshotCopy = componentGraph.snapshotCopy();
    // The delegate is assigned under the proxy's own monitor, matching any code that reads it
    // while holding that lock.
    synchronized (adListenerProxy) {
      adListenerProxy.delegate = snapshotCopy;
    }
    return componentGraph.runtime();
  }
}
