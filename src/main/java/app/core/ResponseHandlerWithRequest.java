/*
 * Consumes each event by casting it to NetworkEventListener, so an event of any other type throws
 * ClassCastException.
 */
package app.core;

public final class ResponseHandlerWithRequest implements ValueConsumer {

    public ResponseHandlerWithRequest(ConfigValue3 configValue, Delegate resultProcessor) { }

    @Override
    public void accept(Object event) {
        NetworkEventListener client = (NetworkEventListener) event;
    }
}
