/*
 * Ignores its constructor argument and each accepted value beyond a cast, which throws for
 * non-null input that is not a NetworkEventListener.
 */
package app.core;

public final class NoOpHandler3 implements ValueConsumer {
    public NoOpHandler3(ConfigValue3 val) { }

    @Override
    public void accept(Object t) {
        NetworkEventListener response = (NetworkEventListener) t;
    }
}
