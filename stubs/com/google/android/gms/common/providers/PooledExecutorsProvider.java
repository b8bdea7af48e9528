// Stand-in for com.google.android.gms.common.providers.PooledExecutorsProvider: where Play services gets its pooled executors.
package com.google.android.gms.common.providers;

import java.util.concurrent.ScheduledExecutorService;

public class PooledExecutorsProvider {
    /** Makes the executors Play services pools. */
    public interface PooledExecutorFactory {
        ScheduledExecutorService newSingleThreadScheduledExecutor();
    }
}
