/*
 * Creates a listener-set adapter on the first get and caches it in the shared holder. Later calls
 * return that same cached adapter.
 */
package app.core;

import java.util.Collections;
import java.util.Set;

public final class LazySetProvider implements ClientListener {
  /** The graph's shared provider of an empty listener set. */
  public static final Provider5 INSTANCE = new Provider5() {
    @Override
    public Object get() {
      return Collections.emptySet();
    }
  };

  public final ValueSetHolder holder;
  public final Provider5 provider;

  public LazySetProvider(ValueSetHolder holder, Provider5 set) {
    this.holder = holder;
    this.provider = set;
  }

  @Override
  public final Object get() {
    ValueSetHolder holder = this.holder;
    // The set is fetched on every call, even when a cached adapter already exists and the set goes
    // unused.
    Set set = ((SetSupplier) this.provider).zzb();
    // Only a call that finds the holder empty builds the adapter, so the first set fetched is the
    // one wrapped.
    if (holder.holder == null) {
      ListenerSetAdapter listenerSet = new ListenerSetAdapter(set);
      holder.holder = listenerSet;
    }
    ListenerSetAdapter listenerSet = holder.holder;
    Preconditions2.checkNotNull(listenerSet);
    return listenerSet;
  }
}
