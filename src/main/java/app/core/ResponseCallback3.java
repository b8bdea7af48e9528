/*
 * Casts each accepted value to NetworkEventListener; the constructor's arguments are not stored.
 */
package app.core;

public final class ResponseCallback3 implements ValueConsumer {
    public ResponseCallback3(ConfigValue3 config, Delegate delegate) {}

    @Override
    public final void accept(Object param) {
        final NetworkEventListener networkEventListener = (NetworkEventListener) param;
    }
}
