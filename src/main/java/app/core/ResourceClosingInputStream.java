/*
 * Wraps a stream with one byte of pushback. On close it disconnects the connector held by the
 * callbacks, then closes the stream.
 */
package app.core;

import java.io.IOException;
import java.io.InputStream;
import java.io.PushbackInputStream;

public final class ResourceClosingInputStream extends PushbackInputStream {
    public ResourceClosingInputStream(final GmsConnectionCallbacks requestLister,
                               final InputStream inputStream){
        super(inputStream, 1);
        this.source = requestLister;
    }

    public final GmsConnectionCallbacks source;

    @Override
    public final synchronized void close() throws IOException {
        // The disconnect happens first, so the connector is released even if closing the stream
        // throws.
        ServiceConnector.disconnect(source.connector);
        super.close();
    }

}
