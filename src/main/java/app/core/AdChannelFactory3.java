/*
 * Singleton factory that picks an ad loader class from the ordinal of the config type: 0 gives
 * PrimaryAdLoader, 1 SecondaryAdLoader, 4 and 5 NativeAdLoader, 8 and 9 GroupedAdLoader, and any
 * other ordinal null. Each loader gets the context, config, timeout and retry count unchanged.
 */
package app.core;

import android.content.Context;

public final class AdChannelFactory3 implements AdLoaderFactory<NativeAdRenderer> {

  public static final AdChannelFactory3 INSTANCE = new AdChannelFactory3();

  @Override
  public AdPool createAd(Context context, ChannelConfig adConfig, long timeoutMillis, int maxRetries) {
    Preconditions3.checkNotNull(context, "context");
    Preconditions3.checkNotNull(adConfig, "adChannelConfig");
    // Dispatch depends on each enum constant's declared position, so reordering or inserting
    // constants in that enum changes which loader is built.
    switch (adConfig.type.ordinal()) {
      case 0:
        return new PrimaryAdLoader(context, adConfig, timeoutMillis, maxRetries);
      case 1:
        return new SecondaryAdLoader(context, adConfig, timeoutMillis, maxRetries);
      case 4:
        return new NativeAdLoader(context, adConfig, timeoutMillis, maxRetries);
      case 5:
        return new NativeAdLoader(context, adConfig, timeoutMillis, maxRetries);
      case 8:
        return new GroupedAdLoader(context, adConfig, timeoutMillis, maxRetries);
      case 9:
        return new GroupedAdLoader(context, adConfig, timeoutMillis, maxRetries);
      default:
        return null;
    }
  }
}
