package app.core;

import java.io.IOException;

/**
 * Holds the retry arguments so accept can pass the same values to each EventCallback; any other
 * object fails the cast.
 */
public final class ErrorNotifier2 implements ValueConsumer {
    public final ResponseSink source;

    public final Callback2 request;

    public final Request2 response;

    public final IOException failure;

    public final boolean finished;

    public ErrorNotifier2(ResponseSink source, Callback2 request, Request2 response, IOException failure,
                   boolean finished) {
        this.source = source;
        this.request = request;
        this.response = response;
        this.failure = failure;
        this.finished = finished;
    }

    @Override
    public final void accept(Object obj) {
        ((EventCallback) obj).onRetry(this.source, this.request, this.response, this.failure, this.finished);
    }
}
