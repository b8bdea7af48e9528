/*
 * Final loader that adds no members of its own; the constructor passes every dependency unchanged
 * to BaseAdLoader, so all behavior is inherited.
 */
package app.core;

import android.content.Context;

import java.util.concurrent.Executor;

public final class AdRequestLoader extends BaseAdLoader {

  public AdRequestLoader(
      Context context,
      Executor backgroundExecutor,
      Config4 adInfo,
      AdHttpClient httpClient,
      CallbackDispatcher2 urlBuilder,
      ClockSource clock,
      ConfigSource adData) {
    super(context, backgroundExecutor, adInfo, httpClient, urlBuilder, clock, adData);
  }

}
