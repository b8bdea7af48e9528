package app.core;

import java.util.Set;

public final class LazySetProvider implements ClientListener {
  public final ValueSetHolder holder;
  public final Provider5 provider;

  public LazySetProvider(ValueSetHolder holder, Provider5 set) {
    this.holder = holder;
    this.provider = set;
  }

  @Override
  public final Object zzb() {
    ValueSetHolder holder = this.holder;
    Set set = ((SetSupplier) this.provider).zzb();
    if (holder.holder == null) {
      ListenerSetAdapter listenerSet = new ListenerSetAdapter(set);
      holder.holder = listenerSet;
    }
    ListenerSetAdapter listenerSet = holder.holder;
    Preconditions2.checkNotNull(listenerSet);
    return listenerSet;
  }
}
