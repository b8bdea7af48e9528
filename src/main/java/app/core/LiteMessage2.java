/*
 * Message with two string fields and an int. Its shared default instance is created, made
 * immutable and registered under its class once, when the class loads.
 */
package app.core;

public final class LiteMessage2 extends GeneratedMessage2
        implements MessageMarker {
  
  /**
   * The singleton default instance.
   */
  public static final LiteMessage2 DEFAULT_INSTANCE;
  public String name = "";
  public String label = "";
  public int value;

  static {
    DEFAULT_INSTANCE = new LiteMessage2();
    DEFAULT_INSTANCE.makeImmutable();
    GeneratedMessage2.DEFAULT_INSTANCE_MAP.put(LiteMessage2.class, DEFAULT_INSTANCE);
  }

  @SuppressWarnings({"unchecked", "fallthrough"})
  @Override
  public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
    // Dispatches on an operation number. 1 returns byte 1, 3 returns schema info over the default
    // instance, 4 a new message, 5 a builder, and 6 the default instance. Any other number returns
    // null.
    switch (methodToInvoke) {
      case 1:
        return (byte) 1;
      case 3: {
  
        String info = "";
        Object[] objects = new Object[] {
            "",
            "",
            ""
        };
        return new MessageSchemaInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 4:
        return new LiteMessage2();
      case 5:
        return new LiteMessageBuilder();
      case 6:
        return DEFAULT_INSTANCE;
      default:
        return null;
    }
  }
}
