package app.core;

/**
 * The constructor arguments are ignored.
 */
public final class NoOpResultHandler implements ValueConsumer {
    public NoOpResultHandler(HandlerConfig handlerConfig, UriSource uriSource, Callback13 handlerCallback) {
    }

    // Only checks the type of the value.
    public final void accept(Object obj) {
        // Throws ClassCastException if the value is not a NetworkEventListener.
        NetworkEventListener networkEventListener = (NetworkEventListener) obj;
    }
}
