/*
 * Handles a click message for an ad asset: builds a click future for the URL under key "u" and
 * adds a listener pairing that future with a ShareHandler for the asset, run on the background
 * executor.
 */
package app.core;

import java.util.Map;

public final class ClickHandler implements ResultCallback6 {

  @Override
  public final void onResult( Object target, Map map) {
    ClickHandler handler = this;
    AdAsset asset = (AdAsset) target;
    Map valueMap = (Map) map;
    ClickUtils.populateClickContext(valueMap, handler.handlerHost);

    String s = (String) valueMap.get("u");
    // populateClickContext has already run on the map at this point, even when the URL is missing;
    // after the warning nothing else happens.
    if(s == null) {
      DebugLog.warn("URL missing from click GMSG.");
      return;
    }

    CallbackFuture future = ClickUtils.createClickFuture(asset, s);
    ShareHandler shareHandler = new ShareHandler(asset);
    Executor2 localExecutor = ExecutorHolder.backgroundExecutor;
    future.addListener(new FutureCallbackRunner(future, shareHandler), localExecutor);
  }

  public ClickHandler( LifecycleListener4 handler) {
    handlerHost = handler;
  }

  public final LifecycleListener4 handlerHost;
}
