/*
 * Runnable that hands the listener TaskGlobals.defaultResult together with an empty list.
 */
package app.core;

public final class ReportTask implements Runnable {
  public final ResultListener4 listener;

  public ReportTask(ResultListener4 listener) {
    this.listener = listener;
  }

  @Override
  public final void run() {
    this.listener.onResult(TaskGlobals.defaultResult, AsList.emptyList());
  }
}
