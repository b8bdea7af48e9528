/*
 * Builder over LiteMessage.DEFAULT_INSTANCE; the second constructor ignores its argument and does
 * the same.
 */
package app.core;

public final class DefaultTask extends BaseBuilder2 implements MessageMarker {
    public DefaultTask() {
        super(LiteMessage.DEFAULT_INSTANCE);
    }

    public DefaultTask(EmptyStub3 emptyStub3) {
        super(LiteMessage.DEFAULT_INSTANCE);
    }
}
