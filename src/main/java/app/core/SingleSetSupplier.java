/*
 * Supplies a one-element set that pairs the delegate's session completion listener with the inline
 * executor. Each get fetches from the delegate again and builds a new set.
 */
package app.core;

import java.util.Collections;
import java.util.Set;

public final class SingleSetSupplier implements ClientListener {
  public final Provider5 delegateSupplier;

  public SingleSetSupplier(ViewComponents2 viewComponents, Provider5 provider5) {
    this.delegateSupplier = provider5;
  }

  @Override
  public final Object get() {
    SessionCompletionListener session_completion_listener =
        (SessionCompletionListener) this.delegateSupplier.get();
    Set singleton = Collections.singleton(
        new ValueExecutorPair(session_completion_listener, AdExecutors.inlineExecutor));
    Preconditions2.checkNotNull(singleton);
    return singleton;
  }
}
