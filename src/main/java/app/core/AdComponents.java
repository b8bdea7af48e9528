package app.core;

/**
 * Abstract accessors for the ad components; subclasses supply each instance. Each ad format's
 * component fixes the four types (the SDK's base component is generic in them): R the signals
 * reporter, L the loader, C the config and S the store.
 */
public abstract class AdComponents<R, L, C, S> {
    public abstract R getSignalsReporter();

    public abstract L getLoader();

    public abstract C getConfig();

    public abstract S getStore();
}
