/*
 * open builds and connects an HttpURLConnection. It follows cross-protocol redirects by hand when
 * they are allowed, rejects codes outside 2xx, skips ahead when the server ignored the range, and
 * fixes bytesToRead. read then serves bytes up to that limit, and close releases the stream and
 * the connection. Calls must go open, then reads, then close, because they share connection,
 * inputStream, dataSpec and the byte counters. Listeners hear onLoad before connecting, onRefresh
 * once open has succeeded, onRequest after each read, and onError from close only after a
 * successful open.
 */
package app.core;

import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Reads a URI over HTTP(S) with HttpURLConnection (ExoPlayer's DefaultHttpDataSource): the data
 * spec's position and length become a Range header, non-2xx answers fail the open, and listeners
 * hear of the transfer's start, bytes and end.
 */
public final class HttpTask implements TransferDataSource {
    public final String userAgent;
    public final int connectTimeout;
    public final int readTimeout;
    public final boolean allowCrossProtocolRedirects;
    public final RequestProperties defaultRequestProperties;
    /**
     * Registered listeners; addListener keeps out duplicates by equals.
     */
    public final List<AdEventListener> listeners = new ArrayList<>(1);
    public HttpURLConnection connection;
    public InputStream inputStream;
    public DataSpec dataSpec;
    public long bytesToRead;
    public long bytesRead;
    public int responseCode;
    public boolean opened;

    public HttpTask(String userAgent, int connectTimeout, int readTimeout, boolean allowCrossProtocolRedirects, RequestProperties defaultRequestProperties) {
        this.userAgent = userAgent;
        this.connectTimeout = connectTimeout;
        this.readTimeout = readTimeout;
        this.allowCrossProtocolRedirects = allowCrossProtocolRedirects;
        this.defaultRequestProperties = defaultRequestProperties;
    }

    /** Adds the listener told of this source's transfers. */
    public void setProxy(AdEventListener listener) {
        addListener(listener);
    }

    @Override
    public void addListener(AdEventListener listener) {
        // The contains check keeps a listener from hearing the same event twice.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    @Override
    public long open(DataSpec spec) throws IOException {
        this.dataSpec = spec;
        this.bytesRead = 0;
        for (AdEventListener listener : listeners) {
            listener.onLoad(this, spec, true);
        }
        // openConnection does not connect yet, so the timeouts and headers set below take effect
        // before connect().
        HttpURLConnection conn = (HttpURLConnection) new URL(spec.uri.toString()).openConnection();
        conn.setConnectTimeout(connectTimeout);
        conn.setReadTimeout(readTimeout);
        if (defaultRequestProperties != null) {
            for (Map.Entry<String, String> property : defaultRequestProperties.getProperties().entrySet()) {
                conn.setRequestProperty(property.getKey(), property.getValue());
            }
        }
        // A Range header is sent only when a start or a length is given. Position 100 with length
        // 50 gives "bytes=100-149"; position 100 with length -1 gives "bytes=100-".
        if (spec.absoluteStreamPosition != 0 || spec.length != -1) {
            String range = "bytes=" + spec.absoluteStreamPosition + "-";
            if (spec.length != -1) {
                range += spec.absoluteStreamPosition + spec.length - 1;
            }
            conn.setRequestProperty("Range", range);
        }
        if (userAgent != null) {
            conn.setRequestProperty("User-Agent", userAgent);
        }
        // HttpURLConnection follows redirects within the same protocol itself. Redirects between
        // http and https come back as 3xx responses, and the loop below handles them.
        conn.setInstanceFollowRedirects(true);
        // Captured before connect(), since request properties can no longer be read once
        // connected. Each redirected connection then replays them.
        Map<String, List<String>> requestProperties = conn.getRequestProperties();
        conn.connect();
        connection = conn;
        responseCode = conn.getResponseCode();
        int redirects = 0;
        // Runs only when cross-protocol redirects are allowed, for a 3xx response that has a
        // Location header, at most 20 times. A 21st redirect falls through to the status check
        // below and fails the open.
        while (allowCrossProtocolRedirects && responseCode >= 300 && responseCode <= 399 && conn.getHeaderField("Location") != null && redirects++ < 20) {
            // Location is resolved against the current URL, so relative locations work.
            URL next = new URL(conn.getURL(), conn.getHeaderField("Location"));
            conn.disconnect();
            conn = (HttpURLConnection) next.openConnection();
            conn.setConnectTimeout(connectTimeout);
            conn.setReadTimeout(readTimeout);
            for (Map.Entry<String, List<String>> property : requestProperties.entrySet()) {
                for (String value : property.getValue()) {
                    conn.addRequestProperty(property.getKey(), value);
                }
            }
            conn.setInstanceFollowRedirects(true);
            conn.connect();
            connection = conn;
            responseCode = conn.getResponseCode();
        }
        // Anything outside 200 to 299, including a redirect that was not followed, closes the
        // source and throws.
        if (responseCode < 200 || responseCode > 299) {
            close();
            throw new IOException("Response code: " + responseCode);
        }
        inputStream = conn.getInputStream();
        long contentLength = conn.getContentLengthLong();
        // A 200 response to a ranged request means the server sent the whole resource, so the
        // requested start offset must be skipped. A 206 response already begins at that offset.
        long bytesToSkip = responseCode == 200 && spec.absoluteStreamPosition != 0 ? spec.absoluteStreamPosition : 0;
        // Example: position 100, no length, status 200, content length 1000 gives a skip of 100
        // and bytesToRead 900. An unknown content length gives -1, which means read until the
        // stream ends.
        bytesToRead = spec.length != -1 ? spec.length : (contentLength == -1 ? -1 : contentLength - bytesToSkip);
        // skip may return 0 before the end of the stream. Reading one byte tells the two apart: -1
        // means the stream ended early, otherwise that byte counts as skipped.
        while (bytesToSkip > 0) {
            long skipped = inputStream.skip(bytesToSkip);
            if (skipped <= 0) {
                if (inputStream.read() == -1) {
                    close();
                    throw new IOException("Unexpected end of stream while skipping");
                }
                skipped = 1;
            }
            bytesToSkip -= skipped;
        }
        // Set only after every step has succeeded, so close sends its notice only for completed
        // opens.
        opened = true;
        for (AdEventListener listener : listeners) {
            listener.onRefresh(this, spec, true);
        }
        return bytesToRead;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        // Zero-length requests return 0 without touching the stream or the listeners.
        if (length == 0) {
            return 0;
        }
        // With a known length, the read is capped at what remains, and -1 is returned once the
        // limit is reached. For example, with bytesToRead 900, bytesRead 880 and a request of 64,
        // at most 20 bytes are read.
        if (bytesToRead != -1) {
            long remaining = bytesToRead - bytesRead;
            if (remaining == 0) {
                return -1;
            }
            length = (int) Math.min(length, remaining);
        }
        int read = inputStream.read(buffer, offset, length);
        if (read == -1) {
            return -1;
        }
        // Counts the bytes toward the limit and reports each chunk's size to every listener.
        bytesRead += read;
        for (AdEventListener listener : listeners) {
            listener.onRequest(this, dataSpec, true, read);
        }
        return read;
    }

    @Override
    public Map getResponseHeaders() {
        // Before open or after close, this returns an empty map, and getUri returns null.
        return connection == null ? java.util.Collections.emptyMap() : connection.getHeaderFields();
    }

    @Override
    public Uri getUri() {
        return connection == null ? null : Uri.parse(connection.getURL().toString());
    }

    @Override
    public void close() throws IOException {
        // The finally block clears the stream and disconnects even when closing the stream throws.
        // A second close finds everything null and opened false, so it does nothing.
        try {
            if (inputStream != null) {
                inputStream.close();
            }
        } finally {
            inputStream = null;
            if (connection != null) {
                connection.disconnect();
                connection = null;
            }
            // A failed open calls close while opened is still false, so listeners get no notice in
            // that case.
            if (opened) {
                opened = false;
                for (AdEventListener listener : listeners) {
                    listener.onError(this, dataSpec, true);
                }
            }
        }
    }
}
