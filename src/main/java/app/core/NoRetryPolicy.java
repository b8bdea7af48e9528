/*
 * A DescendantFlagHolder tied to a Job whose childCancelled returns false for every error.
 */
package app.core;

public final class NoRetryPolicy extends DescendantFlagHolder {
  public NoRetryPolicy(Job batchProcessor) {
    super(batchProcessor);
  }

  @Override
  public boolean childCancelled(Throwable error) {
    // Always return false
    return false;
  }
}
