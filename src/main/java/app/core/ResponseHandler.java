/*
 * Consumes each event by casting it to NetworkEventListener; an event of another type throws
 * ClassCastException.
 */
package app.core;

public final class ResponseHandler implements ValueConsumer {

    public ResponseHandler(ConfigValue3 configValue) { }

    @Override
    public void accept(Object event) {
        NetworkEventListener client = (NetworkEventListener) event;
    }
}
