/*
 * Builder for EventMessage that starts from its default instance. Each setter first calls
 * copyOnWrite and clears built when a previous build set it, then writes its field and returns
 * this for chaining.
 */
package app.core;

public final class EventRecordBuilder extends BaseBuilder2
    implements HolderBuilderOps {

  public EventRecordBuilder() {
    super(EventMessage.DEFAULT_INSTANCE);
  }

  public final EventRecordBuilder setLastTimestamp(long value) {
    if (built) {
      copyOnWrite();
      built = false;
    }
    EventMessage message = (EventMessage) this.message;
    // Presence bit 8 marks the last timestamp, and setFirstTimestamp sets bit 1.
    message.presenceFlags |= 8;
    message.durationMillis_ = value;
    return this;
  }

  public final EventRecordBuilder setName(String value) {
    if (built) {
      copyOnWrite();
      built = false;
    }
    EventMessage.setName((EventMessage) message, value);
    return this;
  }

  public final EventRecordBuilder setFirstTimestamp(long value) {
    if (built) {
      copyOnWrite();
      built = false;
    }
    EventMessage message = (EventMessage) this.message;
    message.presenceFlags |= 1;
    message.timestamp_ = value;
    return this;
  }

  /**
   * The BuilderAccess argument is ignored; this behaves like the no-argument constructor.
   */
  public EventRecordBuilder(BuilderAccess access) {
    super(EventMessage.DEFAULT_INSTANCE);
  }
}
