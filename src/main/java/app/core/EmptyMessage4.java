/*
 * Builder for ExtensionMessage that starts from its default instance; the one-argument constructor
 * ignores its argument.
 */
package app.core;

public final class EmptyMessage4 extends BaseBuilder2 implements MessageMarker {
    public EmptyMessage4() {
        super(ExtensionMessage.DEFAULT_INSTANCE);
    }

    public EmptyMessage4(DefaultMessage3 marker) {
        super(ExtensionMessage.DEFAULT_INSTANCE);
    }
}
