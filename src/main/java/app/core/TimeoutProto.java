/*
 * Message type with an interval field defaulting to -1 and an attempt count defaulting to 1000.
 * Its default instance is made immutable and registered in GeneratedMessage2.DEFAULT_INSTANCES at
 * class load. dynamicMethod answers runtime requests by index with a new instance, a byte 1,
 * schema info, a builder or the default instance.
 */
package app.core;

public final class TimeoutProto extends
    GeneratedMessage2
    implements
    MessageMarker {
  public int bitField0;
  public long intervalMs_ = -1L;
  public int maxAttempts_ = 1000;

  public static final TimeoutProto DEFAULT_INSTANCE;
  static {
    TimeoutProto defaultInstance = new TimeoutProto();
    DEFAULT_INSTANCE = defaultInstance;
    // makeImmutable runs before registration, so the published default is already immutable.
    defaultInstance.makeImmutable();
    GeneratedMessage2.DEFAULT_INSTANCES.put(
        TimeoutProto.class, defaultInstance);
  }

  public TimeoutProto() {
  }

  @Override
  public final Object dynamicMethod(int method,
      Object arg0,
      Object arg1) {
    // Operation indices as passed by the generated-message runtime.
    switch (method) {
      case 4: {
        return new TimeoutProto();
      }
      case 1: {
        return (byte) 1;
      }
      case 3: {
          // The schema object array ends with StatusPredicate.INSTANCE after three string entries.
          return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[] {"", "", "", StatusPredicate.INSTANCE});
      }
      case 5: {
        return new TimeoutProtoBuilder();
      }
      case 6: {
        return DEFAULT_INSTANCE;
      }
      default: {
        // Indices 0, 2 and anything above 6 return null.
        return null;
      }
    }
  }
}
