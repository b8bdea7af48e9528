/*
 * Message holding a list of SchemaEntry items that starts as a shared empty list. Its default
 * instance is created and registered under its class when the class loads.
 */
package app.core;

public final class SchemaMessage extends GeneratedMessage2
        implements HolderBuilderOps{
  
  /**
   * The singleton default instance.
   */
  public static final SchemaMessage DEFAULT_INSTANCE;
  public TrackedList entries = ArrayMessageList.EMPTY;

  static {
    DEFAULT_INSTANCE = new SchemaMessage();
    GeneratedMessage2.DEFAULT_INSTANCE_MAP.put(SchemaMessage.class, DEFAULT_INSTANCE);
  }

  @SuppressWarnings({"unchecked", "fallthrough"})
  @Override
  public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
    // Operation numbers map as follows: 1 returns byte 1, 3 schema info listing SchemaEntry.class,
    // 4 a new message, 5 a SchemaBuilder, and 6 the default instance. Other numbers return null.
    switch (methodToInvoke) {
      case 1:
        return (byte) 1;
      case 3: {
  
        Object[] objects = new Object[] {
            "",
            SchemaEntry.class
        };
        String info = "";
        return new MessageSchemaInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 4:
        return new SchemaMessage();
      case 5:
        return new SchemaBuilder();
      case 6:
        return DEFAULT_INSTANCE;
      default:
        return null;
    }
  }
}
