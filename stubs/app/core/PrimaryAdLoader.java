// Stand-in for an ad channel that loads native ads through an ad network SDK: every load answers "no fill".
package app.core;

import android.content.Context;

public final class PrimaryAdLoader extends BaseNativeAdChannel<ActivityLifecycleListener> {
    public PrimaryAdLoader(Context context, ChannelConfig config, long timeoutMillis, int maxRetries) {
        super(context, config, timeoutMillis, maxRetries, AdChannelType.AM);
    }

    @Override
    public void fetchAd() {
        onItemLoaded(DeviceInfoUtils.createFailure(new AdErrorException(AdError4.NO_FILL)));
    }
}
