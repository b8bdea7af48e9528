package app.core;

import android.os.Bundle;

import org.json.JSONException;

/**
 * Converts the {@link Bundle} argument to JSON and passes it on to a {@link SignalCollector2}.
 */
public final class BundleConverter implements ThrowingFunction {
  public final SignalCollector2 collector;

  public BundleConverter(SignalCollector2 collector) {
    this.collector = collector;
  }

  @Override
  public final CallbackFuture apply(Object obj) throws JSONException {
    return collector.collectSignals(SessionInfo.instance.sessionStore.toJson((Bundle) obj));
  }
}
