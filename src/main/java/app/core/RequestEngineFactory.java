/*
 * Factory that gathers a RequestEngine's dependencies on each get call and builds a new engine
 * from them. Most collaborators come from the injected providers, several of them cast to concrete
 * provider types. The executor comes from a shared static, and the state and utilities objects are
 * created fresh on each call.
 */
package app.core;

import android.content.Context;

import java.util.ArrayDeque;

public final class RequestEngineFactory implements ClientListener {
    public final Provider5 contextProvider;
    public final Provider5 clockProvider;
    public final Provider5 configLoaderProvider;
    public final Provider5 registryProvider;
    public final Provider5 timeProvider;

    @Override
    public final Object get() {
        Context context = ((ContextSource) this.contextProvider).getContext();
        Executor2 executor = TaskExecutors.backgroundExecutor;
        // The shared background executor is checked for null before use, and so is the clock
        // obtained below.
        Preconditions2.checkNotNull(executor);
        RequestEngineState state = new RequestEngineState();
        AdClock clock = (AdClock) ((ClockModule) this.clockProvider).provider.get();
        Preconditions2.checkNotNull(clock);
        ConfigTimer configTimer = ((ConfigTimerFactory) this.configLoaderProvider).get();
        // The registry provider's result is cast to a raw ArrayDeque, so any other type throws
        // ClassCastException here.
        ArrayDeque deque = (ArrayDeque) this.registryProvider.get();
        Utilities2 utilities = new Utilities2();
        CuiPinger pinger = (CuiPinger) this.timeProvider.get();
        return new RequestEngine(context, executor, state, clock, configTimer, deque, utilities, pinger);
    }

    public RequestEngineFactory(Provider5 contextProvider, Provider5 settingsProvider, Provider5 appContextProvider, Provider5 clockProvider, Provider5 configLoaderProvider, Provider5 registryProvider, Provider5 configSourceProvider, Provider5 timeProvider) {
        this.contextProvider = contextProvider;
        this.clockProvider = clockProvider;
        this.configLoaderProvider = configLoaderProvider;
        this.registryProvider = registryProvider;
        this.timeProvider = timeProvider;
    }
}
