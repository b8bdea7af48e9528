package app.core;

import java.util.concurrent.Future;

/** Cancels the future once the task has been cancelled. */
public final class CancelFutureTask implements Runnable {

  public final SettableFutureWrapper task;
  public final Future future;

  public CancelFutureTask(SettableFutureWrapper task, Future future) {
    this.task = task;
    this.future = future;
  }

  @Override
  public final void run() {
    // Only propagates cancellation, interrupting running work; if the task is not cancelled the
    // future is left alone.
    if (task.isCancelled()) {
      future.cancel(true);
    }
  }
}
