/*
 * Builds a new EventScheduler on each get() call by taking one instance from each of the five held
 * sources and passing them, in a fixed order, to its constructor.
 */
package app.core;

import java.util.concurrent.Executor;

public final class EventSchedulerFactory implements InstanceSource {
    public final InstanceSource<Executor> executorProvider;
    public final InstanceSource<ViewProviderRegistry> queueProvider;
    public final InstanceSource<JobCallback> configProvider;
    public final InstanceSource<MessageDatabase> metricsProvider;
    public final InstanceSource<TimerSource> timerProvider;

    public EventSchedulerFactory(InstanceSource<Executor> executor, InstanceSource<ViewProviderRegistry> queue, InstanceSource<JobCallback> config, InstanceSource<MessageDatabase> metrics, InstanceSource<TimerSource> timer) {
        this.executorProvider = executor;
        this.queueProvider = queue;
        this.configProvider = config;
        this.metricsProvider = metrics;
        this.timerProvider = timer;
    }

    @Override
    public Object get() {
        // Arguments must follow the EventScheduler constructor's parameter order; every call asks
        // each source anew, so whether instances are shared depends on those sources.
        return new EventScheduler(this.executorProvider.get(), this.queueProvider.get(), this.configProvider.get(), this.metricsProvider.get(), this.timerProvider.get());
    }
}
