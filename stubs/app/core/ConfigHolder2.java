// Stand-in for the Mobile Ads SDK's active view listener of a shown ad: it keeps the ad's view and
// what it was made with; since no ad is shown, it loads, records and reports nothing.
package app.core;

import com.google.android.gms.common.util.Clock;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;

public final class ConfigHolder2 {
    public final AppConfig config;
    public final Store store;
    public final Executor executor;
    public final ActiveViewTracker tracker;
    public final Clock clock;
    public WeakReference adRef = new WeakReference(null);
    public boolean loaded;

    public ConfigHolder2(AppConfig config, Store store, Executor executor, ActiveViewTracker tracker, Clock clock) {
        this.config = config;
        this.store = store;
        this.executor = executor;
        this.tracker = tracker;
        this.clock = clock;
    }

    public void load() {
    }

    public void recordClick() {
    }
}
