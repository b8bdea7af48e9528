/*
 * Immutable pair of a ResultListener3 and a Runnable, handled as one value.
 */
package app.core;

public final class CallbackPair2 {
  public final ResultListener3 executor;
  public final Runnable command;

  public CallbackPair2(ResultListener3 executor, Runnable command) {
    this.executor = executor;
    this.command = command;
  }
}
