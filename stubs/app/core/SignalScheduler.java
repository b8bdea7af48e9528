package app.core;

/** Stand-in for the Mobile Ads SDK's scheduler of a preload's first signal load, as the loader's config is read. */
public interface SignalScheduler {
    CallbackFuture schedule(Object eventStore, Object clock);
}
