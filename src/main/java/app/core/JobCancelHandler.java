/*
 * Completion handler that stops its held job both when invoked with a completion cause and when
 * cancelled.
 */
package app.core;

/**
* Stops the given handle when invoked or cancelled.
*/
public final class JobCancelHandler extends CompletionHandler {
  public final Stoppable job;

  public JobCancelHandler(Stoppable job) {
    this.job = job;
  }

  @Override
  public Object invoke(Object o) {
    final Throwable cause = (Throwable) o;
    job.stop();
    // Returns the Unit singleton as the no-value result.
    return Unit.INSTANCE;
  }

  @Override
  public void onCancelled(final Throwable cause) {
    job.stop();
  }
}
