/*
 * Supplies scheduled executors that are each backed by a one-thread pool.
 */
package app.core;

import com.google.android.gms.common.providers.PooledExecutorsProvider;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class SingleThreadScheduledExecutorFactory implements PooledExecutorsProvider.PooledExecutorFactory {
    @Override // com.google.android.gms.common.providers.PooledExecutorsProvider.PooledExecutorFactory
    public final ScheduledExecutorService newSingleThreadScheduledExecutor() {
        // The unconfigurable wrapper stops callers from casting back to the pool to change its
        // size, so scheduled tasks run one at a time.
        return Executors.unconfigurableScheduledExecutorService(Executors.newScheduledThreadPool(1));
    }
}
