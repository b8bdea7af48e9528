/*
 * Builder that collects optional modules through the fluent where and orderBy calls and then
 * creates a RenderGraph. The graph gets the parent component, freshly made default modules and the
 * collected modules.
 */
package app.core;

public final class ComponentBuilder2 implements FilterChain
{
    public final ComponentModule parentComponent;
    public AdRequest contextModule;
    public NullableValue serviceModule;
    /**
     * configModule and dataModule have no setter in this class but must be set before build.
     */
    public SettingsHolder4 configModule;
    public SessionHolder2 dataModule;

    public ComponentBuilder2(ComponentModule parentComponent)
    {
        this.parentComponent = parentComponent;
    }

    @Override
    public final FilterChain where(AdRequest contextModule)
    {
        this.contextModule = contextModule;
        return this;
    }

    @Override
    public final FilterChain orderBy(NullableValue serviceModule)
    {
        this.serviceModule = serviceModule;
        return this;
    }

    @Override
    public final AppConfig3 build()
    {
        // Only these two modules go through requireSet. contextModule and serviceModule are passed
        // on unchecked and may be null.
        Preconditions2.requireSet(this.configModule, SettingsHolder4.class);
        Preconditions2.requireSet(this.dataModule, SessionHolder2.class);
        // Each call makes new default module instances, so two builds share only the parent
        // component and the collected modules.
        return new RenderGraph(this.parentComponent, new UtilityHolder(), new Placeholder22(),
                new Flags(), new SetFactory(), this.configModule, this.dataModule, new Holder(),
                null, this.contextModule, this.serviceModule);
    }
}
