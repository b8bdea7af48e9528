/** Stand-in for a Mobile Ads SDK internal: the "response" event a forwarding sink passes to each of its listeners. */
package app.core;

public class ResponseEvent implements ThrowingConsumer {
    public final InvalidInputException response;

    public ResponseEvent(InvalidInputException response) {
        this.response = response;
    }

    @Override
    public void accept(Object listener) {
        if (listener instanceof EventForwardingSink) {
            ((EventForwardingSink) listener).onResponse(response);
        }
    }
}
