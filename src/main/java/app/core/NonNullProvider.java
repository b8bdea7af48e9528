/*
 * Returns the delegate's FlagsWrapper, passing it through Preconditions2.checkNotNull before
 * handing it on.
 */
package app.core;

public final class NonNullProvider implements ClientListener {
  public final Provider5 delegate;

  @Override
  public final FlagsWrapper get() {
    FlagsWrapper result = ((FlagsWrapper) delegate.get());
    Preconditions2.checkNotNull(result);
    return result;
  }

  public NonNullProvider(FlagsModule module, Provider5 delegate) {
    this.delegate = delegate;
  }
}
