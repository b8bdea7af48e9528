/*
 * Holds a provider, a result callback and a load event forwarder in final fields set once at
 * construction.
 */
package app.core;

public final class RequestBundle {
  public final CoreProvider primary;
  public final ResultCallback2 secondary;
  public final LoadEventForwarder listener;

  public RequestBundle(
      final CoreProvider primary,
      final ResultCallback2 secondary,
      final LoadEventForwarder listener) {
    this.primary = primary;
    this.secondary = secondary;
    this.listener = listener;
  }
}
