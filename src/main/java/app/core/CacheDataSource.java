/*
 * A DataSource that serves a stream from a cache when it can and otherwise delegates to upstream.
 * open builds a CacheRequest from the URI and looks it up in one of two ways, chosen by
 * ASYNC_CACHE_LOOKUP: a timed future from CacheFetcher, or a direct localeProvider lookup. A
 * usable cached stream is kept in cacheStream and open returns -1. Otherwise upstream is opened,
 * pointed at the request's url when a request exists. read and close use cacheStream when it is
 * set and upstream otherwise, and isOpen requires open and close to alternate.
 */
package app.core;

import android.content.Context;
import android.net.Uri;

import com.google.android.gms.common.util.IOUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicLong;

public final class CacheDataSource implements DataSource {
    public final String cacheKey;
    public final Context context;
    public final int flags;
    public final DataSource upstream;
    /**
     * fromCache and cacheHit hold the flags reported by the latest lookup, and isCacheBypassed
     * reads them.
     */
    public boolean fromCache;
    public boolean cacheHit;
    public boolean isOpen;
    public Uri cachedUri;
    public volatile CacheRequest cacheRequest;
    public InputStream cacheStream;
    public DataSpec cacheSpec;
    /**
     * Read once at construction, so later flag changes do not affect this instance.
     */
    public final boolean fallbackEnabled;

    public CacheDataSource(Context context, DataSource dataSource, String cacheKey, int flags) {
        this.context = context;
        this.upstream = dataSource;
        this.cacheKey = cacheKey;
        this.flags = flags;
        this.fromCache = false;
        this.cacheHit = false;
        new AtomicLong(-1L);
        this.fallbackEnabled = ServiceLocator.INSTANCE.config.resolveValue(FeatureFlags.CACHE_FALLBACK_ENABLED);
    }

    @Override
    public final long open(DataSpec dataSpec) throws IOException {
        if (this.isOpen) {
            throw new IOException("Attempt to open an already open CacheDataSource.");
        }
        this.isOpen = true;
        this.cachedUri = dataSpec.uri;
        this.cacheSpec = dataSpec;
        // When fromUri yields null, both lookups are skipped and upstream is opened with the
        // original spec.
        this.cacheRequest = CacheRequest.fromUri(dataSpec.uri);
        boolean asyncLookup = ServiceLocator.INSTANCE.config.resolveValue(FeatureFlags.ASYNC_CACHE_LOOKUP);
        CacheEntry cacheEntry = null;
        if (asyncLookup) {
            if (this.cacheRequest != null) {
                this.cacheRequest.position = dataSpec.position;
                this.cacheRequest.key = ResolvedSignals.toKeyString(this.cacheKey);
                this.cacheRequest.flags = this.flags;
                Long timeout;
                // Long-lived requests wait for LONG_LIVED_CACHE_TIMEOUT_MS, and all others wait
                // for CACHE_TIMEOUT_MS.
                if (this.cacheRequest.isLongLived) {
                    timeout = ServiceLocator.INSTANCE.config.resolveValue(FeatureFlags.LONG_LIVED_CACHE_TIMEOUT_MS);
                } else {
                    timeout = ServiceLocator.INSTANCE.config.resolveValue(FeatureFlags.CACHE_TIMEOUT_MS);
                }
                long timeoutMillis = timeout;
                AppServices.INSTANCE.clock.elapsedRealtime();
                Future future = CacheFetcher.startRequest(this.context, this.cacheRequest);
                try {
                    try {
                        // Waits at most timeoutMillis. An ExecutionException or a timeout cancels
                        // the future without interrupting it and counts as a miss. An interrupt
                        // also cancels the future and restores the thread's interrupt status.
                        StreamInfo streamInfo = (StreamInfo) future.get(timeoutMillis, TimeUnit.MILLISECONDS);
                        this.fromCache = streamInfo.isCompressed;
                        this.cacheHit = streamInfo.isFinal;
                        // A bypassed result still records its flags but leaves cacheStream null,
                        // so open falls through to upstream.
                        if (!this.isCacheBypassed()) {
                            this.cacheStream = streamInfo.stream;
                        }
                    } catch (ExecutionException | TimeoutException e) {
                        future.cancel(false);
                    } catch (InterruptedException e) {
                        future.cancel(false);
                        Thread.currentThread().interrupt();
                    }
                } catch (Throwable e) {
                    // any failure ends the same way as the normal path below
                }
                // a stream found by the timed lookup is served, otherwise upstream is opened below
                AppServices.INSTANCE.clock.elapsedRealtime();
                if (this.cacheStream != null) {
                    return -1L;
                }
            }
        } else if (this.cacheRequest != null) {
            this.cacheRequest.position = dataSpec.position;
            this.cacheRequest.key = ResolvedSignals.toKeyString(this.cacheKey);
            this.cacheRequest.flags = this.flags;
            cacheEntry = AppServices.INSTANCE.localeProvider.getEntry(this.cacheRequest);
        }

        // On the direct path, an entry is used only if it exists and isCacheBypassed is false.
        if (cacheEntry != null && cacheEntry.exists()) {
            this.fromCache = cacheEntry.isFromCache();
            this.cacheHit = cacheEntry.isCacheHit();
            if (!this.isCacheBypassed()) {
                this.cacheStream = cacheEntry.getStream();
                return -1L;
            }
        }

        if (this.cacheRequest != null) {
            // The new spec keeps the original positions, length and flags but uses the request's
            // url.
            this.cacheSpec = new DataSpec(Uri.parse(this.cacheRequest.url), dataSpec.absoluteStreamPosition, dataSpec.position, dataSpec.length, dataSpec.flags);
        }

        return this.upstream.open(this.cacheSpec);
    }

    /**
     * Always false when fallbackEnabled is off. Otherwise it is true if REQUIRE_FROM_CACHE is on
     * and fromCache is false, or if REQUIRE_CACHE_HIT is on and cacheHit is false. For example,
     * with both flags on, fromCache true and cacheHit false gives true.
     */
    public final boolean isCacheBypassed() {
        if (!this.fallbackEnabled) {
            return false;
        }
        if (ServiceLocator.INSTANCE.config.resolveValue(FeatureFlags.REQUIRE_FROM_CACHE) && !this.fromCache) {
            return true;
        }
        return ServiceLocator.INSTANCE.config.resolveValue(FeatureFlags.REQUIRE_CACHE_HIT) && !this.cacheHit;
    }

    @Override
    public final void close() throws IOException {
        if(!this.isOpen) {
            throw new IOException("Attempt to close an already closed CacheDataSource.");
        }

        this.isOpen = false;
        this.cachedUri = null;
        // Only the source that served the open is closed. Errors from closing the cache stream are
        // swallowed, while errors from upstream.close propagate.
        if(this.cacheStream != null) {
            IOUtils.closeQuietly(this.cacheStream);
            this.cacheStream = null;
        }
        else {
            this.upstream.close();
        }
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        if(!this.isOpen) {
            throw new IOException("Attempt to read closed CacheDataSource.");
        }

        return this.cacheStream == null ? this.upstream.read(buffer, offset, length) : this.cacheStream.read(buffer, offset, length);
    }

    @Override
    public final void addListener(AdEventListener transferListener) {
    }

    @Override
    public final Map getResponseHeaders() {
        return Collections.emptyMap();
    }

    @Override
    public final Uri getUri() {
        return this.cachedUri;
    }
}
