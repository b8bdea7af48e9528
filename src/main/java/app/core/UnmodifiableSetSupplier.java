/*
 * Each get casts the provider to SetSupplier, throwing ClassCastException otherwise, and wraps the
 * set in a new Delegate2.
 */
package app.core;

import java.util.Set;

public final class UnmodifiableSetSupplier implements ClientListener {
  public final Provider5 provider;

  public UnmodifiableSetSupplier(Provider5 set) {
    this.provider = set;
  }

  @Override
  public final Object get() {
    Set set = ((SetSupplier) this.provider).zzb();
    return new Delegate2(set);
  }
}
