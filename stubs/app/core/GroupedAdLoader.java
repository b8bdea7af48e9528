// Stand-in for an ad channel that loads grouped native ads through an ad network SDK: every load answers "no fill".
package app.core;

import android.content.Context;

public final class GroupedAdLoader extends BaseNativeAdChannel<ActivityLifecycleListener> {
    public GroupedAdLoader(Context context, ChannelConfig config, long timeoutMillis, int maxRetries) {
        super(context, config, timeoutMillis, maxRetries, AdChannelType.APL);
    }

    @Override
    public void fetchAd() {
        onItemLoaded(DeviceInfoUtils.createFailure(new AdErrorException(AdError4.NO_FILL)));
    }
}
