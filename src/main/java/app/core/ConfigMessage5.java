/*
 * A message type with one shared default instance, made immutable and registered in a class-keyed
 * map when the class loads; dynamicMethod answers numbered requests with fixed results.
 */
package app.core;

public final class ConfigMessage5 extends GeneratedMessage2
    implements MessageLiteOrBuilder {
  public static final ConfigMessage5 DEFAULT_INSTANCE;
  static {
    ConfigMessage5 defaultInstance = new ConfigMessage5();
    DEFAULT_INSTANCE = defaultInstance;
    defaultInstance.makeImmutable();
    GeneratedMessage2.DEFAULT_INSTANCE_MAP.put(ConfigMessage5.class, defaultInstance);
  }

  public int version_;
  public int count_;
  public MarkerInterface11 schema_;

  @Override
  public final Object dynamicMethod(int method, Object arg0, Object arg1) {
    // Request codes start at 1, so code 1 returns byte 1, code 3 schema info, code 4 a new
    // instance, code 5 a KeyLoader, code 6 the default; others return null.
    switch (method - 1) {
      case 0: {
        return (byte)1;
      }
      case 1: {
        return null;
      }
      case 2: {
        Object[] objects = {
          "", "", FieldType.INSTANCE, ""
        };
        return new MessageSchemaInfo(DEFAULT_INSTANCE, "", objects);
      }
      case 3: {
        return new ConfigMessage5();
      }
      case 4: {
        return new KeyLoader();
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      default: {
        return null;
      }
    }
  }
}
