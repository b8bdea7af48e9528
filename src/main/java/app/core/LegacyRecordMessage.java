/*
 * Message with key, value, label, a boolean flag and an int of bits. Its default instance is made
 * immutable and then registered by class when the class loads.
 */
package app.core;

@Deprecated
public final class LegacyRecordMessage
    extends GeneratedMessage2
    implements MessageMarker {
  public String key_ = "";

  public String value_ = "";

  public boolean enabled_;

  public String label_ = "";

  public int bits_;

  @Override
  public final Object dynamicMethod(int method, Object arg0, Object arg1) {
    // Method 1 gives byte 1, 2 null, 3 schema info over five field entries, 4 a new record, 5 a
    // LegacyRecordBuilder and 6 the default instance; anything else gives null.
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
            "", "", "", "", ""
          };
          String info = "";
          return new MessageSchemaInfo(DEFAULT_INSTANCE, info, fields);
        }
      case 3:
        {
          return new LegacyRecordMessage();
        }
      case 4:
        {
          return new LegacyRecordBuilder();
        }
      case 5:
        {
          return DEFAULT_INSTANCE;
        }
    }
    return null;
  }

  public static final LegacyRecordMessage DEFAULT_INSTANCE = new LegacyRecordMessage();
  
  static {
    DEFAULT_INSTANCE.makeImmutable();
    GeneratedMessage2.defaultInstanceMap.put(LegacyRecordMessage.class, DEFAULT_INSTANCE);
  }
}
