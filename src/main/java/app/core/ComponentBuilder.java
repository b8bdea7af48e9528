/*
 * Collects modules through its setters and builds an AdComponent from them. build checks
 * cacheModule and timerModule with Preconditions2.requireSet before creating the component.
 */
package app.core;

public final class ComponentBuilder implements FilterChain {
  public final ComponentModule parent;
  public SettingsHolder cacheModule;
  public ListenerBuilder timerModule;
  public NullableValue appModule;
  public AdRequest dataModule;
  public ContextModule contextModule;
  public ListenerModule listenerModule;
  public SignalModule signalModule;

  public ComponentBuilder(ComponentModule parent) {
    this.parent = parent;
  }

  @Override
  public final BaseFactory build() {
    Preconditions2.requireSet(cacheModule, SettingsHolder.class);
    Preconditions2.requireSet(timerModule, ListenerBuilder.class);
    // dataModule and appModule may still be null here. The other helper objects are created fresh
    // on every build call.
    return new AdComponent(parent, new UtilityHolder(),
            new Placeholder22(), new Flags(), new SetFactory(),
            cacheModule, timerModule, new Holder(), null,
            dataModule, appModule);
  }

  /**
   * where and orderBy return this, so calls can be chained before build.
   */
  @Override
  public final FilterChain where(AdRequest dataModule) {
    this.dataModule = dataModule;
    return this;
  }

  @Override
  public final FilterChain orderBy(NullableValue component) {
    this.appModule = component;
    return this;
  }
}
