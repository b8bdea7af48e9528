/*
 * Builder that starts from Settings2.DEFAULT_INSTANCE; the overlay argument is ignored.
 */
package app.core;

public final class DefaultProto extends BaseBuilder2
    implements MessageMarker
{

    public DefaultProto()
    {
        super(Settings2.DEFAULT_INSTANCE);
    }

    public DefaultProto(EmptyHolder10 defaultoverlay)
    {
        super(Settings2.DEFAULT_INSTANCE);
    }
}
