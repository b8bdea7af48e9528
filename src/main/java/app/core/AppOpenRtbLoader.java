/*
 * Loads app open ads through a remote IResultService held in taggedValue.value, either by starting
 * a remote check with a result callback or by building content through a factory-made adapter.
 * handleWithResult wires an AdShower into the adapter and installs the adapter's delegate on the
 * AdListenerProxy taken from taggedValue.source. taggedValue.source must therefore match the type
 * each path casts it to.
 */
package app.core;

import android.content.Context;
import android.os.RemoteException;

public final class AppOpenRtbLoader implements RequestHandler4 {
  public final Context context;
  public final AppConfig3 factory;

  public AppOpenRtbLoader(final Context context, final AppConfig3 appConfig3) {
    this.context = context;
    this.factory = appConfig3;
  }

  @Override
  public final void handle(final AdRequest2 adRequest2,
                           final AdRequestInfo2 adRequestInfo2,
                           final TaggedValue taggedValue)
      throws WrappedException3 {
    // cancel runs before startCheck on the same service; taggedValue.source must be a RemoteAudioCallback
    // here.
    try {
      ((IResultService) taggedValue.value).cancel(adRequestInfo2.cancelParams);
      ((IResultService) taggedValue.value).startCheck(adRequestInfo2.checkId,
          adRequestInfo2.payload.toString(),
          adRequest2.state.request.parcel, new ObjectWrapper2<>(this.context),
          new AppOpenRtbCallback(taggedValue),
          (RemoteAudioCallback) taggedValue.source);
    } catch (final RemoteException e) {
      // A RemoteException from either remote call is logged and then rethrown inside
      // WrappedException3, so callers only ever see the wrapped type.
      Log2.error("Remote exception loading an app open RTB ad", e);
      throw new WrappedException3(e);
    }
  }

  @Override
  public final Object handleWithResult(
      final AdRequest2 adRequest2, final AdRequestInfo2 adRequestInfo2,
      final TaggedValue taggedValue)
      throws WrappedException3, StatusMessage {
    // The shower is built before the adapter so it can be passed into the factory; its listener is
    // filled in afterwards from the adapter it helped create.
    final AdShower adShower =
        new AdShower(adRequestInfo2, (IResultService) taggedValue.value, AdFormat3.APP_OPEN_AD);
    AdapterRequest request =
        new AdapterRequest(adRequest2, adRequestInfo2, taggedValue.name);
    final ContentFactory adapter =
        this.factory.create(request, new AdWrapper(adShower, null),
            new ResponseSettings(adRequestInfo2.settingsSource));
    adShower.listener = adapter.getListener();
    final AdListenerProxy proxy = (AdListenerProxy) taggedValue.source;
    final AdEventDelegate delegate = adapter.getDelegate();
    // The delegate is assigned while holding the proxy's own monitor.
    synchronized (proxy) {
      proxy.delegate = delegate;
    }
    return adapter.createContent();
  }
}
