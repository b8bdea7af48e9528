package app.core;

/**
 * Provides an {@link ObserverSet} built from the set supplied by another {@link Provider5}.
 */
public final class SetProviderAdapter implements ClientListener {

  public final Provider5 provider;

  public SetProviderAdapter(Provider5 provider) {
    this.provider = provider;
  }

  @Override
  public final Object get() {
    // Each call wraps a fresh result; provider must be a SetProvider6, or the cast fails.
    return new ObserverSet(((SetProvider6) provider).zzb());
  }
}
