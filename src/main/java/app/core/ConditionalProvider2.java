/*
 * Supplies a ValueExecutorPair on the background executor, choosing between two provided
 * transports by a feature flag that is read on every get call. Both providers are invoked on each
 * call, but only one of the two results goes into the pair.
 */
package app.core;

public final class ConditionalProvider2 implements ClientListener {

  public final Provider5 secondProvider;
  public final Provider5 firstProvider;

  public ConditionalProvider2(
      final Provider5 firstProvider,
      final Provider5 baseTransport,
      final Provider5 secondProvider) {

    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  @Override
  public final Object get() {
    Executor2 executor = TaskExecutors.backgroundExecutor;
    LogTransport logTransport = (LogTransport) this.firstProvider.provide();
    Preconditions2.requireNonNull(executor);
    AnalyticsReporter logTransportc = (AnalyticsReporter) this.secondProvider.provide();
    // The flag value is cast and unboxed, so a missing value or a non-Boolean one throws; true
    // selects the reporter from the second provider.
    if ((boolean) Config2.instance.store.getValue(FeatureFlags.enabledFlag)) {
      return new ValueExecutorPair(logTransportc, executor);
    }
    else {
      return new ValueExecutorPair(logTransport, executor);
    }
  }
}
