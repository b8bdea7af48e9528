/*
 * Packs one retry event (source, request, response, IOException and finished flag) so that accept
 * can replay them onto a listener's onRetry in the same order.
 */
package app.core;

import java.io.IOException;

public final class ErrorNotifier2 implements ValueConsumer {
    public final ConfigValue3 source;

    public final UriSource request;

    public final Callback13 response;

    public final IOException failure;

    public final boolean finished;

    public ErrorNotifier2(ConfigValue3 source, UriSource request, Callback13 response, IOException failure,
                   boolean finished) {
        this.source = source;
        this.request = request;
        this.response = response;
        this.failure = failure;
        this.finished = finished;
    }

    /**
     * The object passed in must be a NetworkEventListener; the fields are passed on unchanged,
     * null ones included.
     */
    @Override
    public final void accept(Object obj) {
        ((NetworkEventListener) obj).onRetry(this.source, this.request, this.response, this.failure, this.finished);
    }
}
