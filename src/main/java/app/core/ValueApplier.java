/*
 * Consumer that calls onAbstract with the int captured at construction; an argument that is not a
 * Callbacks throws ClassCastException.
 */
package app.core;

public final class ValueApplier
    implements ThrowingConsumer
{

    public final int value;

    public final void accept(Object obj)
    {
        ((Callbacks)obj).onAbstract(value);
    }

    public ValueApplier(int i)
    {
        value = i;
    }
}
