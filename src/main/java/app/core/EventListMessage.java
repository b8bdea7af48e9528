/*
 * A lite message with an event type and a list of long timestamps. Its static block builds the
 * default instance once, makes it immutable and registers it by class so the runtime can find it.
 */
package app.core;

/** Lite proto message: the timestamps recorded for one event type. */
public final class EventListMessage extends GeneratedMessage2 implements MessageMarker {
    public static final EventListMessage DEFAULT_INSTANCE;

    public int bitField;
    public int eventType;
    /** The repeated timestamps; the builder copies in a mutable list before adding. */
    public ProtoLongList timestamps = ProtoLongList.LongList.EMPTY;

    static {
        EventListMessage instance = new EventListMessage();
        DEFAULT_INSTANCE = instance;
        instance.makeImmutable();
        GeneratedMessage2.defaultInstances.put(EventListMessage.class, instance);
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // After the shift, 0 returns 1 as the initialized flag, 2 the schema, 3 a fresh mutable
        // message, 4 a builder and 5 the shared default; 1 and any other code give null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new EventListMessage();
            case 4:
                return new EventListMessageBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
