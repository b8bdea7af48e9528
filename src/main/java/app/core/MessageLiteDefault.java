/*
 * Protobuf-style message with one payload field. When the class loads, its default instance is
 * built, made immutable and registered in the shared default map.
 */
package app.core;

/** The format of an ECIES-AEAD-HKDF key: it holds the key's parameters ({@link KeyDetails}). */
public final class MessageLiteDefault extends GeneratedMessage2 implements MessageMarker {

  public static final MessageLiteDefault DEFAULT_INSTANCE;
  static {
    MessageLiteDefault contextUnknownMessage =  new MessageLiteDefault();
    contextUnknownMessage.makeImmutable();
    DEFAULT_INSTANCE = contextUnknownMessage;
    GeneratedMessage2.DEFAULT_INSTANCE_MAP.put(
        MessageLiteDefault.class, contextUnknownMessage);
  }

  public KeyDetails payload;

  @Override
  public final Object dynamicMethod(
      int method,
      Object arg0, Object arg1) {
    // Operation codes start at one.
    switch (method - 1) {
      // Code 1 returns byte 1. Codes 3 to 6 give, in order, the schema info, a new message, a new
      // builder and the default instance. Code 2 and any other code give null.
      case 0: {
        return (byte) 1;
      }
      case 2: {
          Object[] objects = new Object[] {
            ""
          };
          String info =
              "";
          return new MessageSchemaInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 3: {
        return new MessageLiteDefault();
      }
      case 4: {
        return new MessageLiteDefaultBuilder(null);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      default: {
        return null;
      }
    }
  }

  public final KeyDetails getPayload() {
    KeyDetails payload = this.payload;
    // An unset payload reads as KeyDetails.zzb, so this getter never returns null.
    return payload == null ? KeyDetails.zzb : payload;
  }
}
