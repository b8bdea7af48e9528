/*
 * Builds the ad channel for a ChannelConfig, choosing the class from the config's type. One shared
 * object is exposed as instance.
 */
package app.core;

import android.content.Context;

public final class AdChannelFactory implements AdLoaderFactory<ActivityCallback2> {
  public static final AdChannelFactory instance = new AdChannelFactory();

  @Override
  public final AdPool<? extends ActivityCallback2> createAd(Context context, ChannelConfig adChannelConfig, long timeout, int index) {
    Preconditions3.checkNotNull(context, "context");
    Preconditions3.checkNotNull(adChannelConfig, "adChannelConfig");
    // Cases follow the switch map's numbering of AdChannelType, not the raw ordinals. Any type
    // mapped to neither 1 nor 2 throws UnsupportedOperationException.
    switch (EnumSwitchMap.$SwitchMap$app$core$AdChannelType[adChannelConfig.type.ordinal()]) {
      case 1:
        return new FirstAdChannel(context, adChannelConfig, timeout, index);
      case 2:
        return new AppOpenAdChannel(context, adChannelConfig, timeout, index);
      default:
        throw new UnsupportedOperationException();
    }
  }
}
