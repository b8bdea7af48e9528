/*
 * Builder over ProtoMessage6 that starts from the default instance and calls copyOnWrite before
 * every write to instance. Each setter returns this so calls can be chained.
 */
package app.core;

public final class RecordBuilder extends BaseBuilder2<ProtoMessage6, RecordBuilder>
    implements MessageMarker {

  public RecordBuilder() {
    super(ProtoMessage6.DEFAULT_INSTANCE);
  }

  public RecordBuilder setTimeoutMillis(long timeout) {
    copyOnWrite();
    ProtoMessage6 message = (ProtoMessage6) instance;
    // The timeout's bit is 19 in bitField, while setLevel marks its bit in the separate flags
    // field.
    message.bitField |= 1 << 19;
    message.timeoutMillis = timeout;
    return this;
  }

  public RecordBuilder setLevel(int level) {
    copyOnWrite();
    ProtoMessage6 message = (ProtoMessage6) instance;
    // Stored zero-based.
    message.level = level - 1;
    message.flags |= 1 << 10;
    return this;
  }

  public RecordBuilder setTag(String tag) {
    copyOnWrite();
    ProtoMessage6.setTagInternal((ProtoMessage6) instance, tag);
    return this;
  }

  public RecordBuilder setMessage(String message) {
    copyOnWrite();
    ProtoMessage6.setMessageInternal((ProtoMessage6) instance, message);
    return this;
  }

  /** The outcome of a reflective check: 3 running, 2 true, 1 false. */
  public RecordBuilder setStatus(int status) {
    copyOnWrite();
    ((ProtoMessage6) instance).status = status;
    return this;
  }

  /**
   * Starts from the same default instance as the no-argument constructor.
   */
  public RecordBuilder(BuilderToken token) {
    super(ProtoMessage6.DEFAULT_INSTANCE);
  }
}
