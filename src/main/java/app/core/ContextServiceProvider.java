package app.core;

public final class ContextServiceProvider implements ClientListener {

  public final Provider5 contextProvider;

  public ContextServiceProvider(Provider5 contextProvider) {
    this.contextProvider = contextProvider;
  }

  /** Returns an {@code AdIdGate} built on the provided context. */
  @Override
  public final Object get() {
    return new AdIdGate(((ContextSource) contextProvider).getContext());
  }
}
