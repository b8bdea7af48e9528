/*
 * Builder tied to the ConfigMessage default instance; both constructors do the same thing, and the
 * Placeholder4 one does not read its argument.
 */
package app.core;

public final class EmptyProtoBuilder extends BaseBuilder2 implements MessageMarker
{
    public EmptyProtoBuilder() {
        super(ConfigMessage.DEFAULT_INSTANCE);
    }

    public EmptyProtoBuilder(final Placeholder4 placeholder4) {
        super(ConfigMessage.DEFAULT_INSTANCE);
    }
}
