/*
 * Caches loaded ad objects for one channel config in a concurrent queue and turns each load result
 * into cache, weight and retry updates. A subclass's fetchAd starts a load, and onItemLoaded then
 * receives the result. On success it queues the item and notifies the listener; on an exception it
 * may lower the config key's weight and report a failure. maxRetries and retryCount are shared
 * across those calls and decide when failures are reported and when the loading flag is cleared.
 * cacheSize drops expired entries before counting.
 */
package app.core;

import static app.core.Preconditions3.areEqual;
import static app.core.Preconditions3.checkNotNull;
import static app.core.Preconditions3.checkNotNullValue;

import android.content.Context;
import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Iterator;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * <p>
 * A generic ad cache pool
 * implemented with a {@link ConcurrentLinkedQueue}
 */
public abstract class AdPool<T extends ActivityLifecycleListener> {
    /**
     * onAdFailed's default only null-checks its arguments, so a subclass overrides it to react to
     * failures; onAdAdded must always be implemented.
     */
    public abstract static class AdChannelListener {

        public void onAdFailed(@NonNull AdPool<?> channel, @NonNull AdError4 adError) {
            checkNotNull(channel, "channel");
            checkNotNull(adError, "adError");
        }

        public abstract void onAdAdded(@NonNull AdPool<?> channel);
    }

    /**
     * Both flags are volatile so other threads see them; onItemLoaded clears loading once
     * retryCount reaches maxRetries.
     */
    public volatile boolean loading;
    public volatile boolean timedOut;

    public long timeoutMs;

    @NonNull
    public final Context context;

    @NonNull
    public final AdFormat adType;

    @NonNull
    public final AdChannelType platform;

    @NonNull
    public final ChannelConfig channelConfig;

    @Nullable
    public AdChannelListener listener;

    @NonNull
    public final ConcurrentLinkedQueue<T> cache;

    @NonNull
    public final AtomicInteger retryCount;

    @NonNull
    public final String label;

    public volatile int maxRetries;

    public AdPool(@NonNull Context context,
           @NonNull ChannelConfig adChannelConfig,
           long timeoutMs,
           int poolSize,
           @NonNull AdChannelType adPlatform,
           @NonNull AdFormat adType) {
        checkNotNull(context, "context");
        checkNotNull(adChannelConfig, "adChannelConfig");
        checkNotNull(adPlatform, "adPlatform");
        checkNotNull(adType, "adType");

        this.context = context;

        channelConfig = adChannelConfig;
        this.timeoutMs = timeoutMs;
        this.cacheLimit = poolSize;
        platform = adPlatform;
        this.adType = adType;

        // For example, a subclass FooPool with config name "main" gets the label "FooPool@main".
        label = getClass().getSimpleName() + "@" + adChannelConfig.name;
        retryCount = new AtomicInteger(0);
        cache = new ConcurrentLinkedQueue<>();

    }

    /**
     * Expired entries are removed through the iterator, which ConcurrentLinkedQueue allows while
     * other threads add, and the count that remains is returned.
     */
    public final int cacheSize() {
        Iterator<?> it = cache.iterator();

        //noinspection ConstantConditions
        checkNotNullValue(it, "adCachePool.iterator()");

        while (it.hasNext()) {
            ActivityLifecycleListener adCache = (ActivityLifecycleListener) it.next();
            if (adCache.isExpired()) {
                it.remove();
            }
        }

        return cache.size();
    }

    public final int cacheLimit;

    public final void onItemLoaded(Object object) {
        try {
            // lets the PlayerException catch below compile
            if (false) {
                throw (PlayerException) null;
            }
            DeviceInfoUtils.throwOnFailure(object);

            T ad = (T) object;

            cache.add(ad);

            if (listener != null) listener.onAdAdded(this);

            final AdKey adKey = channelConfig.adKey;
            // Example: a weight of 2.0 with a step weight of 0.5 becomes 2.5 after each successful
            // load.
            adKey.weight += adKey.step.weight;

        } catch (final PlayerException ignored) {
        } catch (Exception e) {
            if (e instanceof AdErrorException) {

                final AdKey adKey = channelConfig.adKey;
                final AdError4 adError = ((AdErrorException) e).adError;

                if (areEqual(adError, AdError4.NETWORK_ERROR)
                        && platform == AdChannelType.FB) {
                    SystemClock.elapsedRealtime();
                }

                // Network errors and too-frequent reloads leave the weight unchanged; any other
                // error subtracts 1 and clamps at zero, so 0.4 becomes 0 rather than -0.6.
                if (!areEqual(adError, AdError4.NETWORK_ERROR)
                        && !areEqual(adError, AdError4.RELOADED_TOO_FREQUENTLY)) {
                    adKey.weight -= 1;
                    if (adKey.weight < 0.0F) {
                        adKey.weight = 0.0F;
                    }
                }

                // Failures reach the listener only while retries remain, and this is checked
                // before the counter is incremented below; with maxRetries 0 nothing is reported.
                if (maxRetries > 0 && retryCount.get() < maxRetries) {
                    if (listener != null) {
                        listener.onAdFailed(this, adError);
                    }
                }
            } else {
                if (maxRetries > 0 && retryCount.get() < maxRetries) {
                    if (listener != null) {
                        final String message = e.getMessage();
                        listener.onAdFailed(this, AdError4.FACTORY.create(message == null ? "" : message));
                    }
                }
            }
        }

        if (maxRetries > 0 && retryCount.get() < maxRetries) {
            retryCount.incrementAndGet();
        }

        // Example with maxRetries 3: three results raise retryCount to 1, 2 and 3, and the third
        // resets loading, maxRetries and retryCount. With maxRetries 0 the count stays 0, so this
        // test is true on every call and loading is cleared each time.
        if (retryCount.get() == maxRetries) {
            loading = false;
            maxRetries = 0;
            retryCount.set(0);
        }
    }

    public abstract void fetchAd();
}
