/*
 * Starts a MessageBuilder from ProtoLiteMessage's default instance.
 */
package app.core;

/** Builds a ProtoLiteMessage. */
public final class ProtoLiteMessageBuilder extends MessageBuilder {
    public ProtoLiteMessageBuilder() {
        super(ProtoLiteMessage.DEFAULT_INSTANCE);
    }
}
