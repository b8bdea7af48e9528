/*
 * Hands BaseBuilder2 the default instance of the message type it builds from.
 */
package app.core;

/** Builds a lite message; with no argument, a LiteMessage2. */
public class LiteMessageBuilder extends BaseBuilder2 implements MessageLiteOrBuilder {
    public LiteMessageBuilder() {
        super(LiteMessage2.DEFAULT_INSTANCE);
    }

    public LiteMessageBuilder(GeneratedMessage2 defaultInstance) {
        super(defaultInstance);
    }
}
