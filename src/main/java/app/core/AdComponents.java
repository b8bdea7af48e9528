package app.core;

/**
 * Abstract accessors for the ad components; subclasses supply each instance.
 */
public abstract class AdComponents {
    public abstract ImpressionData getSignalsReporter();

    public abstract LoaderComponent getLoader();

    public abstract ConfigComponent getConfig();

    public abstract SignalsStore getStore();
}
