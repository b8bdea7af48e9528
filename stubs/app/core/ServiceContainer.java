package app.core;

// Stand-in for a Mobile Ads SDK internal: the ad request service's dispatcher. It holds the provider of the
// service's local request handler and the remote client's request state; with no ad service here, a request is
// answered with a connection error (no ad).
public final class ServiceContainer {
    public final Provider5 provider;
    public RequestState clientHolder;

    public ServiceContainer(Provider5 provider) {
        this.provider = provider;
    }

    /** Serves the request remotely or locally; neither service is present, so it fails as unavailable. */
    public CallbackFuture create(NonagonRequestParcel parcel, ResponseFactory remote, ResponseFactory local,
            ThrowingFunction request) {
        return new WrappedException2(new ConnectionError(2));
    }
}
