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
}
