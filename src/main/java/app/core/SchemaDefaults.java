/*
 * Message type holding schema limits. A single shared default instance is created when the class
 * is loaded. dynamicMethod dispatches numbered operations: it returns a marker byte, schema info,
 * a new message, a builder or the shared default.
 */
package app.core;

public final class SchemaDefaults extends GeneratedMessage2 implements LiteMessageOrBuilder {
  /**
   * A new instance starts with maxAge -1 and both count and size limits at 1000.
   */
  public long maxAge = -1L;
  public int maxCount = 1000;
  public int maxSize = 1000;
  public int version;
  public static final SchemaDefaults DEFAULT_INSTANCE;

  @Override
  public final Object dynamicMethod(int method, Object arg0, Object arg1) {
    // The switch uses method minus one. For example, method 1 returns byte 1, method 4 returns a
    // new message, method 6 returns DEFAULT_INSTANCE, and method 2 or any unlisted number returns
    // null.
    switch (method - 1) {
      default:
        return null;
      case 0:
        return (byte) 1;
      case 2:
        Object[] objects = new Object[]{"", "", "", EntryVerifier.INSTANCE, "", EntryVerifier.INSTANCE};
        SchemaDefaults defaultInstance = DEFAULT_INSTANCE;
        return new MessageSchemaInfo(defaultInstance, "", objects);
      case 3:
        SchemaDefaults message = new SchemaDefaults();
        return message;
      case 4:
        SchemaDefaultsBuilder builder = new SchemaDefaultsBuilder();
        return builder;
      case 5:
        return DEFAULT_INSTANCE;
    }
  }

  static {
    SchemaDefaults instance = new SchemaDefaults();
    DEFAULT_INSTANCE = instance;
    // The shared default is made immutable before it is registered in the defaultInstances map, so
    // the registered instance is never in a mutable state.
    instance.makeImmutable();
    GeneratedMessage2.defaultInstances.put(SchemaDefaults.class, instance);
  }

}
