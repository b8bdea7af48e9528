/*
 * A SettableFuture that also keeps a separate value field. describe returns that field's toString,
 * or an empty string once clearValue has nulled it. setValue completes the future through
 * super.set and leaves the field unchanged.
 */
package app.core;

public final class ImmediateValueFuture extends SettableFuture {
  public Object value;

  public ImmediateValueFuture(Object obj) {
    value = obj;
  }

  public final boolean setValue(Object obj) {
    return super.set(obj);
  }

  public final boolean setException(Throwable th) {
    return super.setException(th);
  }

  public final void clearValue() {
    value = null;
  }

  public final String describe() {
    Object obj = value;
    return obj == null ? "": obj.toString();
  }
}
