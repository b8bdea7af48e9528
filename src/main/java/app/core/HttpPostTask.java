/*
 * Sends one HTTP request and reports status, headers, body or error to the listener through a
 * callback posted on the uploader's task factory. With a body, the bytes are compressed by the
 * payload store, labeled gzip and sent with setDoOutput, which makes HttpURLConnection use POST;
 * without one it is a plain GET. IOExceptions are caught and handed to the callback. Any other
 * throwable still posts a callback, without error or body, and is then rethrown. Either way the
 * connection is disconnected before the callback is posted.
 */
package app.core;

import com.google.android.gms.common.internal.Preconditions;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class HttpPostTask implements Runnable {
    public final String appId;
    public final URL url;
    public final byte[] body;
    public final LogSink listener;
    public final Map headers;
    public final NetworkConnectivityCheck uploader;

    public HttpPostTask(NetworkConnectivityCheck uploader, String appId, URL url, byte[] body, Map headers, LogSink listener) {
        this.uploader = uploader;
        // appId must be non-empty and url and listener non-null; body and headers may be null.
        Preconditions.checkNotEmpty(appId);
        Preconditions.checkNotNull(url);
        Preconditions.checkNotNull(listener);
        this.url = url;
        this.body = body;
        this.listener = listener;
        this.appId = appId;
        this.headers = headers;
    }

    @Override
    public void run() {
        uploader.prepare();
        OutputStream stream = null;
        HttpURLConnection connection = null;
        Map<String, List<String>> responseHeaders = null;
        IOException exception = null;
        // Stays 0 if the request fails before a status is read, and the callback then gets that 0.
        int code = 0;
        ByteArrayOutputStream resBuff = null;
        try {
            URLConnection conn = url.openConnection();
            // Only HTTP(S) URLs yield an HttpURLConnection; anything else becomes an IOException
            // and reaches the callback.
            if (!(conn instanceof HttpURLConnection)) {
                throw new IOException("Failed to obtain HTTP connection");
            }
            connection = (HttpURLConnection) conn;
            connection.setDefaultUseCaches(false);
            connection.setConnectTimeout(60000);
            connection.setReadTimeout(61000);
            // Redirects are not followed, so a 3xx status and its headers go to the callback
            // unchanged.
            connection.setInstanceFollowRedirects(false);
            connection.setDoInput(true);
            if (headers != null) {
                for (Map.Entry entry : (Set<Map.Entry>) headers.entrySet()) {
                    connection.addRequestProperty((String) entry.getKey(), (String) entry.getValue());
                }
            }
            if (body != null) {
                PayloadStore store = uploader.storage.fileStore;
                ServiceComponent.checkInitialized(store);
                byte[] someFiles = store.compress(body);
                uploader.environment.getLogger().logger.info("Uploading data. size", someFiles.length);
                connection.setDoOutput(true);
                connection.addRequestProperty("Content-Encoding", "gzip");
                // Fixed-length mode needs the exact byte count, so it uses the compressed size
                // rather than the raw body length.
                connection.setFixedLengthStreamingMode(someFiles.length);
                connection.connect();
                stream = connection.getOutputStream();
                stream.write(someFiles);
                stream.close();
                // Setting the reference to null marks the stream as closed, so the cleanup below
                // does not close it again.
                stream = null;
            }
            code = connection.getResponseCode();
            responseHeaders = connection.getHeaderFields();
            InputStream is = null;
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            // For statuses of 400 and above, getInputStream throws IOException, so the callback
            // gets the status code and the exception but no body.
            try {
                is = connection.getInputStream();
                byte[] buff = new byte[1024];
                while (true) {
                    int read = is.read(buff);
                    // read returns -1 at end of stream; 0 would also end the loop.
                    if (read > 0) {
                        buffer.write(buff, 0, read);
                    } else {
                        break;
                    }
                }
            } catch (Throwable th) {
                if (is != null) {
                    is.close();
                }
                throw th;
            }
            is.close();
            resBuff = buffer;
        } catch (IOException e) {
            exception = e;
        } catch (Throwable th2) {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e2) {
                    uploader.environment.getLogger().errors.error("Error closing HTTP compressed POST connection output stream. appId", LogSanitizer.sanitize(appId), e2);
                }
            }
            if (connection != null) {
                connection.disconnect();
            }
            uploader.environment.getTaskFactory().dispatch(new CallbackDispatcher3(appId, listener, code, null, null, responseHeaders));
            throw th2;
        }
        if (stream != null) {
            try {
                stream.close();
            } catch (IOException e22) {
                uploader.environment.getLogger().errors.error("Error closing HTTP compressed POST connection output stream. appId", LogSanitizer.sanitize(appId), e22);
            }
        }
        if (connection != null) {
            connection.disconnect();
        }
        // resBuff is set only after the body is fully read, so the listener gets either a body or
        // an exception, never both.
        uploader.environment.getTaskFactory().dispatch(new CallbackDispatcher3(appId, listener, code, exception, resBuff != null ? resBuff.toByteArray() : null, responseHeaders));
    }
}
