package app.core;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

public class MessageBuilder extends BaseBuilder2
    implements MessageMarker {
  /**
   * Starts from the shared default message instance.
   */
  public MessageBuilder() {
    super(SettingsMessage7.DEFAULT_INSTANCE);
  }

  /** Starts from another message's default instance: the builders of the other messages. */
  public MessageBuilder(GeneratedMessage2 defaultInstance) {
    super(defaultInstance);
  }

  /** A new builder holding a copy of what this one has built so far. */
  @Override
  public MessageBuilder clone() {
    MessageBuilder builder = (MessageBuilder) ((GeneratedMessage2) defaultInstance).dynamicMethod(5, null, null);
    // Building here marks this builder as built, so its own next write copies first.
    builder.mergeFrom((GeneratedMessage2) buildPartial());
    return builder;
  }

  /** Copies every field of the other message that differs from its default into this one. */
  public final MessageBuilder mergeFrom(GeneratedMessage2 other) {
    copyOnWrite();
    for (Class<?> type = other.getClass(); type != GeneratedMessage2.class && type != null; type = type.getSuperclass()) {
      for (Field field : type.getDeclaredFields()) {
        if (Modifier.isStatic(field.getModifiers())) {
          continue;
        }
        try {
          field.setAccessible(true);
          Object value = field.get(other);
          Object defaultValue = field.get(defaultInstance);
          if (value != null && !value.equals(defaultValue)) {
            field.set(message, value);
          }
        } catch (IllegalAccessException e) {
          throw new IllegalStateException(e);
        }
      }
    }
    return this;
  }

  /**
   * Parsing needs the message's wire layout, which lives in its hidden schema info, so no bytes
   * can be read into this builder.
   */
  public final MessageBuilder mergeFromBytes(byte[] bytes, int offset, int length, ExtensionRegistry3 registry) throws KeyException {
    throw new UnsupportedOperationException("no schema for " + defaultInstance.getClass().getName());
  }

  public final GeneratedMessage2 getDefaultInstanceForType() {
    return (GeneratedMessage2) defaultInstance;
  }
}
