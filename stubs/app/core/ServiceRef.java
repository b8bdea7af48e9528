package app.core;

/** Stand-in for the Mobile Ads SDK's reference to a provided ad service; remote calls go out only while it is set. */
public final class ServiceRef {
    public final ProvidedService service;

    public ServiceRef(ProvidedService service) {
        this.service = service;
    }
}
