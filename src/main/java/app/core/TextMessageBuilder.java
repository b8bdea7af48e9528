/*
 * A builder that starts from the default TextMessage instance.
 */
package app.core;

/** Builds a TextMessage. */
public final class TextMessageBuilder extends BaseBuilder2 implements MessageLiteOrBuilder {
    public TextMessageBuilder() {
        super(TextMessage.DEFAULT_INSTANCE);
    }
}
