// Stand-in for the Mobile Ads interstitial channel of the ad layer: every fetch answers "no fill".
package app.core;

import android.content.Context;

public final class InterstitialChannel extends BaseAdChannel<ActivityListener> {
    public InterstitialChannel(Context context, ChannelConfig adChannelConfig, long timeout, int poolSize) {
        super(context, adChannelConfig, timeout, AdChannelType.AM, poolSize);
    }

    @Override
    public void fetchAd() {
        onItemLoaded(DeviceInfoUtils.createFailure(new AdErrorException(AdError4.NO_FILL)));
    }
}
