/*
 * Immutable holder that pairs a fetch request with a service component and has no behavior of its
 * own.
 */
package app.core;

public final class ServicePair3 {
    public final FetchRequest primary;
    public final ServiceComponent secondary;

    public ServicePair3(FetchRequest fetchRequest, ServiceComponent serviceComponent) {
        this.primary = fetchRequest;
        this.secondary = serviceComponent;
    }
}
