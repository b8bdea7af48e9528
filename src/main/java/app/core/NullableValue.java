/*
 * Holds one string that may be null.
 */
package app.core;

import javax.annotation.Nullable;

final public class NullableValue {
  @Nullable
  public final String value;

  public NullableValue(@Nullable String value) {
    this.value = value;
  }
}
