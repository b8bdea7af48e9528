/*
 * Message type with numeric fields, a nested settings message and a list field that starts as the
 * empty IntArrayList. A single immutable default instance is built at class load, and
 * dynamicMethod answers the base class's requests by code: field layout, new instances, builders
 * and that default.
 */
package app.core;

public final class ConfigMessage6 extends GeneratedMessage2 implements MessageLiteOrBuilder {
  public static final ConfigMessage6 DEFAULT_INSTANCE;
  public static final Marker PARSER = new EmptyPlaceholder2();
  public int bitField;
  public long startTime;
  public SettingsMessage6 config;
  public int flags;
  public int level;
  public int count;
  public long endTime;
  public int offset;
  public int limit;
  public long duration;
  public int mode;
  public long timeout;
  public int retries;

  public MarkerInterface11 fields = IntArrayList.EMPTY;

  public final AdEventBuilder newBuilder() {
    return (AdEventBuilder) createBuilder();
  }

  @Override
  public final Object dynamicMethod(int method, Object arg0, Object arg1) {
    // Codes are shifted down by one, so 1 returns byte 1, 3 the field layout, 4 a new message, 5 a
    // new builder and 6 the shared default; 2 and unknown codes give null.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        // Describes the field layout against the default instance, with the checker instances in
        // the object array passed through unchanged.
        return new LiteMessageInfo(
            DEFAULT_INSTANCE,
            "",
            new Object[] {
              "",
              "",
              "",
              FieldType.INSTANCE,
              "",
              "",
              "",
              ValidTypePredicate.INSTANCE,
              "",
              "",
              FieldType.INSTANCE,
              "",
              FieldType.INSTANCE,
              "",
              FieldType.INSTANCE,
              "",
              "",
              FieldType.INSTANCE,
              "",
              LookupPredicate.INSTANCE,
              "",
            });
      case 3:
        return new ConfigMessage6();
      case 4:
        return new AdEventBuilder(null);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        return null;
    }
  }

  static {
    // Built and frozen before registration, so anything that looks up this class in
    // defaultInstanceMap gets an immutable instance.
    DEFAULT_INSTANCE = new ConfigMessage6();
    DEFAULT_INSTANCE.makeImmutable();
    GeneratedMessage2.defaultInstanceMap.put(ConfigMessage6.class, DEFAULT_INSTANCE);
  }
}
