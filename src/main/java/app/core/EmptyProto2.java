/*
 * Message type whose only field is a bit field. Its single default instance is created, made
 * immutable and registered in GeneratedMessage2.DEFAULT_INSTANCES when the class initializes.
 */
package app.core;

public final class EmptyProto2 extends GeneratedMessage2 implements MessageMarker {
  public int bitField0;

  public static final EmptyProto2 DEFAULT_INSTANCE;
  static {
    EmptyProto2 defaultInstance = new EmptyProto2();
    DEFAULT_INSTANCE = defaultInstance;
    // makeImmutable runs before the put, so the instance is already immutable when it is published
    // to the registry.
    defaultInstance.makeImmutable();
    GeneratedMessage2.DEFAULT_INSTANCES.put(EmptyProto2.class, defaultInstance);
  }

  public EmptyProto2() {}

  @Override
  public final Object dynamicMethod(int method,
      Object arg0,
      Object arg1) {
    // Operation indices as passed by the generated-message runtime.
    switch (method) {
      case 4: {
        return new EmptyProto2();
      }
      case 1: {
        return (byte) 1;
      }
      case 3: {
          return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[] {""});
      }
      case 5: {
        return new EmptyProto2Builder();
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
