package app.core;

/**
 * Creates a {@link ProvidedComponent} from the value supplied by a {@link DependencyProvider}.
 */
public final class ProviderAdapter implements ClientListener {

  public final DependencyProvider delegate;

  public ProviderAdapter(DependencyProvider delegate) {
    this.delegate = delegate;
  }

  @Override
  public final Object get() {
    return new ProvidedComponent((ComponentSource) delegate.get());
  }
}
