/*
 * Serves bytes for a DataSpec either from a cache service's stream or from a wrapped upstream
 * DataSource, choosing once per open. open() builds a CacheRequest from the URI and, depending on
 * a flag, either waits a bounded time on an asynchronous bind or does a synchronous lookup. If a
 * usable answer arrives and shouldUseCache() returns false, it keeps the answer's stream and
 * reports length -1; otherwise it opens upstream, rewriting the URI to the request's url when a
 * request exists. read() and close() then route on whether cacheStream is non-null. Calls must run
 * open, reads, close in turn, since the opened flag rejects a second open and any read or close
 * while closed.
 */
package app.core;

import android.content.Context;
import android.net.Uri;

import com.google.android.gms.common.util.IOUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicLong;

public final class GcacheDataSource extends ListenerSupport {
    // The cache flags this source reads (Mobile Ads SDK names); all default to the upstream-only behaviour.
    static final Flag<Boolean> GCACHE_CACHE_ENABLED = Flag.ofBoolean(1, "gads:cache:read_only_enabled", false);
    static final Flag<Boolean> GCACHE_ASYNC_CONNECT_ENABLED = Flag.ofBoolean(1, "gads:cache:async_connect_enabled", false);
    /**
     * Upper bound in milliseconds on the asynchronous bind wait: with the defaults, a request
     * marked local waits 50 ms and any other waits 500 ms.
     */
    static final Flag<Long> GCACHE_LOCAL_PROXY_CONNECT_TIMEOUT_MS = Flag.ofLong("gads:cache:local_proxy_connect_timeout_ms", 50L);
    static final Flag<Long> GCACHE_REMOTE_PROXY_CONNECT_TIMEOUT_MS = Flag.ofLong("gads:cache:remote_proxy_connect_timeout_ms", 500L);
    static final Flag<Boolean> GCACHE_USE_CACHE_FOR_PARTIAL_ENABLED = Flag.ofBoolean(1, "gads:cache:use_cache_for_partial_enabled", false);
    static final Flag<Boolean> GCACHE_USE_CACHE_FOR_LOCAL_ENABLED = Flag.ofBoolean(1, "gads:cache:use_cache_for_local_enabled", false);
    public final DataSource upstreamSource;
    public final CacheEventCallback eventListener;
    public final String cacheKey;
    public final Context context;
    public final int cachePolicy;
    /**
     * These four values are copied from the cache answer in open() and are not reset there, so
     * they keep the last answer's values when none arrives.
     */
    public boolean fromCache;
    public boolean cacheConnected;
    public boolean isPartial;
    public boolean isLocal;
    public long contentLength;
    public final AtomicLong lastOffset;
    public CallbackFuture cacheResponse;
    public boolean opened;
    public Uri dataUri;
    /**
     * Non-null only after open() chose the cache; read() and close() branch on it, and close()
     * clears it.
     */
    public InputStream cacheStream;
    /**
     * Read once at construction, so a later flag change affects only new instances.
     */
    public final boolean cacheEnabled;
    /**
     * Rebuilt on every open; when forUri yields null, both cache paths are skipped and upstream
     * gets the caller's spec unchanged.
     */
    public volatile CacheRequest cacheRequest;
    public GcacheDataSource(Context context, DataSource upstreamSource, String cacheKey, int cachePolicy, AdEventListener eventListener, CacheEventCallback cacheEventCallback) {
        super(false);
        this.context = context;
        this.upstreamSource = upstreamSource;
        // The field holds the cache callback used for connect-time reports, while the ad event
        // listener parameter is registered through addListener below.
        this.eventListener = (cacheEventCallback);
        this.cacheKey = cacheKey;
        this.cachePolicy = cachePolicy;
        this.fromCache = false;
        this.cacheConnected = false;
        this.isPartial = false;
        this.isLocal = false;
        this.contentLength = 0L;
        this.lastOffset = new AtomicLong(-1L);
        this.cacheResponse = null;

        this.cacheEnabled = (((Boolean) Config2.instance.flags.get(GCACHE_CACHE_ENABLED)));
        addListener(eventListener);
    }

    @Override
    public final void close() throws IOException {
        if (!this.opened) {
            throw new IOException("Attempt to close an already closed GcacheDataSource.");
        }
        this.opened = false;
        this.dataUri = null;
        // Computed before the stream is cleared below; it is the same condition read() uses for
        // progress, so finish is reported in the same cases.
        boolean notifyFinished = (!this.cacheEnabled) || (this.cacheStream != null);
        if (this.cacheStream != null)
        {
            // Errors while closing the cache stream are swallowed, whereas an upstream close may
            // throw, which skips notifyFinished with opened already false.
            IOUtils.closeQuietly(this.cacheStream);
            this.cacheStream = null;
        }
        else
        {
            this.upstreamSource.close();
        }
        if (notifyFinished) {
            notifyFinished();
        }
    }

    @Override
    public final Uri getUri() {
        return this.dataUri;
    }

    @Override
    public final long open(DataSpec dataSpec) throws IOException {
        DataSpec upstreamDataSpec;
        if (this.opened) {
            throw new IOException("Attempt to open an already open GcacheDataSource.");
        }
        // Set before any work, so if a later step throws, another open() keeps failing until
        // close() is called.
        this.opened = true;
        this.dataUri = dataSpec.uri;
        if (!this.cacheEnabled) {
            // With cache reading disabled the state update happens here up front; with it enabled
            // it happens only once the cache stream is chosen.
            updateState(dataSpec);
        }
        this.cacheRequest = CacheRequest.forUri(dataSpec.uri);
        if (((Boolean) Config2.instance.flags.get(GCACHE_ASYNC_CONNECT_ENABLED))) {
            Future sf;
            if (this.cacheRequest != null)
            {
                this.cacheRequest.position = dataSpec.position;
                // Throws before any cache contact when the key is null or empty.
                this.cacheRequest.cacheKey = com.google.android.gms.common.internal.Preconditions.checkNotEmpty(this.cacheKey);
                this.cacheRequest.policy = this.cachePolicy;

                long hostLatencyThreshold = cacheRequest.local ?
                        ((Long) Config2.instance.flags.get(GCACHE_LOCAL_PROXY_CONNECT_TIMEOUT_MS)).longValue()
                        : ((Long) Config2.instance.flags.get(GCACHE_REMOTE_PROXY_CONNECT_TIMEOUT_MS)).longValue();
                // Elapsed-realtime clock, so the measured connect time is not affected by
                // wall-clock changes.
                long startTime = ServiceLocator.INSTANCE.clock.elapsedRealtime();
                sf = ServiceLocator.INSTANCE.versionInfo.bindService(context, cacheRequest);
                // Becomes true once the cache service answered in time.
                boolean connected = false;
                try {
                    StreamInfo si = (StreamInfo) sf.get(hostLatencyThreshold, TimeUnit.MILLISECONDS);
                    connected = true;
                    this.fromCache = si.isSeekable;
                    this.isPartial = si.isCompressed;
                    this.isLocal = si.isFinal;
                    this.contentLength = si.length;
                    // A false result keeps the cache stream; true falls through to upstream. With
                    // cache reading disabled shouldUseCache is false, so any answer that arrives
                    // in time is used.
                    if (!shouldUseCache()){
                        this.cacheStream = si.stream;
                        if (this.cacheEnabled) updateState(dataSpec);
                        // Length unknown: data is served from the cache stream.
                        return -1L;
                    }
                } catch (ExecutionException e) {
                    // A failed bind, a timeout or an interrupt cancels the pending bind and falls
                    // back to upstream without rethrowing.
                    sf.cancel(true);
                } catch (TimeoutException e) {
                    sf.cancel(true);
                } catch (InterruptedException e) {
                    sf.cancel(true);
                    // Restores the interrupt status that catching the exception cleared, so the
                    // calling thread can still see it.
                    Thread.currentThread().interrupt();
                } finally {
                    // The finally block also runs on the early return, so connect time is reported
                    // for both the cache and the fallback outcome.
                    long connectTime = ServiceLocator.INSTANCE.clock.elapsedRealtime() - startTime;
                    eventListener.handler.onConnectTime(connected, connectTime);
                    this.cacheConnected = connected;
                    AdLog.debug("Cache connection took " + connectTime + "ms");
                }

            }
        } else {
            CacheResponse cr = null;
            if (this.cacheRequest != null)
            {
                this.cacheRequest.position = dataSpec.position;
                this.cacheRequest.cacheKey = com.google.android.gms.common.internal.Preconditions.checkNotEmpty(this.cacheKey);
                this.cacheRequest.policy = this.cachePolicy;
                // Synchronous lookup with no timeout of its own, unlike the asynchronous path.
                cr = ServiceLocator.INSTANCE.localeProvider.lookup(cacheRequest);
            }

            // A null or invalid response goes straight to upstream, and cacheConnected is set only
            // for a valid one.
            if (cr != null && cr.isValid())
            {
                this.fromCache = cr.isSeekable();
                this.isPartial = cr.isCompressed();
                this.isLocal = cr.isFinal();
                this.contentLength = cr.getLength();
                this.cacheConnected = true;
                if (!shouldUseCache())
                {
                    this.cacheStream = cr.getStream();
                    if (this.cacheEnabled) updateState(dataSpec);
                    return -1L;
                }
            }
        }
        // Reached only when the cache stream was not taken, so this clears any true value set
        // above.
        this.cacheConnected = false;
        if (this.cacheRequest != null)
        {
            // Upstream is pointed at the request's url but keeps the caller's positions, length
            // and flags.
            upstreamDataSpec = new DataSpec(Uri.parse(this.cacheRequest.url), dataSpec.absoluteStreamPosition, dataSpec.position, dataSpec.length, dataSpec.flags);
        }
        else
        {
            upstreamDataSpec = dataSpec;
        }
        return this.upstreamSource.open(upstreamDataSpec);
    }

    /**
     * True only when cache reading is enabled and either the partial flag is on with a non-partial
     * answer or the local flag is on with a non-local answer. Example: enabled, partial flag on,
     * isPartial false gives true, so open() goes upstream.
     */
    public final boolean shouldUseCache()
    {
        boolean result = false;
        if (!this.cacheEnabled)
        {
            result = false;
        }
        else if ((((Boolean) Config2.instance.flags.get(GCACHE_USE_CACHE_FOR_PARTIAL_ENABLED))
        ) && (!this.isPartial))
        {
            result = true;
        }
        else if ((((Boolean) Config2.instance.flags.get(GCACHE_USE_CACHE_FOR_LOCAL_ENABLED))) && (!this.isLocal))
        {
            result = true;
        }
        return result;
    }

    @Override
    public final int read(byte[] buffer, int offset, int readLength) throws IOException {
        if (!this.opened) {
            throw new IOException("Attempt to read closed GcacheDataSource.");
        }
        int bytesRead;
        // Routes by the source open() chose; the opened check above comes first, so reads after
        // close fail.
        if (this.cacheStream != null)
        {
            bytesRead = this.cacheStream.read(buffer, offset, readLength);
        }
        else
        {
            bytesRead = this.upstreamSource.read(buffer, offset, readLength);
        }
        // Progress is reported under the same condition close() uses, so upstream reads with cache
        // reading enabled are not counted here.
        if ((!this.cacheEnabled) || (this.cacheStream != null)) notifyProgress(bytesRead);
        return bytesRead;
    }
}
