package app.core;

/**
 * Lookup interface grouping the storage, network, executor and clock accessors.
 */
public interface ServiceLocator2 {
    Storage getStorage();

    Network getNetwork();

    Loader getExecutor();

    AdRequestParcel getClock();

    /** The view callbacks of the ad this component built, which a cache hit tells of the served ad. */
    ViewCallbackSource getSource();
}
