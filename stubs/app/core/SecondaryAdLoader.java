// Stand-in for an ad channel that loads native ads through an ad network SDK: every load answers "no fill".
package app.core;

import android.content.Context;

public final class SecondaryAdLoader extends BaseNativeAdChannel<ActivityLifecycleListener> {
    public SecondaryAdLoader(Context context, ChannelConfig config, long timeoutMillis, int maxRetries) {
        super(context, config, timeoutMillis, maxRetries, AdChannelType.FB);
    }

    @Override
    public void fetchAd() {
        onItemLoaded(DeviceInfoUtils.createFailure(new AdErrorException(AdError4.NO_FILL)));
    }
}
