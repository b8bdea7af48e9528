/*
 * Base for tasks that find a method through the client by name and descriptor and run it through
 * the subclass's invoke. The elapsed time, in microseconds, goes to the client's latency recorder.
 * invokeTimed stores the found method before calling invoke, so subclasses rely on that order.
 * call runs invokeTimed and always returns null.
 */
package app.core;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.Callable;

public abstract class TimedReflectiveTask implements Callable {
  public final int category;
  public final RequestContext client;
  public final String descriptor;
  /**
   * Set by invokeTimed just before invoke runs, so subclasses read it inside invoke.
   */
  public Method method;
  public final String methodName;
  public final RecordBuilder request;
  public final int traceId;

  public TimedReflectiveTask(
    final RequestContext client,
    final String methodName,
    final String descriptor,
    final RecordBuilder request,
    final int traceId,
    final int category
  ) {
    this.getClass().getSimpleName();
    this.client = client;
    this.methodName = methodName;
    this.descriptor = descriptor;
    this.request = request;
    this.traceId = traceId;
    this.category = category;
  }

  @Override
  public Object call() throws Exception {
    invokeTimed();
    return null;
  }

  public Void invokeTimed() throws Exception {
    try {
      final long startNs = System.nanoTime();
      this.method = this.client.findMethod(this.methodName, this.descriptor);
      // With no matching method the task ends quietly, neither invoking nor recording.
      if (this.method == null) {
        return null;
      }

      this.invoke();
      final LatencyRecorder recorder = this.client.recorder;
      // A traceId of Integer.MIN_VALUE turns recording off. Because startNs is taken before the
      // lookup, the timing includes findMethod.
      if (recorder != null && this.traceId != Integer.MIN_VALUE) {
        final int cat = this.category;
        final int line = this.traceId;
        // Nanoseconds divided by 1000 with truncation; for example, 2,499,999 ns records as 2,499
        // microseconds.
        final long elapsedUs = (System.nanoTime() - startNs) / 1_000L;
        recorder.record(cat, line, elapsedUs, null, null);
      }
    } catch (final IllegalAccessException | InvocationTargetException ignored) {
    }
    return null;
  }

  public abstract void invoke() throws IllegalAccessException, InvocationTargetException;
}
