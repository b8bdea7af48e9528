// Stand-in for the Mobile Ads app-open channel of the ad layer: every fetch answers "no fill".
package app.core;

import android.content.Context;

public final class FirstAdChannel extends AdPool<ActivityCallback2> {
    public FirstAdChannel(Context context, ChannelConfig adChannelConfig, long timeout, int index) {
        super(context, adChannelConfig, timeout, index, AdChannelType.AM, AdFormat.APP_OPEN);
    }

    @Override
    public void fetchAd() {
        onItemLoaded(DeviceInfoUtils.createFailure(new AdErrorException(AdError4.NO_FILL)));
    }
}
