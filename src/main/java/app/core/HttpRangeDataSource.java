/*
 * Streams an HTTP resource in consecutive byte ranges. open requests the first chunk and learns
 * the size from the Content-Range header, and read issues further ranged GETs as the caller nears
 * the end of what has been requested. Each connection's body is appended to one
 * SequenceInputStream, so bytes come out in order across chunks. rangeStart, rangeEnd and
 * endOffset are absolute offsets and bytesRead counts delivered bytes, and all four are kept in
 * step. open must come before read, and close releases every connection queued along the way.
 */
package app.core;

import android.net.Uri;
import android.text.TextUtils;

import com.google.android.gms.common.util.VisibleForTesting;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.SequenceInputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayDeque;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class HttpRangeDataSource extends ListenerSupport implements MapProvider {
    /**
     * Matches a whole Content-Range value of the form bytes start-end/total; the anchors reject
     * extra text, and a total given as a star does not match.
     */
    public static final Pattern contentRangePattern = Pattern.compile("^bytes (\\d+)-(\\d+)/(\\d+)$");
    public final long chunkLength;
    public HttpURLConnection connection;
    public final int connectTimeout;
    public long contentLength;
    public DataSpec dataSpec;
    /**
     * Every connection opened since the last close, in order; all of them are disconnected
     * together.
     */
    public final Queue<HttpURLConnection> connections;
    /**
     * Absolute offset of the last byte this source will ever request.
     */
    public long endOffset;
    public InputStream inputStream;
    public final long readAheadLength;
    public final int readTimeout;
    public boolean opened;
    public int responseCode;
    public final RequestProperties requestProperties;
    /**
     * Absolute offset of the last byte requested so far, while rangeStart is the absolute offset
     * of the first.
     */
    public long rangeEnd;
    public long rangeStart;
    /**
     * Bytes delivered since open; rangeStart plus bytesRead is the next absolute offset to read.
     */
    public long bytesRead;
    public final String userAgent;

    /**
     * The arguments are, in order, the user agent, an optional listener, the connect and read
     * timeouts in milliseconds, and the chunk and read-ahead lengths in bytes.
     */
    public HttpRangeDataSource(String str, AdEventListener adEventListener, int i, int i2, long j, long j2) {
        super(true);
        Preconditions2.checkNotNull(str);
        this.userAgent = str;
        this.requestProperties = new RequestProperties();
        this.connectTimeout = i;
        this.readTimeout = i2;
        this.connections = new ArrayDeque();
        this.chunkLength = j;
        this.readAheadLength = j2;
        if (adEventListener != null) {
            addListener(adEventListener);
        }
    }

    /**
     * Logs disconnect errors instead of propagating them, so every queued connection is attempted,
     * then clears the primary connection used for headers and URI.
     */
    public final void closeConnections() {
        while (!this.connections.isEmpty()) {
            HttpURLConnection httpURLConnection = (HttpURLConnection) this.connections.remove();
            try {
                httpURLConnection.disconnect();
            } catch (Exception e) {
                DebugLog.w("Unexpected error while disconnecting", e);
            }
        }
        this.connection = null;
    }

    /**
     * Issues one ranged GET for bytes j through j2 inclusive and, on a 2xx response, appends its
     * body to the shared stream; i is passed unchanged into every exception thrown. The connection
     * is queued as soon as it connects, so later failures close it together with the others.
     */
    @VisibleForTesting
    public final HttpURLConnection openConnection(long j, long j2, int i) throws ContentRangeException {
        String uri = this.dataSpec.uri.toString();
        HttpURLConnection openConnection;
        try {
            URL url = new URL(uri);
            openConnection = (HttpURLConnection) url.openConnection();
            openConnection.setConnectTimeout(this.connectTimeout);
            openConnection.setReadTimeout(this.readTimeout);
            for (Map.Entry<String, String> entry : this.requestProperties.getProperties().entrySet()) {
                openConnection.setRequestProperty((String) entry.getKey(), (String) entry.getValue());
            }
            // Both bounds are inclusive, so bytes=0-999 asks for 1000 bytes; these three are set
            // after the custom properties, so they override them.
            openConnection.setRequestProperty("Range", "bytes=" + j + "-" + j2);
            openConnection.setRequestProperty("User-Agent", this.userAgent);
            // Identity encoding keeps the body uncompressed, so byte offsets in the stream match
            // the requested range.
            openConnection.setRequestProperty("Accept-Encoding", "identity");
            openConnection.setRequestMethod("GET");
            openConnection.connect();
            this.connections.add(openConnection);
        } catch (IOException e3) {
            String valueOf = String.valueOf(uri);
            throw new ContentRangeException("Unable to connect to ".concat(valueOf), e3, this.dataSpec, 2000, i);
        }

        String uri2 = this.dataSpec.uri.toString();
        try {
            this.responseCode = openConnection.getResponseCode();
        } catch (IOException e) {
            closeConnections();
            String valueOf = String.valueOf(uri2);
            throw new ContentRangeException("Unable to connect to ".concat(valueOf), e, this.dataSpec, 2000, i);
        }
        // Any 2xx code is accepted here, including 200 from a server that ignores Range; only open
        // then checks for a matching Content-Range.
        if (this.responseCode >= 200 && this.responseCode <= 299) {
            try {
                InputStream inputStream = openConnection.getInputStream();
                // The new body is read only after the earlier bodies are exhausted, so the caller
                // keeps one continuous stream.
                if (this.inputStream != null) {
                    inputStream = new SequenceInputStream(this.inputStream, inputStream);
                }
                this.inputStream = inputStream;
                return openConnection;
            } catch (IOException e2) {
                closeConnections();
                throw new ContentRangeException(e2, this.dataSpec, 2000, i);
            }
        }
        openConnection.getHeaderFields();
        closeConnections();
        throw new ResponseCodeException(this.responseCode, this.dataSpec, i);
    }

    @Override
    public final int read(byte[] bArr, int i, int i2) throws ContentRangeException {
        int read;
        long j;
        try {
            // A zero-length request returns 0 without touching the stream, even at the end of the
            // data.
            if (i2 == 0) {
                return 0;
            }
            // All contentLength bytes have been delivered, so end of input is reported.
            if (this.contentLength - this.bytesRead == 0) {
                return -1;
            }
            // Request the next range when this read would go past the currently requested one.
            if (i2 + (this.rangeStart + this.bytesRead) + this.readAheadLength > this.rangeEnd + 1 && this.rangeEnd < this.endOffset) {
                // The next end is the larger of a chunk minus the read-ahead and just enough for
                // this read, capped at endOffset. Example: with chunk 1000, read-ahead 200,
                // rangeEnd 999, endOffset 2499, 900 read and 100 requested, 1200 exceeds 1000, so
                // max(1799, 1099) requests bytes 1000-1799.
                long min = Math.min(this.endOffset, Math.max(this.rangeEnd + this.chunkLength + 1 + (-this.readAheadLength) + (-1), (this.rangeEnd + 1) + i2 + (-1)));
                openConnection(this.rangeEnd + 1, min, 2);
                this.rangeEnd = min;
                j = min;
            } else {
                j = this.rangeEnd;
            }
            // Never reads past the last requested byte; in the example, min(100, 1800 - 0 - 900)
            // allows all 100 bytes.
            read = this.inputStream.read(bArr, i, (int) Math.min(i2, (1 + j) - this.rangeStart - this.bytesRead));
            if (read != -1) {
                this.bytesRead += read;
                notifyProgress(read);
            } else {
                throw new EOFException();
            }
        } catch (IOException e) {
            throw new ContentRangeException(e, this.dataSpec, 2000, 2);
        }
        return read;
    }

    @Override
    public final Map getMap() {
        // Headers and URI come from the connection opened by open, not from later range requests.
        return this.connection == null ? null : this.connection.getHeaderFields();
    }

    @Override
    public final long open(DataSpec dataSpec) throws ContentRangeException {
        Matcher matcher;
        this.dataSpec = dataSpec;
        this.bytesRead = 0;
        // Inclusive end of the first request: one chunk, or less when a shorter length is asked
        // for. Example: position 0 with unknown length and chunk 1000 gives 0-999.
        long end = dataSpec.position + (dataSpec.length != -1 ? Math.min(this.chunkLength, dataSpec.length) : this.chunkLength) + (-1);
        this.rangeStart = dataSpec.position;
        this.connection = openConnection(dataSpec.position, end, 1);
        String headerField = this.connection.getHeaderField("Content-Range");
        // A missing or non-matching Content-Range aborts open, even though that connection is
        // already queued.
        if (TextUtils.isEmpty(headerField) || !(matcher = contentRangePattern.matcher(headerField)).find()) {
            throw new InvalidContentRangeException(headerField, dataSpec);
        }
        long parseLong2;
        long parseLong3;
        try {
            Long.parseLong(matcher.group(1));
            parseLong2 = Long.parseLong(matcher.group(2));
            parseLong3 = Long.parseLong(matcher.group(3));
        } catch (NumberFormatException e) {
            DebugLog.w("Unexpected Content-Range [" + headerField + "]");
            throw new InvalidContentRangeException(headerField, dataSpec);
        }
        // With a known length, endOffset never falls below the end the server already returned.
        // Otherwise the header's total sets both values: bytes 0-999/2500 gives contentLength 2500
        // and endOffset 2499.
        if (dataSpec.length != -1) {
            this.contentLength = dataSpec.length;
            this.endOffset = Math.max(parseLong2, this.rangeStart + this.contentLength + (-1));
        } else {
            this.contentLength = parseLong3 - this.rangeStart;
            this.endOffset = parseLong3 + (-1);
        }
        this.rangeEnd = parseLong2;
        this.opened = true;
        updateState(dataSpec);
        return this.contentLength;
    }

    @Override
    public final Uri getUri() {
        return this.connection == null ? null : Uri.parse(this.connection.getURL().toString());
    }

    @Override
    public final void close() throws ContentRangeException {
        try {
            if (this.inputStream != null) {
                try {
                    this.inputStream.close();
                } catch (IOException e) {
                    throw new ContentRangeException(e, this.dataSpec, 2000, 3);
                }
            }
        } finally {
            // Runs even if closing the stream failed, so connections are always released and
            // notifyFinished fires at most once per open.
            this.inputStream = null;
            closeConnections();
            if (this.opened) {
                this.opened = false;
                notifyFinished();
            }
        }
    }
}
