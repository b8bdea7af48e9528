/*
 * Builder tied to ProtoLiteMessage2's default instance; the Placeholder3 constructor does not read
 * its argument and matches the no-argument one.
 */
package app.core;

public final class ProtoMessageBuilder extends BaseBuilder2 implements MessageMarker
{
    public ProtoMessageBuilder() {
        super(ProtoLiteMessage2.DEFAULT_INSTANCE);
    }

    public ProtoMessageBuilder(final Placeholder3 placeholder3) {
        super(ProtoLiteMessage2.DEFAULT_INSTANCE);
    }
}
