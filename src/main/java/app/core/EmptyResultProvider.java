/*
 * ClientListener whose get returns null; the constructor keeps nothing from its ResultSource.
 */
package app.core;

public final class EmptyResultProvider implements ClientListener
{
    public EmptyResultProvider(final ResultSource resultSource) {
    }

    @Override
    public final Object get() {
        return null;
    }
}
