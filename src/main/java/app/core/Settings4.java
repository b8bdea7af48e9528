/*
 * Immutable set of three flags, built either from a Builder, where enabled defaults to true and
 * verbose and strict to false, or from a SettingsParcel.
 */
package app.core;

public final class Settings4 {
  /** Holds the values for a new {@link Settings4}. */
  public static final class Builder {
    public boolean enabled = true;
    public boolean verbose = false;
    public boolean strict = false;

  }

  public final boolean enabled;
  public final boolean verbose;
  public final boolean strict;

  /**
   * Values are copied, so later changes to the builder do not affect this object.
   */
  public Settings4(Builder builder) {
    enabled = builder.enabled;
    verbose = builder.verbose;
    strict = builder.strict;
  }

  public Settings4(SettingsParcel settingsParcel) {
    this.enabled = settingsParcel.enabled;
    this.verbose = settingsParcel.verbose;
    this.strict = settingsParcel.strict;
  }

}
