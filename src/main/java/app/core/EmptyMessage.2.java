package app.core;

public final class EmptyMessage extends LiteMessage implements LiteMessageOrBuilder {
  public String name = "";
  public ClientConfig clientConfig;
  public static final EmptyMessage DEFAULT_INSTANCE;

  @Override
  public final Object dynamicMethod(int method, Object arg0, Object arg1) {
    switch (method - 1) {
      default:
        return null;
      case 0:
        return (byte) 1;
      case 2:
        Object[] objects = new Object[]{"", ""};
        EmptyMessage defaultInstance = DEFAULT_INSTANCE;
        return new MessageSchemaInfo(defaultInstance, "", objects);
      case 3:
        EmptyMessage message = new EmptyMessage();
        return message;
      case 4:
        EmptyMessageBuilder builder = new EmptyMessageBuilder();
        return builder;
      case 5:
        return DEFAULT_INSTANCE;
    }
  }

  static {
    EmptyMessage instance = new EmptyMessage();
    DEFAULT_INSTANCE = instance;
    instance.makeImmutable();
    LiteMessage.defaultInstances.put(EmptyMessage.class, instance);
  }

}
