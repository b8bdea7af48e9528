/*
 * Builder whose two constructors both start from the RequestMessage default instance; the
 * Placeholder18 argument is unused.
 */
package app.core;

public final class DefaultRequestHandler extends BaseBuilder2 implements MessageMarker {

    public DefaultRequestHandler() {
        super(RequestMessage.DEFAULT_INSTANCE);
    }

    public DefaultRequestHandler(Placeholder18 placeholder) {
        super(RequestMessage.DEFAULT_INSTANCE);
    }
}
