/*
 * Protobuf-lite message with four byte-string fields, each starting empty, and a bitField.
 * dynamicMethod answers runtime requests by number. The static block freezes DEFAULT_INSTANCE and
 * registers it in LiteMessage.defaultInstances so the default can be looked up by class.
 */
package app.core;

public final class ReportMessage extends GeneratedMessage2 implements MessageMarker {

  public static final ReportMessage DEFAULT_INSTANCE = new ReportMessage();
  public int bitField;
  public ByteString3 firstField;
  public ByteString3 secondField;
  public ByteString3 thirdField;
  public ByteString3 fourthField;

  public ReportMessage() {
    firstField = ByteString3.EMPTY;
    secondField = ByteString3.EMPTY;
    thirdField = ByteString3.EMPTY;
    fourthField = ByteString3.EMPTY;
  }

  /**
   * Wraps a copy of the whole array, parses it against the default instance, and checks
   * initialization before returning.
   */
  public static ReportMessage parseFrom(byte[] data, ExtensionRegistry3 extensionRegistry)
      throws KeyException {
    ReportMessage message =
        GeneratedMessage2.parseFrom(DEFAULT_INSTANCE, ByteString3.copyFrom(data, 0, data.length), extensionRegistry);
    GeneratedMessage2.checkMessageInitialized(message);
    return (ReportMessage) message;
  }

  @Override
  public final Object dynamicMethod(int what, Object arg1, Object arg2) {
    // Requests are numbered from 1: what = 1 reaches case 0 and returns 1, what = 4 returns a
    // fresh message, and what = 6 returns the default; what = 2 and any number outside 1 to 6
    // return null.
    switch (what - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        Object[] objectsArray = {"", "", "", "", ""};
        return new MessageSchemaInfo(DEFAULT_INSTANCE, "", objectsArray);
      case 3:
        return new ReportMessage();
      case 4:
        return new ConfigBuilder4(null);
      case 5:
        return DEFAULT_INSTANCE;
    }
    return null;
  }

  static {
    // Static initializers run in textual order, so the instance already exists here and is frozen
    // before it is registered.
    DEFAULT_INSTANCE.makeImmutable();
    LiteMessage.defaultInstances.put(ReportMessage.class, DEFAULT_INSTANCE);
  }
}
