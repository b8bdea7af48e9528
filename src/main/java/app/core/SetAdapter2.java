/*
 * Each get fetches the current set from the provider and wraps it in a new StringSetSupplier;
 * nothing is cached.
 */
package app.core;

import java.util.Set;

public final class SetAdapter2 implements ClientListener {
  public final Provider5 provider;

  public SetAdapter2(Provider5 set) {
    this.provider = set;
  }

  @Override
  public final Object get() {
    Set set = (Set) this.provider.zzb();
    return new StringSetSupplier(set);
  }
}
