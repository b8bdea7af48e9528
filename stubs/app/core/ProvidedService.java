/** Stand-in for a Mobile Ads SDK internal: the service a ServiceHolder wraps, built from its session, config, storage and other dependencies. */
package app.core;

public class ProvidedService {
    public final Object[] dependencies;

    public ProvidedService(Object... dependencies) {
        this.dependencies = dependencies;
    }
}
