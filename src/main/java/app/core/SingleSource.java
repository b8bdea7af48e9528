package app.core;

/**
 * Implementation of {@link ClientListener} that supplies an instance of {@link
 * ValueExecutorPair}
 */
public final class SingleSource implements ClientListener {
  public final Provider5 source;

  public SingleSource(Provider5 source, Provider5 unused) {
    this.source = source;
  }

  @Override
  public final Object get() {
    SourceValue value = (SourceValue) source.get();
    Executor2 backgroundExecutor = TaskExecutors.backgroundExecutor;
    Preconditions2.checkNotNull(backgroundExecutor);
    return new ValueExecutorPair(value, backgroundExecutor);
  }
}
