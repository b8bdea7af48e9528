package app.core;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;

/**
 * Holds a result for an expensive task and notifies listeners when they are added based on the status of the result.
 */
public class ResultTask<T> {
  public static Executor executor = Executors.newCachedThreadPool();

  public final Set<ValueConsumer3<T>> successListeners = new LinkedHashSet<>(1);
  public final Set<ValueConsumer3<Throwable>> failureListeners = new LinkedHashSet<>(1);
  public final Handler mainHandler = new Handler(Looper.getMainLooper());
  public volatile Result3<T> result = null;

  /**
   * A task that notifies listeners when the result is available. This allows listeners to be added after the status has been resolved.
   *
   * @param runnable The task that will compute the result. Unless runNow is set, it is run in the background.
   */
  public ResultTask(final Callable<Result3<T>> runnable, final boolean runNow) {
    if (runNow) {
      try {
        setResult(runnable.call());
      } catch (Throwable e) {
        setResult(new Result3<>(e));
      }
    } else {
      executor.execute(new FutureResultTask(runnable));
    }
  }

  public final void setResult(Result3<T> newResult) {
    if (this.result != null) {
      throw new IllegalStateException("A task may only be set once.");
    }
    this.result = newResult;
    // Listeners should be called on the main UI thread.
    mainHandler.post(
        () -> {
          Result3<T> result = this.result;
          if (result == null) {
            return;
          }
          if (result.getValue() != null) {
            notifySuccess(result.getValue());
          } else {
            notifyFailure(result.getError());
          }
        });
  }

  /**
   * Add a failure listener. If the task has already failed, the listener will be called.
   */
  public synchronized ResultTask<T> addFailureListener(ValueConsumer3<Throwable> listener) {
    if (result != null && result.error != null) {
      listener.accept(result.error);
    }
    failureListeners.add(listener);
    return this;
  }

  public synchronized ResultTask<T> addSuccessListener(ValueConsumer3<T> listener) {
    if (result != null && result.value != null) {
      listener.accept(result.value);
    }
    successListeners.add(listener);
    return this;
  }

  public final synchronized void notifyFailure(Throwable throwable) {
    // Make a copy so we don't get concurrent modification exceptions.
    List<ValueConsumer3<Throwable>> listeners = new ArrayList<>(failureListeners);
    if (listeners.isEmpty()) {
      LottieLogger.error("Lottie encountered an error but no failure listener was added:", throwable);
      return;
    }
    for (ValueConsumer3<Throwable> l : listeners) {
      l.accept(throwable);
    }
  }

  public final synchronized void notifySuccess(T result) { // Make a copy so we don't get concurrent modification exceptions.
    List<ValueConsumer3<T>> listeners = new ArrayList<>(successListeners);
    for (ValueConsumer3<T> l : listeners) {
      l.accept(result);
    }
  }

  public class FutureResultTask extends FutureTask<Result3<T>> {
    public FutureResultTask(Callable<Result3<T>> callable) {
      super(callable);
    }

    @Override
    public void done() {
      if (isCancelled()) { // We don't need to notify anyone if the task is cancelled.
        return;
      }
      try {
        setResult(get());
      } catch (InterruptedException | ExecutionException e) {
        setResult(new Result3<>(e));
      }
    }
  }
}
