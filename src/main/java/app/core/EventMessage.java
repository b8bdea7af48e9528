/*
 * Message holding an event's name and origin strings plus two long, one float and one double
 * value, with presence bits marking which string fields were set. A static block registers the
 * default instance by class so lookups can find it.
 */
package app.core;

public final class EventMessage extends GeneratedMessage2
    implements HolderBuilderOps {
  public int presenceFlags;
  public String name_ = "";
  public String origin_ = "";
  public long timestamp_;
  public long durationMillis_;
  public float ratio_;
  public double score_;

  public final String getName() {
    return name_;
  }
  public static void setName(EventMessage message, String value) {
    // Throws NullPointerException for a null value.
    value.getClass();
    message.name_ = value;
    // Each setter ORs in its own bit, name 0x2 and origin 0x4, leaving the other bits untouched.
    message.presenceFlags |= 0x00000002;
  }
  public static void setOrigin(EventMessage message, String value) {
    // Throws NullPointerException for a null value.
    value.getClass();
    message.origin_ = value;
    message.presenceFlags |= 0x00000004;
  }
  public static EventRecordBuilder newBuilder() {
    return (EventRecordBuilder) DEFAULT_INSTANCE.createBuilder();
  }


  @Override
  public final Object dynamicMethod(int method, Object arg0, Object arg1) {
    // Dispatch is on method minus one: 1 returns byte 1, 2 null, 3 the schema info, 4 a new
    // message, 5 a new builder and 6 the default instance; any other value returns null.
    switch (method - 1) {
      case 0:
        {
          return (byte) 1;
        }
      case 1:
        {
          return null;
        }
      case 2:
        {
          Object[] fields = new Object[] {
            "", "", "", "", "", "", ""
          };
          String info = "";
          return new MessageSchemaInfo(DEFAULT_INSTANCE, info, fields);
        }
      case 3:
        {
          return new EventMessage();
        }
      case 4:
        {
          return new EventRecordBuilder(null);
        }
      case 5:
        {
          return DEFAULT_INSTANCE;
        }
    }
    return null;
  }

  public static final EventMessage DEFAULT_INSTANCE = new EventMessage();
  
  static {
    GeneratedMessage2.defaultInstanceMap.put(EventMessage.class, DEFAULT_INSTANCE);
  }
}
