/*
 * Holds process-wide coroutine scheduler settings, read once from system properties in the static
 * initializer, plus the default scheduler and two dispatcher handles.
 */
package app.core;

import java.util.concurrent.TimeUnit;

public final class SchedulerConfig {
    public static AbstractCallback defaultScheduler;

    public static final ResourceHandle cpuDispatcher;
    public static final ResourceHandle blockingDispatcher;

        public static final int corePoolSize;
        public static final int maxPoolSize;
        public static final long idleWorkerKeepAliveNs;
        /**
         * Being a field initializer placed above the static block, this runs before the other
         * settings are read.
         */
        public static final long resolutionNanos = HttpUtilsKt.getLongProperty("kotlinx.coroutines.scheduler.resolution.ns", 100000L, 0L, 0L, 12, null);

        static {
            int cpuCount = Runtime.getRuntime().availableProcessors();
            // The default is at least two core threads: one CPU gives 2, and eight CPUs give 8.
            int defaultSched = cpuCount < 2 ? 2 : cpuCount;
            corePoolSize = HttpUtilsKt.systemPropInt("kotlinx.coroutines.scheduler.core.pool.size", defaultSched, 1, 0, 8, null);
            maxPoolSize = HttpUtilsKt.systemPropInt("kotlinx.coroutines.scheduler.max.pool.size", 0x1FFFFE, 0, 0x1FFFFE, 4, null);
            // Keep-alive is configured in seconds and stored in nanoseconds, so 60 becomes
            // 60,000,000,000.
            idleWorkerKeepAliveNs = TimeUnit.SECONDS.toNanos(HttpUtilsKt.getLongProperty("kotlinx.coroutines.scheduler.keep.alive.sec", 60L, 0L, 0L, 12, null));
            // Set up only after the pool settings above
            defaultScheduler = SharedInstanceHolder2.INSTANCE;
            cpuDispatcher = new IntHolder(0);
            blockingDispatcher = new IntHolder(1);
        }
}
