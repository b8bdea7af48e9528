/*
 * The builder starts from DefaultMessage4's default instance, handed to the base builder, and adds
 * nothing else.
 */
package app.core;

/** Builder of {@link DefaultMessage4} messages. */
public final class MessageBuilder4 extends BaseBuilder2 implements MessageMarker {
    public MessageBuilder4() {
        super(DefaultMessage4.DEFAULT_INSTANCE);
    }
}
