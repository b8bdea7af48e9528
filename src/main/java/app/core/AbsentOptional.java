/*
 * Singleton empty value. Equality is identity with the shared ABSENT instance and hashing is a
 * fixed constant. getOrElse returns the supplied default, and transform skips the function and
 * returns ABSENT.
 */
package app.core;

import javax.annotation.CheckForNull;

/**
 * This class represents a {@link NullableValue2} with no value.
 */
public final class AbsentOptional extends NullableValue2 {
  public static final AbsentOptional ABSENT = new AbsentOptional();

  @Override
  public boolean equals(@CheckForNull Object object) {
    return object == this;
  }

  @Override
  public int hashCode() {
    return 0x79a31aac;
  }

  @Override
  public String toString() {
    return "Optional.absent()";
  }

  @Override
  public Object getOrElse(Object defaultValue) {
    return defaultValue;
  }

  @Override
  public NullableValue2 transform(Function function) {
    return ABSENT;
  }
}
