/*
 * Wraps a value that is either an ordinary element or a FailedResult marker, where ClosedResult is
 * the failure kind carrying a Throwable; equality and hashing defer to the wrapped value, so
 * wrappers of equal values are equal.
 */
package app.core;

public final class Result2<T> {
  public static final SentinelMarker sentinelToken = new SentinelMarker(null);
  /**
   * One shared plain-failure instance; FailedResult does not override equals, so it only equals
   * itself.
   */
  public static final FailedResult failed = new FailedResult();
  public final Object value;

  @Override
  public boolean equals(Object other) {
    Object obj = this.value;
    return (other instanceof Result2) && Preconditions3.areEqual(obj, ((Result2) other).value);
  }

  @Override
  public int hashCode() {
    Object obj = this.value;
    if (obj == null) {
      return 0;
    }
    return obj.hashCode();
  }

  @Override
  public String toString() {
    Object obj = this.value;
    // A ClosedResult prints bare as Closed(cause); anything else prints wrapped, e.g. Value(5),
    // Value(null) or Value(Failed).
    if (obj instanceof ClosedResult) {
      return ((ClosedResult) obj).toString();
    }
    return "Value(" + obj + ')';
  }

  public Result2(Object obj) {
    this.value = obj;
  }

  public static class FailedResult {
    @Override
    public String toString() {
      return "Failed";
    }
  }

  public static final class ClosedResult extends FailedResult {
    public final Throwable exception;

    public ClosedResult(Throwable exception) {
      this.exception = exception;
    }

    @Override
    public boolean equals(Object other) {
      // Two ClosedResults with equal causes, or both null, are equal; a plain FailedResult never
      // equals one, since it fails the instanceof check.
      return (other instanceof ClosedResult) && Preconditions3.areEqual(this.exception, ((ClosedResult) other).exception);
    }

    @Override
    public int hashCode() {
      Throwable th = this.exception;
      if (th == null) {
        return 0;
      }
      return th.hashCode();
    }

    @Override
    public String toString() {
      return StringUtil.newBuilder("Closed(").append(this.exception).append(')').toString();
    }
  }

  public static final class SentinelMarker {
    public SentinelMarker(ConstructorMarker marker) {
    }
  }
}
