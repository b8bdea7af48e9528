// Stand-in for a Mobile Ads SDK internal: the app-level component that hands ad loaders a clock and
// a scheduled executor.
package app.core;

import com.google.android.gms.common.util.DefaultClock;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public class ConfigComponent {
    private static ScheduledExecutorService scheduler;

    public final Provider2 clockProvider = DefaultClock::getInstance;
    public final Provider2 executorServiceProvider = ConfigComponent::scheduler;

    private static synchronized ScheduledExecutorService scheduler() {
        if (scheduler == null) {
            scheduler = Executors.newSingleThreadScheduledExecutor();
        }
        return scheduler;
    }
}
