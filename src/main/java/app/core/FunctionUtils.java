package app.core;

public final class FunctionUtils {
  public static final Function1<Object, Object> identityFunction = IdentityFunction.instance;
  public static final BiInvoker<Object, Object, Boolean> equalsPredicate = EqualsPredicate.instance;

  /**
   * ReplayBufferApi flows, and DistinctFlows already using these exact shared key and equality
   * instances, come back unchanged so nothing is wrapped twice.
   */
  public static final <T> Producer<T> ensureWrapped(Producer<? extends T> flow) {
    if (!(flow instanceof ReplayBufferApi)) {
      Function1 keySelector = identityFunction;
      BiInvoker areEquivalent = equalsPredicate;
      if (flow instanceof DistinctFlow) {
        DistinctFlow distinctFlow = (DistinctFlow) flow;
        if (distinctFlow.keySelector == keySelector && distinctFlow.areEquivalent == areEquivalent) {
          return (Producer<T>) flow;
        }
      }

      flow = new DistinctFlow<>(flow, keySelector, areEquivalent);
    }

    return (Producer<T>) flow;
  }

  /**
   * Rethrows throwable (Guava's Throwables.propagate): an unchecked exception or error as is, a checked one
   * wrapped in a RuntimeException. Declared to return so callers can write {@code throw propagate(t)}.
   */
  public static RuntimeException propagate(Throwable throwable) {
    if (throwable instanceof RuntimeException) {
      throw (RuntimeException) throwable;
    }
    if (throwable instanceof Error) {
      throw (Error) throwable;
    }
    throw new RuntimeException(throwable);
  }
}
