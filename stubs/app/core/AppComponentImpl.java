// Stand-in for a Mobile Ads SDK internal: the SDK's component graph.
package app.core;

import android.content.Context;
import java.util.List;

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

    public List listeners;

    public void load() {
    }

    public Object lock;

    public boolean ready;

    public String packageName;

    public Object setReady(boolean arg0) {
        return null;
    }

    public Object setPackageName(String arg0) {
        return null;
    }

    public void attach(Context arg0) {
    }

    public String getString() {
        return null;
    }
}
