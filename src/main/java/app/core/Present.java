/*
 * Optional that always holds a value. isPresent is always true, get returns the stored reference,
 * and equals, hashCode and toString all defer to that reference.
 */
package app.core;

import javax.annotation.CheckForNull;

public final class Present extends Optional {
  public final Object reference;

  public Present(Object reference) {
    this.reference = reference;
  }

  @Override public final boolean isPresent() {
    return true;
  }

  @Override public final Object get() {
    return reference;
  }

  @Override
  public final boolean equals(@CheckForNull Object object) {
    // Only another Present can match, and only if the two references are equal by their own
    // equals.
    if (object instanceof Present) {
      Present other = (Present) object;
      return reference.equals(other.reference);
    }
    return false;
  }

  @Override public final int hashCode() {
    return 0x598df91c + reference.hashCode();
  }

  @Override public final String toString() {
    return "Optional.of(" + reference + ")";
  }
}
