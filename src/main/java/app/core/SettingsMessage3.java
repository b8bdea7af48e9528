/*
 * Message holding a settings byte string and an int version, starting from an empty byte string
 * and 0. Its default instance is created, made immutable and registered under its class when the
 * class loads.
 */
package app.core;

public final class SettingsMessage3 extends GeneratedMessage2 implements MessageMarker {
  
  /**
   * The singleton default instance.
   */
  public static final SettingsMessage3 DEFAULT_INSTANCE;
  public ByteString3 settings = ByteString3.EMPTY;
  public int version;
  

  static {
    DEFAULT_INSTANCE = new SettingsMessage3();
    DEFAULT_INSTANCE.makeImmutable();
    GeneratedMessage2.DEFAULT_INSTANCE_MAP.put(SettingsMessage3.class, DEFAULT_INSTANCE);
  }

  @SuppressWarnings({"unchecked", "fallthrough"})
  @Override
  public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
    // 1 returns byte 1, 3 returns schema info with two field entries, 4 a new message, 5 a builder
    // constructed with null, and 6 the default instance. Anything else returns null.
    switch (methodToInvoke) {
      case 1:
        return (byte) 1;
      case 3: {
  
        String info = "";
        Object[] objects = new Object[] {
            "",
            ""
        };
        return new MessageSchemaInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 4:
        return new SettingsMessage3();
      case 5:
        return new SettingsBuilder(null);
      case 6:
        return DEFAULT_INSTANCE;
      default:
        return null;
    }
  }
}
