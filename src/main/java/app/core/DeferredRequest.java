/*
 * Defers building a data source until getTask is called, then creates an HttpTask from the stored
 * URL and the source's connect and read timeouts. The source is attached as a transfer listener
 * only when hasFallback is set.
 */
package app.core;

public final class DeferredRequest implements TaskProvider4 {
    public final VideoStreamSource source;
    public final String url;
    public final boolean hasFallback;

    @Override
    public final DataSource getTask() {
        VideoStreamSource source = this.source;
        String url = this.url;
        boolean hasFallback = this.hasFallback;
        // A null source ends here with a NullPointerException, before any object is built.
        if (source == null) {
            throw null;
        }
        RequestProperties headers = new RequestProperties();
        VideoStreamSource listener;
        // With hasFallback false no listener is registered, so the source receives no callbacks
        // from this transfer.
        if (!hasFallback) {
            listener = null;
        } else {
            listener = source;
        }
        TimeoutConfig timeouts = source.timeouts;
        int connectTimeout = timeouts.connectTimeout;
        int readTimeout = timeouts.readTimeout;
        // Each call builds a fresh task with empty request headers, so repeated calls never share
        // a connection object.
        TransferDataSource dataSource = new HttpTask(url, connectTimeout, readTimeout, true, headers);
        if (listener != null) {
            dataSource.addListener(listener);
        }
        return dataSource;
    }

    public DeferredRequest(final VideoStreamSource source, String url, boolean hasFallback) {
        this.source = source;
        this.url = url;
        this.hasFallback = hasFallback;
    }

}
