package app.core;

/** Holds two {@link Executor2} values and their options. */
public final class ConfigBundle {
  public final Executor2 primary;
  public final Executor2 secondary;
  public final Spec options;

  /**
   * Stores the given references as is; nulls are not checked.
   */
  public ConfigBundle(Executor2 primary, Executor2 secondary,
      Spec options) {
    this.primary = primary;
    this.secondary = secondary;
    this.options = options;
  }
}
