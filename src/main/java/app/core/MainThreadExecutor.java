/*
 * Executor that runs work on the Android main thread. A task submitted from the main thread runs
 * at once, inline. A task from any other thread is posted to a main-looper handler. A failure of
 * an inline task may be written to the dropbox, depending on a flag, and is then rethrown. The
 * executor cannot be shut down and reports no pending work.
 */
package app.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.util.CrashUtils;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.TimeUnit;

final public class MainThreadExecutor extends AbstractExecutorService {
  public final Handler handler = new MainHandler(Looper.getMainLooper());

  @Override
  public final void execute(Runnable command) {
    // On the main thread the task runs synchronously before execute returns, and it is not also
    // posted.
    if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
      try {
        command.run();
        return;
      } catch (Throwable e) {
        ServiceLocator serviceLocator = ServiceLocator.INSTANCE;
        FeatureFlags2 featureFlags = serviceLocator.featureFlags;
        Context appContext = serviceLocator.threadPools.appContext;
        // The dropbox report needs the app context, so without one the error is only rethrown.
        if (appContext != null) {
          boolean dropBoxEnabled;
          try {
            dropBoxEnabled = (Boolean) ExperimentFlags.CRASH_DROPBOX.get();
          } catch (IllegalStateException flagError) {
            // If the flag cannot be read, the dropbox report is skipped, and the original error is
            // still rethrown below.
            dropBoxEnabled = false;
          }
          if (dropBoxEnabled) {
            CrashUtils.addDynamiteErrorToDropBox(appContext, e);
          }
        }
        throw e;
      }
    }
    // Off the main thread, execute returns right after queuing; the task runs later on the main
    // looper.
    handler.post(command);
  }

  // The main looper is never shut down, so neither is this executor.
  @Override
  public final void shutdown() {
  }

  @Override
  public final List<Runnable> shutdownNow() {
    // Posted tasks are not tracked, so none are returned.
    return Collections.emptyList();
  }

  @Override
  public final boolean isShutdown() {
    return false;
  }

  @Override
  public final boolean isTerminated() {
    return false;
  }

  @Override
  public final boolean awaitTermination(long timeout, TimeUnit unit) {
    // Returns false at once, without waiting.
    return false;
  }
}
