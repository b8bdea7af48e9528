package app.core;

import android.content.Context;

public final class ContextProvider implements ClientListener {
  public final Provider5 provider;

  /**
   * A new ShakeDetector is built on each call. The provider must be a ContextSource, or the cast
   * throws.
   */
  @Override
  public final Object get() {
    Context context = ((ContextSource) provider).getContext();
    return new ShakeDetector(context);
  }

  /** The context of the wrapped source; the provider must be a ContextSource, or the cast throws. */
  public final Context getContext() {
    return ((ContextSource) provider).getContext();
  }

  public ContextProvider(Provider5 provider) {
    this.provider = provider;
  }
}
