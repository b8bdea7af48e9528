/*
 * Builds, on each get call, a new ValueExecutorPair of the AdEventForwarder2 from the events
 * provider and the shared background executor, which must pass Preconditions2.checkNotNull first.
 */
package app.core;

public final class SessionFactory3 implements ClientListener {
  public final Provider5 eventsProvider;



  public SessionFactory3(Provider5 provider, Provider5 provider2) {
    this.eventsProvider = provider;

  }

  @Override
  public final Object get() {
    AdEventForwarder2 events = (AdEventForwarder2) eventsProvider.provide();
        Executor2 backgroundExecutor = TaskExecutors.backgroundExecutor;
    Preconditions2.checkNotNull(backgroundExecutor);
    return new ValueExecutorPair(
        events, backgroundExecutor);
  }

}
