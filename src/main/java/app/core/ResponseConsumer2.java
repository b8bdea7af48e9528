/*
 * A ValueConsumer whose constructor and accept method have no effect.
 */
package app.core;

public final class ResponseConsumer2 implements ValueConsumer {

    public ResponseConsumer2(ConfigValue3 configValue, Exception error) {
    }

    @Override
    public final void accept(Object eventListener) {
    }
}
