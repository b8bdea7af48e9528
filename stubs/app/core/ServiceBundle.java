package app.core;

/** Stand-in for the Mobile Ads SDK's bundle of the services one ad request runs with: it keeps them. */
public final class ServiceBundle {
    public final RequestSpec spec;
    public final RequestTarget target;
    public final PageProducer pageProducer;
    public final SetWrapper setWrapper;
    public final CoreState coreState;
    public final RequestDescriptor descriptor;
    public final SharedInstances instances;
    public final ExtensionSet extensions;

    public ServiceBundle(RequestSpec spec, RequestTarget target, PageProducer pageProducer, SetWrapper setWrapper,
            CoreState coreState, RequestDescriptor descriptor, SharedInstances instances, ExtensionSet extensions) {
        this.spec = spec;
        this.target = target;
        this.pageProducer = pageProducer;
        this.setWrapper = setWrapper;
        this.coreState = coreState;
        this.descriptor = descriptor;
        this.instances = instances;
        this.extensions = extensions;
    }
}
