/*
 * Creates a builder seeded with the RequestMessage default; both constructors do the same, and the
 * accessor goes unused.
 */
package app.core;

public final class DefaultRequest4 extends BaseBuilder2 implements MessageMarker {
    public DefaultRequest4() {
        super(RequestMessage.DEFAULT_INSTANCE);
    }

    public DefaultRequest4(RequestMessageAccessor accessor) {
        super(RequestMessage.DEFAULT_INSTANCE);
    }
}
