/*
 * Message type with a bit field, a string value and an entries list. Its default instance is built
 * once in the static initializer and registered in GeneratedMessage2.DEFAULT_INSTANCES under this
 * class. dynamicMethod answers runtime requests by integer index with a new instance, a byte 1,
 * schema info, a builder or the default instance.
 */
package app.core;

public final class ConfigProto extends GeneratedMessage2 implements HolderBuilderOps {
  public int bitField0;
  public String stringValue = "";
  /**
   * Starts as the shared ArrayMessageList.EMPTY instance rather than a fresh list.
   */
  public TrackedList entries = ArrayMessageList.EMPTY;

  public static final ConfigProto DEFAULT_INSTANCE;
  static {
    ConfigProto defaultInstance = new ConfigProto();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessage2.DEFAULT_INSTANCES.put(ConfigProto.class, defaultInstance);
  }

  public ConfigProto() {
  }

  @Override
  public final Object dynamicMethod(int method,
      Object arg0,
      Object arg1) {
    // Operation indices as passed by the generated-message runtime.
    switch (method) {
      case 4: {
        return new ConfigProto();
      }
      case 1: {
        return (byte) 1;
      }
      case 3: {
          // The schema object array ends with ConfigProto2.class after three string entries.
          return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[] {"", "", "", ConfigProto2.class});
      }
      case 5: {
        return new ConfigProtoBuilder();
      }
      case 6: {
        return DEFAULT_INSTANCE;
      }
      default: {
        // Indices 0, 2 and anything above 6 yield null.
        return null;
      }
    }
  }
}
