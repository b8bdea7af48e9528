/*
 * Opens an HTTP or HTTPS connection to the URL held in a StringHolder2, following redirects by
 * hand, and keeps the final connection so close() can disconnect it. The constructor starts both
 * timeouts at default suppliers, and openConnection replaces them with the values it is given.
 * Each hop opens a connection, applies the timeouts, reports it to a ConnectionTracker before and
 * after reading the status, and either follows a 3xx Location or returns the connection.
 */
package app.core;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

public final class HttpFetcher extends CloseableSource {
    public HttpURLConnection connection;
    public ValueSupplier4<Integer> connectTimeout;
    public ValueSupplier4<Integer> readTimeout;
    public StringHolder2 request;

    public HttpFetcher() {
        super();
        this.connectTimeout = NegativeOneSupplier.INSTANCE;
        this.readTimeout = MinusOneValue.instance;
        this.request = null;
    }

    @Override
    public void close() {
        // Only the last returned connection is stored, so only that one is disconnected; before
        // openConnection succeeds this does nothing.
        HttpURLConnection conn = this.connection;
        if (conn != null) {
            conn.disconnect();
        }
    }

    public HttpURLConnection openConnection(StringHolder2 request, int connectTimeoutMs, int readTimeoutMs) throws IOException {
        this.connectTimeout = () -> connectTimeoutMs;
        this.readTimeout = () -> readTimeoutMs;
        this.request = request;

        connectTimeout.get().intValue();
        readTimeout.get().intValue();

        StringHolder2 req = this.request;
        // A null request ends the call with a NullPointerException before any network work.
        if (req == null) { throw null; }
        String urlString = req.value;

        HttpClientFactory httpClientFactory = ServiceLocator.INSTANCE.httpClientFactory;
        Flag flag = FeatureFlags.TIMEOUT_FLAG;
        int timeout = (Integer) Config2.store.cache.resolve(flag);


        int maxRedirects = 20;
        int redirectCount = 0;
        URL url = new URL(urlString);

        // redirectCount rises before the check, so requests 1 to 20 are sent and a 21st pass
        // throws; a chain must reach a non-3xx reply within 20 requests.
        while (true) {
            redirectCount++;
            if (redirectCount <= maxRedirects) {
                URLConnection urlConn = url.openConnection();
                urlConn.setConnectTimeout(connectTimeoutMs);
                urlConn.setReadTimeout(readTimeoutMs);

                // Rejects URLs whose connection is not HTTP, such as file URLs, before any request
                // is made.
                if (!(urlConn instanceof HttpURLConnection)) { throw new IOException("Invalid protocol."); }

                HttpURLConnection conn = (HttpURLConnection) urlConn;
                ConnectionTracker connectionTracker = new ConnectionTracker(null);
                connectionTracker.start(conn, null);

                // Must be set before getResponseCode, or the platform would follow redirects
                // itself and skip the counting and scheme checks below.
                conn.setInstanceFollowRedirects(false);
                int responseCode = conn.getResponseCode();

                connectionTracker.finish(conn, responseCode);

                // Integer division sends every code from 300 to 399 here, for example 302 / 100 =
                // 3.
                if (responseCode / 100 == 3) {
                    String location = conn.getHeaderField("Location");
                    if (location == null) { throw new IOException("Missing Location header in redirect"); }

                    url = new URL(url, location);
                    String protocol = url.getProtocol();
                    if (protocol == null) { throw new IOException("Protocol is null"); }

                    if (!protocol.equals("http") && !protocol.equals("https")) { throw new IOException("Unsupported scheme: ".concat(protocol)); }

                    Logger5.log("Redirecting to ".concat(location));
                    // The redirect reply is dropped before the next hop so its socket is released.
                    conn.disconnect();
                } else {
                    this.connection = conn;
                    return conn;
                }
            } else {
                throw new IOException("Too many redirects (" + maxRedirects + ")");
            }
        }
    }
}
