/*
 * Each get pulls a NoOpAdListener from the wrapped provider and pairs it with the inline executor
 * in a new ValueExecutorPair.
 */
package app.core;

public final class ProviderAdapter3 implements ClientListener {
  public final Provider5 provider;
  @Override
  public final Object get() {
    NoOpAdListener rewardedAdListener = (NoOpAdListener) this.provider.get();
    return new ValueExecutorPair(rewardedAdListener, TaskExecutors.inlineExecutor);
  }
  public ProviderAdapter3(Provider5 provider) {
    this.provider = provider;
  }
}
