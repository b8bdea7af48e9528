/*
 * On every get, wraps the value of the source provider, which must be a SetProvider6, in a new
 * EventForwarder2.
 */
package app.core;

public final class SetProvider9 implements ClientListener
{
    public final Provider5 source;

    public SetProvider9(Provider5 source)
    {
        this.source = source;
    }

    @Override
    public final Object get()
    {
        return new EventForwarder2((((SetProvider6) source)).get());
    }
}
