package app.core;

/** Builder of {@link MessageLiteDefault} messages. */
public final class MessageLiteDefaultBuilder extends BaseBuilder2 implements MessageMarker {
    public MessageLiteDefaultBuilder(Object unused) {
        super(MessageLiteDefault.DEFAULT_INSTANCE);
    }
}
