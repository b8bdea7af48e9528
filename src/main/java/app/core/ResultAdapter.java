package app.core;

/**
 * Wraps the value of a {@link Provider5}, a {@link ConfigOwner5}, in an
 * {@link OwnerJsonCallback}.
 */
public final class ResultAdapter implements ClientListener {
  public final Provider5 provider;

  public ResultAdapter(Provider5 provider) {
    this.provider = provider;
  }

  @Override
  public final Object get() {
    return new OwnerJsonCallback((ConfigOwner5) provider.get());
  }
}
