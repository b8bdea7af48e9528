/*
 * Consumer that only casts each value to NetworkEventListener and otherwise does nothing.
 */
package app.core;

public final class NoOpConsumer3 implements ValueConsumer {
    public NoOpConsumer3(ConfigValue3 callback) {
    }

    @Override
    public final void accept(Object value) {
        NetworkEventListener listener = (NetworkEventListener) value;
    }
}
