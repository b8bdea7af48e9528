/*
 * Provider that returns either a single ValueExecutorPair, holding the provided BundleIntSink and
 * the background executor, or an empty set, depending on the optional-set flag.
 */
package app.core;

import java.util.Collections;
import java.util.Set;

public final class OptionalSetProvider implements ClientListener {
  public final Provider5 provider;

  public OptionalSetProvider(Provider5 provider, Provider5 otherProvider) {
    this.provider = provider;
  }

  @Override
  public final Object get() {
    BundleIntSink bt = (BundleIntSink) provider.get();
    Executor2 executor = TaskExecutors.backgroundExecutor;
    // The executor is checked before the flag is read, so a null executor fails even when the
    // result would be empty.
    Preconditions2.checkNotNull(executor);
    Flag flag = FeatureFlags.optionalSetFlag;
    // Unboxing throws NullPointerException if the flag value reads as null.
    boolean flag2 = (Boolean) Config2.instance.flags.read(flag);
    Set v;
    if (flag2) {
      ValueExecutorPair pair = new ValueExecutorPair(bt, executor);
      v = Collections.singleton(pair);
    } else {
      v = Collections.emptySet();
    }
    Preconditions2.checkNotNull(v);
    return v;
  }
}
