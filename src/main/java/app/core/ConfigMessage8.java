/*
 * Message class in the generated-proto style: it registers a shared default instance and answers
 * dynamicMethod requests by numeric code.
 */
package app.core;

public final class ConfigMessage8 extends BaseProtoMessage implements HolderBuilderOps {
  public static final ConfigMessage8 DEFAULT_INSTANCE = new ConfigMessage8();

  public int bitField;
  public boolean enabled;
  public String name_ = "";
  public TrackedList items_ = TrackedListImpl.EMPTY;

  static {
    // Registered at class initialisation, so a lookup by this class finds the default instance.
    BaseProtoMessage.defaultInstanceMap.put(ConfigMessage8.class, DEFAULT_INSTANCE);
  }

  @Override
  public final Object dynamicMethod(
      int method,
      Object data0,
      Object data1) {
    // Codes 1, 3, 4, 5 and 6 return a byte 1, schema info, a new instance, a builder and the
    // default instance; any other code returns null.
    switch (method) {
      case 1:
        {
          return (byte) 1;
        }
      case 3:
        {
          Object[] objects = {"", "", "", NestedMessage.class, ""};
          return new MessageSchemaInfo(DEFAULT_INSTANCE, "", objects);
        }
      case 4:
        {
          return new ConfigMessage8();
        }
      case 5:
        {
          return new ValueWrapperBuilderMessage();
        }
      case 6:
        {
          return DEFAULT_INSTANCE;
        }
    }
    return null;
  }

}
