/*
 * Collects request options and required collaborators, then assembles a ComponentRegistry3. where
 * and orderBy store the request and size and return this same builder for chaining; the other
 * fields are assigned directly. build checks six required fields first, then fills the remaining
 * registry arguments with fresh helper objects, a null, and the optional request and size.
 */
package app.core;


public final class ComponentBuilder3 implements FilterChain {
    public final ComponentModule module;
    public SignalOptions adRequest;
    public ListenerBuilder listenerBuilder;
    public ValueHolder applicationContext;
    public Scheduler scheduler;
    public AdPair timeSource;
    public SessionStore sessionStore;
    public NullableValue adSize;
    public SettingsHolder4 adUnit;

    public ComponentBuilder3(ComponentModule adRequestModule) {
        this.module = adRequestModule;
    }

    @Override
    public final FilterChain where(SignalOptions request) {
        this.adRequest = request;
        return this;
    }

    @Override
    public final FilterChain orderBy(NullableValue nullableValue) {
        this.adSize = nullableValue;
        return this;
    }

    @Override
    public final AdLoaderBase build() {
        // Each check is passed the expected class; adRequest and adSize are not checked and may
        // stay null.
        Preconditions2.checkBuilderRequirement(adUnit, SettingsHolder4.class);
        Preconditions2.checkBuilderRequirement(listenerBuilder, ListenerBuilder.class);
        Preconditions2.checkBuilderRequirement(applicationContext, ValueHolder.class);
        Preconditions2.checkBuilderRequirement(timeSource, AdPair.class);
        Preconditions2.checkBuilderRequirement(scheduler, Scheduler.class);
        Preconditions2.checkBuilderRequirement(sessionStore, SessionStore.class);
        // Fresh helper objects are made on every build call, so separate registries share only the
        // fields set on this builder.
        return new ComponentRegistry3(this.module, scheduler,
                sessionStore, new UtilityHolder(), new Placeholder22(), new Flags(),
                new SetFactory(), adUnit, listenerBuilder, new Holder(), applicationContext,
                timeSource, null, adRequest, adSize);
    }
}
