// Stand-in for a Mobile Ads SDK internal: the provider of the ad unit signal of a request (on the
// background executor, from the context and the ad unit's targeting); it provides nothing.
package app.core;

public class AdUnitSignalFactory implements ClientListener {
    public final Executor2 executor;
    public final Provider5 contextProvider;
    public final InstanceProvider targetingProvider;

    public AdUnitSignalFactory(Executor2 executor, Provider5 contextProvider,
            InstanceProvider targetingProvider) {
        this.executor = executor;
        this.contextProvider = contextProvider;
        this.targetingProvider = targetingProvider;
    }

    @Override
    public Object get() {
        return null;
    }
}
