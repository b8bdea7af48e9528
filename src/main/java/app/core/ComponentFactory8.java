/*
 * Builds a new CompositeComponent on each get() from seven providers, resolving them in field
 * order. An exception from one provider leaves the later ones unresolved and no component is
 * built.
 */
package app.core;

public final class ComponentFactory8 implements ClientListener {

  /**
   * Each provider must return the type it is cast to in get(), or get() fails there with
   * ClassCastException.
   */
  public final DependencyProvider nodeSourceProvider;
  public final DependencyProvider unmodifiableSetViewProvider;
  public final DependencyProvider bundleBroadcasterProvider;
  public final DependencyProvider delegate2Provider;
  public final DependencyProvider pairCollectorProvider;
  public final DependencyProvider configProvider;
  public final DependencyProvider sessionInfoProvider;

  @Override
  public final Object get() {
    NodeSource nodeSource = (NodeSource) this.nodeSourceProvider.get();
    UnmodifiableSetView setView = (UnmodifiableSetView) this.unmodifiableSetViewProvider.get();
    BundleBroadcaster broadcaster = (BundleBroadcaster) this.bundleBroadcasterProvider.get();
    Delegate2 delegate = (Delegate2) this.delegate2Provider.get();
    PairCollector pairCollector = (PairCollector) this.pairCollectorProvider.get();
    ProviderConfig config = (ProviderConfig) this.configProvider.get();
    // This provider is itself cast to SessionInfoProvider, and its value comes from
    // getSessionInfo() rather than get().
    SessionInfo sessionInfo = ((SessionInfoProvider) this.sessionInfoProvider).getSessionInfo();
    return new CompositeComponent(nodeSource, setView, broadcaster, delegate, pairCollector, config, sessionInfo);
  }

  public ComponentFactory8(DependencyProvider nodeSourceProvider, DependencyProvider unmodifiableSetViewProvider, DependencyProvider bundleBroadcasterProvider, DependencyProvider delegate2Provider, DependencyProvider pairCollectorProvider, DependencyProvider configProvider, DependencyProvider sessionInfoProvider) {
    this.nodeSourceProvider = nodeSourceProvider;
    this.unmodifiableSetViewProvider = unmodifiableSetViewProvider;
    this.bundleBroadcasterProvider = bundleBroadcasterProvider;
    this.delegate2Provider = delegate2Provider;
    this.pairCollectorProvider = pairCollectorProvider;
    this.configProvider = configProvider;
    this.sessionInfoProvider = sessionInfoProvider;
  }

}
