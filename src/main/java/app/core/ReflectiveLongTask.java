/*
 * Timed reflective task that calls a static method with the client context and the request
 * options' enabled flag, then stores the returned long in the request message.
 */
package app.core;

import java.lang.reflect.InvocationTargetException;

public final class ReflectiveLongTask extends TimedReflectiveTask {
  public final boolean enabled;

  public ReflectiveLongTask(RequestContext rc, RecordBuilder cumulativeEventRecordBuilder,
      int regId) {
    super(rc, "", "", cumulativeEventRecordBuilder, regId, 61);
    this.enabled = rc.options.enabled;
  }

  @Override public final void invoke() throws IllegalAccessException, InvocationTargetException {
    // The null receiver requires the method to be static; a null return fails on unboxing to long.
    long value = ((Long) method.invoke(null, client.context, enabled));
    // Holding the request's lock keeps tasks that share this builder from interleaving the copy
    // step and the field writes.
    synchronized (request) {
      BaseBuilder2 builder = request;
      builder.copyOnWrite();
      ProtoMessage6 message = (ProtoMessage6) builder.instance;
      message.zze |= 0x800000;
      message.zzak = value;
    }
  }
}
