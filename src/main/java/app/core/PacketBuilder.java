/*
 * Builder whose base is started from MessageState's shared default instance.
 */
package app.core;

/** Builder of {@link MessageState} messages. */
public final class PacketBuilder extends BaseBuilder2 implements MessageMarker {
    public PacketBuilder() {
        super(MessageState.defaultInstance);
    }
}
