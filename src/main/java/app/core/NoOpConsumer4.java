/*
 * Consumer that ignores its constructor argument and only casts each accepted object to
 * NetworkEventListener.
 */
package app.core;

public final class NoOpConsumer4
        implements ValueConsumer
{
    public NoOpConsumer4(ConfigValue3 config) {}

    @Override
    public final void accept(Object obj) {
        NetworkEventListener listener = (NetworkEventListener)obj;
    }
}
