/*
 * Abstract HTTP body: subclasses give its length, type and byte source; string() reads the source
 * to the end as UTF-8 and then closes, and close closes the source while ignoring IOException.
 */
package app.core;

import java.io.Closeable;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/** A response body (OkHttp-like): its length and byte source; string() reads it all as UTF-8. */
public abstract class ResponseBody implements Closeable {
    public abstract long contentLength();

    public abstract ByteSource source();

    public abstract MediaType contentType();

    public final String string() throws IOException {
        ByteSource source = source();
        try {
            return new String(source.readAll(), StandardCharsets.UTF_8);
        } finally {
            close();
        }
    }

    @Override
    public void close() {
        try {
            source().close();
        } catch (IOException ignored) {
        }
    }
}
