/*
 * Builder for EmptyResponseMessage that starts from its default instance.
 */
package app.core;

public final class EmptyResponse extends LiteMessageBuilder implements LiteMessageContract {
    public EmptyResponse() {
        super(EmptyResponseMessage.DEFAULT_INSTANCE);
    }

}
