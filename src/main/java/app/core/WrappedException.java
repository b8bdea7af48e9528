package app.core;

/** Exception that wraps another throwable as its cause. */
public final class WrappedException extends Exception {
  /**
   * t becomes the cause; the message is t's toString, or null when t is null.
   */
  public WrappedException(Throwable t) {
    super(t);
  }

}
