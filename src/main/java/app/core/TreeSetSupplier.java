/*
 * Provider that returns a new, empty TreeSet on every get call.
 */
package app.core;

import java.util.TreeSet;

public class TreeSetSupplier
        implements Provider6
{
    public TreeSetSupplier() {}

    @Override
    public Object get()
    {
        return new TreeSet<>();
    }
}
