/*
 * Message type with flags, a payload, a header and a timeout that defaults to 1000 ms.
 * dynamicMethod answers numbered requests, and the static block builds and registers the shared
 * immutable default.
 */
package app.core;

public final class ProtoRecord extends GeneratedMessage2 implements MessageMarker {
  public int flags;

  public ProtoMessage payload;

  public DefaultMessage4 header;

  public int timeoutMillis = 1000;

  public ProtoRecord() {
  }

  @Override
  public Object dynamicMethod(int method, Object arg0, Object arg1) {
    // Cases are offset by one: method 1 reports initialization state, 3 the schema info, 4 a new
    // instance, 5 a builder and 6 the default; 2 and every other number return null.
    switch (method - 1) {
      case 0: {
        // initialization state
        return (byte) 1;
      }
      case 2: {
          // message info
          Object[] objects = new Object[] {
            "",
            "",
            FieldType.INSTANCE,
            "",
            ""
          };
          String info =
              "";
        return new MessageSchemaInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 3: {
        return new ProtoRecord();
      }
      case 4: {
        return new ProtoRecordBuilder();
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      default: {
        return null;
      }
    }
  }

  public static final ProtoRecord DEFAULT_INSTANCE;
  static {
    ProtoRecord defaultInstance = new ProtoRecord();

    // The instance is frozen before it is published and registered in defaultInstances under its
    // class.
    defaultInstance.makeImmutable();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessage2.defaultInstances.put(ProtoRecord.class, defaultInstance);
  }
}
