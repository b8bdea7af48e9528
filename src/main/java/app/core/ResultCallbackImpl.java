/*
 * accept casts its argument to MessageData, so any other type throws ClassCastException.
 */
package app.core;

public final class ResultCallbackImpl implements ValueConsumer {
    public ResultCallbackImpl(ResponseSink responseSink, Callback2 callback, Request2 request) {
    }

    @Override // app.core.ValueConsumer
    public final void accept(Object obj) {
        MessageData data = (MessageData) obj;
    }
}
