/*
 * Wraps an input stream in a reader-backed AdRequest2 that is paired with a client built from the
 * configured sender. The result is returned as an already completed future.
 */
package app.core;

import java.io.InputStream;
import java.io.InputStreamReader;

public final class ParserFactoryImpl implements ThrowingFunction {
    public final TimedRequestExecutor config;

    @Override
    public final CallbackFuture apply(Object obj) throws ParseException2 {
        ClientHolder2 client = new ClientHolder2(config.requestSender);
        // InputStreamReader without a charset decodes with the platform default.
        AdRequest2 requestData = new AdRequest2(client, ReaderAdapter.fromReader(new InputStreamReader((InputStream) obj)));
        return PendingFutures.immediateFuture(requestData);
    }

    public ParserFactoryImpl(TimedRequestExecutor config) {
        this.config = config;
    }
}
