package app.core;

/** Supplies the "app_open_ad" type name. */
public final class AppOpenAdTypeProvider implements ClientListener {
  /**
   * Always returns the same constant string. The class holds no state.
   */
  @Override
  public final Object get() {
    return "app_open_ad";
  }
}
