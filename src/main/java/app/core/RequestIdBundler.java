/*
 * Writes a request_id into the Bundle passed as the value. It uses overrideRequestId when the
 * overrideRequestIdFlag feature flag reads true, and defaultRequestId otherwise.
 */
package app.core;

import android.os.Bundle;

/** {@link ValueCallback2} that adds a request_id to a bundle. */
public final class RequestIdBundler implements ValueCallback2 {
  public final String defaultRequestId;
  public final String overrideRequestId;

  public RequestIdBundler(String defaultRequestId, String overrideRequestId) {
    this.defaultRequestId = defaultRequestId;
    this.overrideRequestId = overrideRequestId;
  }

  @Override
  public final void onValue(Object value) {
    Bundle info = (Bundle) value;
    // The flag value is cast to Boolean and unboxed, so it must be stored as a Boolean.
    if ((Boolean) Config2.instance.flags.get(FeatureFlags.overrideRequestIdFlag)) {
      info.putString("request_id", overrideRequestId);
    } else {
      info.putString("request_id", defaultRequestId);
    }
  }
}
