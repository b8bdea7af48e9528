/*
 * Handles uncaught thread exceptions by passing each one, tagged with a thread name fixed at
 * construction, to the owner's reporter service.
 */
package app.core;

import com.google.android.gms.common.internal.Preconditions;

public final class ExceptionReporter implements Thread.UncaughtExceptionHandler {
  public final ExceptionOwner owner;
  public final String threadName;

  public ExceptionReporter(ExceptionOwner factory, String threadName) {
    this.owner = factory;
    // A null name fails here at construction instead of later, while a crash is being reported.
    Preconditions.checkNotNull(threadName);
    this.threadName = threadName;
  }

  @Override
  public final synchronized void uncaughtException(Thread thread, Throwable throwable) {
    // The reporter is reached through the owner's component on every call and is not cached.
    this.owner.component.getServices().reporter.report(
        this.threadName, throwable);
  }
}
