/*
 * Exposes the shared ProtoMessage6 default instance through getProvider and returns that same
 * object on every call.
 */
package app.core;

import com.google.android.gms.common.util.VisibleForTesting;

@VisibleForTesting
public final class SignalsProviderModule implements ConfigMessageSource {
  public static final ProtoMessage6 PROVIDER = ProtoMessage6.DEFAULT_INSTANCE;

  public final ProtoMessage6 getProvider() {
    return PROVIDER;
  }
}
