/*
 * hashCode and equals each throw NullPointerException whenever called.
 */
package app.core;

public final class NullComparable
{

    @Override
    public final int hashCode()
    {
        throw null;
    }

    @Override
    public final boolean equals(Object obj)
    {
        throw null;
    }
}
