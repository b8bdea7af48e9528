/*
 * Builds a new RequestPipeline2 on each get() from five providers. Three are resolved through
 * get(), the config provider through its typed getSource, and the state provider's holder field is
 * read directly without being invoked. A provider of the wrong type makes its cast throw
 * ClassCastException.
 */
package app.core;

public final class ServiceFactory13 implements Supplier {

  public final DependencyProvider sessionProvider;
  public final DependencyProvider configProvider;
  public final DependencyProvider stateProvider;
  public final DependencyProvider clockProvider;
  public final DependencyProvider logProvider;

  public ServiceFactory13(DependencyProvider sessionProvider, DependencyProvider configProvider,
      DependencyProvider stateProvider, DependencyProvider clockProvider, DependencyProvider logProvider) {
    this.sessionProvider = sessionProvider;
    this.configProvider = configProvider;
    this.stateProvider = stateProvider;
    this.clockProvider = clockProvider;
    this.logProvider = logProvider;
  }

  @Override
  public final Object get() {
    return new RequestPipeline2(
    (Config4) sessionProvider.get(),
        ((TaskSupplier) configProvider).getSource(),
        ((StateProvider) stateProvider).holder,
    (EventKeyLog) clockProvider.get(),
    (SignalProvider) logProvider.get()
    );
  }

}
