package app.core;

/**
 * Abstract accessors for the ad components; subclasses supply each instance.
 */
public abstract class AdComponents {
    public abstract ImpressionData getSignalsReporter();

    public abstract SignalsLoader getLoader();

    public abstract SignalsConfig getConfig();

    public abstract SignalsStore getStore();
}
