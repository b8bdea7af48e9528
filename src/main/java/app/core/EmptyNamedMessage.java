/*
 * Lite proto message holding a name, empty by default, and a client config; the generated-message
 * base calls dynamicMethod with an operation code to get its schema, a new instance, a builder or
 * the default instance.
 */
package app.core;

/** Lite proto message with a name and a client config (was the EmptyMessage.2 piece; EmptyBuilder builds it). */
public final class EmptyNamedMessage extends GeneratedMessage2 implements LiteMessageOrBuilder {
  public String name = "";
  public ClientConfig clientConfig;
  public static final EmptyNamedMessage DEFAULT_INSTANCE;

  @Override
  public final Object dynamicMethod(int method, Object arg0, Object arg1) {
    // Subtracting one maps code 1 to the initialization check (always 1), 3 to the schema, 4 to a
    // new message, 5 to a builder and 6 to the default instance; code 2 and unknown codes return
    // null.
    switch (method - 1) {
      default:
        return null;
      case 0:
        return (byte) 1;
      case 2:
        Object[] objects = new Object[]{"", ""};
        EmptyNamedMessage defaultInstance = DEFAULT_INSTANCE;
        return new MessageSchemaInfo(defaultInstance, "", objects);
      case 3:
        EmptyNamedMessage message = new EmptyNamedMessage();
        return message;
      case 4:
        EmptyBuilder builder = new EmptyBuilder();
        return builder;
      case 5:
        return DEFAULT_INSTANCE;
    }
  }

  static {
    // The default instance is made immutable before it is registered, so lookups through the
    // base's defaultInstances map never see it mutable.
    EmptyNamedMessage instance = new EmptyNamedMessage();
    DEFAULT_INSTANCE = instance;
    instance.makeImmutable();
    GeneratedMessage2.defaultInstances.put(EmptyNamedMessage.class, instance);
  }

}
