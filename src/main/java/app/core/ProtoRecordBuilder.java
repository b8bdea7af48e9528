package app.core;

/** Builder of {@link ProtoRecord} messages. */
public final class ProtoRecordBuilder extends BaseBuilder2 implements MessageMarker {
    public ProtoRecordBuilder() {
        super(ProtoRecord.DEFAULT_INSTANCE);
    }
}
