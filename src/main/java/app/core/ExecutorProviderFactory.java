/*
 * Supplier that builds a JobDispatcher from four injected suppliers: an Executor, a
 * MessageDatabase, a JobCallback and a TimerSource.
 */
package app.core;

import java.util.concurrent.Executor;

public final class ExecutorProviderFactory
    implements Supplier
{

    public final Supplier<Executor> executorProvider;
    public final Supplier<MessageDatabase> configProvider;
    public final Supplier<JobCallback> trackerProvider;
    public final Supplier<TimerSource> workerProvider;

    /**
     * Each call reads all four suppliers again in field order and returns a new dispatcher;
     * nothing is cached between calls.
     */
    @Override
    public Object get()
    {
        Executor executor = (Executor)executorProvider.get();
        MessageDatabase configuration = (MessageDatabase)configProvider.get();
        JobCallback workGenerationalIdTracker = (JobCallback)trackerProvider.get();
        TimerSource workManagerTaskExecutor = (TimerSource)workerProvider.get();
        JobDispatcher executor2 = new JobDispatcher(executor, configuration, workGenerationalIdTracker, workManagerTaskExecutor);
        return executor2;
    }

    public ExecutorProviderFactory(Supplier<Executor> Executor, Supplier<MessageDatabase> Supplier, Supplier<JobCallback> Supplier1, Supplier<TimerSource> Supplier2)
    {
        executorProvider = Executor;
        configProvider = Supplier;
        trackerProvider = Supplier1;
        workerProvider = Supplier2;
    }

}
