/*
 * Immutable pair holding a ServiceInfo2 and a RequestDispatcher, both set once at construction.
 */
package app.core;

public final class ServicePair2 {
    public final ServiceInfo2 first;
    public final RequestDispatcher second;

    public ServicePair2(ServiceInfo2 first, RequestDispatcher second) {
        this.first = first;
        this.second = second;
    }
}
