/*
 * Defines a message type on GeneratedMessage2 whose shared default instance is registered at class
 * load. Its dynamicMethod builds new instances, builders and schema info on request.
 */
package app.core;

public final class ProtoMessage3
    extends GeneratedMessage2
    implements ProtoMessageOrBuilder {
  public static final ProtoMessage3 DEFAULT_INSTANCE;

  static {
    ProtoMessage3 defaultInstance = new ProtoMessage3();
    DEFAULT_INSTANCE = defaultInstance;
    // The default instance is made immutable before it is registered in the shared class map.
    defaultInstance.makeImmutable();
    GeneratedMessage2.defaultInstanceMap.put(ProtoMessage3.class, defaultInstance);
  }

  public ByteString3 unknownFields;
  public int bitField0_;

  public ProtoMessage3() {
    this.unknownFields = ByteString3.EMPTY;
  }

  @Override
  public final Object dynamicMethod(int method, Object arg1, Object arg2) {
    // The selector is shifted down by one before matching, and any unmatched selector yields null.
    return switch (method - 1) {
      case 0 -> (byte) 1;
      case 2 -> {
        Object[] objects = new Object[]{
          "",
          ""
        };
        yield new MessageSchemaInfo(DEFAULT_INSTANCE, "", objects);
      }
      case 3 -> new ProtoMessage3();
      case 4 -> new ProtoMessage3Builder();
      case 5 -> DEFAULT_INSTANCE;
      default -> null;
    };
  }
}
