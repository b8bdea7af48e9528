/*
 * Results are equal when their values are equal or, failing that, when both hold errors with the
 * same toString text. hashCode uses the value and the error text, so equal results hash alike.
 */
package app.core;

import java.util.Arrays;

/** Holds either a value or an error. */
public final class Result3<V> {
  public final V value;
  public final Throwable error;

  public Result3(V value) {
    this.value = value;
    this.error = null;
  }

  public Throwable getError() {
    return error;
  }

  public V getValue() {
    return value;
  }

  public Result3(Throwable error) {
    this.error = error;
    this.value = null;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof Result3)) {
      return false;
    }
    Result3 other = (Result3) obj;
    // A null value never matches here, so a result built from a null value equals only itself.
    if (this.value != null && this.value.equals(other.value)) {
      return true;
    }
    if (this.error == null || other.error == null) {
      return false;
    }
    // For example, two separate IOException("x") instances match because both print as
    // "java.io.IOException: x".
    return this.error.toString().equals(other.error.toString());
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(new Object[] {value, error == null ? null : error.toString()});
  }
}
