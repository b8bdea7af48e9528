/*
 * Looks up a cache entry for a request and completes the callback with either a StreamInfo over
 * the entry's contents or an exception. The client decides whether to look up by key or plainly.
 * Missing contents, an empty stream, or an IOException or RemoteException each set an exception on
 * the callback and disconnect the cache's connector. The success path does not disconnect; it
 * passes the cache object into the returned stream.
 */
package app.core;

import android.os.RemoteException;

import java.io.IOException;
import java.io.PushbackInputStream;

public final class CacheEntryOpener implements Runnable {
    public final GmsConnectionCallbacks cache;
    public final CacheClient cacheClient;
    public final CacheRequest request;
    public final SettableFutureWrapper callback;

    public CacheEntryOpener(GmsConnectionCallbacks cache, CacheClient cacheClient, CacheRequest request, SettableFutureWrapper callback) {
        this.cache = cache;
        this.cacheClient = cacheClient;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public final void run() {
        final GmsConnectionCallbacks cache = this.cache;
        final CacheClient cacheClient = this.cacheClient;
        final CacheRequest request = this.request;
        final SettableFutureWrapper callback = this.callback;
        try {
            final CacheServiceProxy service = cacheClient.getService();
            // The client's useKey flag alone chooses which of the service's two lookup calls is
            // made with the same request.
            final CacheEntry4 cacheEntry4 = (cacheClient.useKey())
                    ? service.lookupEntryByKey(request)
                    : service.lookupEntry(request);
            if (!cacheEntry4.hasContents()) {
                callback.setException(new RuntimeException("No entry contents."));
                // Every failure path disconnects before returning.
                ServiceConnector.disconnect(cache.connector);
                return;
            }
            final PushbackInputStream stream = new ResourceClosingInputStream(cache, cacheEntry4.getContents());
            // Peek one byte to make sure the stream is readable
            final int read = stream.read();
            if (read != -1) {
                // Pushing the peeked byte back lets the consumer read the contents from the very
                // first byte, which is why a PushbackInputStream is needed.
                stream.unread(read);
                boolean compressed = cacheEntry4.isCompressed();
                boolean seekable = cacheEntry4.isSeekable();
                long length = cacheEntry4.getLength();
                boolean isFinal = cacheEntry4.isFinal();
                callback.setValue(new StreamInfo(stream, compressed, seekable, length, isFinal));
                return;
            }
            // A stream that returns -1 at once is empty. The catch below handles it like any other
            // IOException: it sets the exception and disconnects.
            throw new IOException("Unable to read from cache.");
        } catch (IOException | RemoteException e) {
            DebugLog.warn("Unable to obtain a cache service instance.", e);
            callback.setException(e);
            ServiceConnector.disconnect(cache.connector);
        }
    }
}
