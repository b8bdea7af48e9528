/*
 * Builds an AdLoadContext from six providers each time a value is requested.
 */
package app.core;

public final class TupleProvider implements ClientListener {
    public final Provider5 sourceFactory;
    public final Provider5 labelFactory;
    public final Provider5 configFactory;
    public final Provider5 optionsFactory;
    public final Provider5 policyFactory;
    public final Provider5 extraFactory;

    public TupleProvider(Provider5 sourceFactory, Provider5 labelFactory, Provider5 configFactory, Provider5 optionsFactory, Provider5 policyFactory, Provider5 extraFactory) {
        this.sourceFactory = sourceFactory;
        this.labelFactory = labelFactory;
        this.configFactory = configFactory;
        this.optionsFactory = optionsFactory;
        this.policyFactory = policyFactory;
        this.extraFactory = extraFactory;
    }

    @Override
    public final Object get() {
        // A new context is built on every call. The first provider must be a ConfigStringProvider
        // and the fifth a ContextProvider2, or the casts throw, and the fifth supplies its value
        // through getResult rather than get.
        return new AdLoadContext(((ConfigStringProvider) this.sourceFactory).get(), (String) this.labelFactory.get(), (AdLoadTracker) this.configFactory.get(), (LoadOptions) this.optionsFactory.get(), ((ContextProvider2) this.policyFactory).getResult(), (AdConfig) this.extraFactory.get());
    }
}
