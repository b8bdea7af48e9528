// Stand-in for a Mobile Ads SDK internal: the SDK's component graph.
package app.core;

import android.content.Context;

public class AppComponentImpl extends AdditionalInfo implements SignalStore {
    public long lastCollectedTime;
    public int cachedValue = -1;

    public void setContext(Context arg0) {
    }

    @Override
    public long getLastCollectedTime() {
        return lastCollectedTime;
    }

    @Override
    public void setLastCollectedTime(long time) {
        lastCollectedTime = time;
    }

    @Override
    public int getCachedValue() {
        return cachedValue;
    }

    @Override
    public void setCachedValue(int value) {
        cachedValue = value;
    }
}
