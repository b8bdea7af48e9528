package app.core;

/** A {@link ClientListener} implementation to wrap {@link Provider5} objects. */
public final class ProviderWrapper2 implements ClientListener {
  public final Provider5 provider;

  @Override
  public final Object get() {
    // Each call wraps a fresh provider result. A result of another type throws ClassCastException.
    RemoteStringCallback remoteString = (RemoteStringCallback) provider.get();
    return new RemoteMessageListener(remoteString);
  }

  public ProviderWrapper2(Provider5 provider) {
    this.provider = provider;
  }
}
