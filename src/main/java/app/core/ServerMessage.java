package app.core;

public final class ServerMessage extends MessageBuilder implements HolderBuilderOps {

    public ServerMessage() {
        super(TimestampMessage.defaultInstance);
    }

    public ServerMessage(final Marker messageHolder) {
        super(TimestampMessage.defaultInstance);
    }

}
