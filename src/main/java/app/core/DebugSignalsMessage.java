/*
 * Generated message type whose one shared default instance is made immutable and registered when
 * the class loads; dynamicMethod answers the runtime's requests by number.
 */
package app.core;

public final class DebugSignalsMessage extends GeneratedMessage2 implements MessageMarker {
  public static final DebugSignalsMessage defaultInstance = new DebugSignalsMessage();
  public static final DebugSignalsMessage DEFAULT_INSTANCE = defaultInstance;
  public DebugConfig config;
  public int count;
  public String description = "";
  public int flags;
  public String name = "";

  static {
    defaultInstance.makeImmutable();
    defaultInstanceMap.put(DebugSignalsMessage.class, defaultInstance);
  }

  @Override
  public final Object dynamicMethod(int method, Object arg1, Object arg2) {
    // Cases are offset by one. Method 1 gives byte 1, method 4 a new empty message and method 6
    // the default instance, while 2 or any unlisted number gives null.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return new MessageSchemaInfo(
            defaultInstance,
            "",
            new Object[] {
              "", "", AdSizeChecker.INSTANCE, "",
              "", ""
            });
      case 3:
        return new DebugSignalsMessage();
      case 4:
        return new DefaultRequest3();
      case 5:
        return defaultInstance;
      default:
        break;
    }
    return null;
  }
}
