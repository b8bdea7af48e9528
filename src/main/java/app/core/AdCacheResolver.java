/*
 * Turns a cache lookup request into an already-completed future that holds a CacheHit. Under the
 * cache controller's monitor it finds the slot for the request's key, updates hit/absence stats,
 * and resets the slot's timing counters. When the slot holds a cached request, it attaches a
 * listener carrying a settings message built from the counters' values from before the reset. When
 * both the cached request and the incoming request exist, it then sends a cache-hit event through
 * the executor from the clock locator and attaches completion callbacks. A null holder throws
 * NullPointerException, and a null key yields a future of null.
 */
package app.core;

import java.util.concurrent.Executor;

/**
 * Both fields are set once by the constructor and read at the start of every apply call.
 */
public final class AdCacheResolver implements ThrowingFunction {
    public final AdCacheHolder cacheHolder;
    public final ServiceLocator2 clock;

    @Override
    public final CallbackFuture apply(Object input) {
        CallbackFuture future;
        AdCacheHolder holder = this.cacheHolder;
        ServiceLocator2 clock = this.clock;
        // The input must be a CacheKeyRequest, or the cast throws ClassCastException before any
        // state is touched.
        CacheKeyRequest cacheRequest = (CacheKeyRequest) input;
        // A null holder skips everything and reaches the final throw null, which raises
        // NullPointerException.
        if (holder != null) {
            CacheKey key = cacheRequest.key;
            NonagonRequestParcel nonagonRequest = cacheRequest.request;
            AdRequestMessage adRequest = null;
            if (key != null) {
                ConfigHolder7 cacheController = (ConfigHolder7) holder.cache;
                // Lookup, stats updates, counter reset and release all happen under the same
                // monitor, so another thread locking the controller sees them as one step.
                synchronized (cacheController) {
                    CacheSlot bucket = (CacheSlot) cacheController.entries.get(key);
                    if (bucket != null) {
                        adRequest = bucket.getRequest();
                        // The slot exists but holds no request: this counts as a miss, yet the
                        // timing counters below are still reset.
                        if (adRequest == null) {
                            cacheController.stats.misses++;
                        }
                        TimingState state = bucket.timing;
                        // The snapshot is copied before the reset, so the settings message reports
                        // the old values. Example: enabled=true and sequence=3 become false and 0
                        // in the slot, while the message still carries true and 3.
                        ConfigState snapshot = (ConfigState) state.counters.copy();
                        ConfigState config = state.counters;
                        config.enabled = false;
                        config.sequence = 0;
                        if (adRequest != null) {
                            ShapeBuilder mutableCopy = ListMessage.getDefaultInstance();
                            FlaggedBuilder store = CacheConfig.getDefaultInstance();
                            store.setHasValue();
                            EmptyMessage5 settings = (EmptyMessage5) SettingsInfo.DEFAULT_INSTANCE.newBuilder();
                            boolean enabled = snapshot.enabled;
                            settings.buildPartial();
                            SettingsInfo settings2 = (SettingsInfo) settings.message;
                            // The fields of the builder's message are written directly, each with
                            // its own presence bit in zzd: bit 1 for the enabled flag, bit 2 for
                            // the count.
                            settings2.zzd |= 1;
                            settings2.zze = enabled;
                            int count = snapshot.sequence;
                            settings.buildPartial();
                            SettingsInfo settings3 = (SettingsInfo) settings.message;
                            settings3.zzd |= 2;
                            settings3.zzf = count;
                            store.buildPartial();
                            CacheConfig.setSettings((CacheConfig) store.message, (SettingsInfo) settings.build());
                            mutableCopy.addShape(store);
                            ListMessage configPath = (ListMessage) mutableCopy.build();
                            // The listener goes onto the source of the cached request's header,
                            // carrying the one-item list built above.
                            adRequest.header.getSource().listeners.add(new SubscriptionBinder(configPath));
                        }
                        // release runs in both branches while the monitor is still held.
                        cacheController.release();
                    } else {
                        // A key with no slot at all counts as an absence, which is kept apart from
                        // the miss counted above.
                        cacheController.stats.absences++;
                        cacheController.release();
                    }
                }
            }
            // No key means no lookup was done, and the caller gets a completed future of null
            // rather than a CacheHit.
            if (key == null) {
                future = PendingFutures.immediateFuture(null);
            } else {
                // The event is sent only when both requests are present. Otherwise the code still
                // falls through to return a CacheHit, whose adRequest may be null.
                if (adRequest != null && nonagonRequest != null) {
                    Loader queue = clock.getExecutor();
                    EventType event = EventType.NOTIFY_CACHE_HIT;
                    AdEventTransport transport = queue.transport;
                    RequestBridge bridge = queue.bridge;
                    InputStreamConverter converter = InputStreamConverter.INSTANCE;
                    // The fetch built from the incoming request is handed to the transport
                    // together with the NOTIFY_CACHE_HIT event, and its tracked future is taken
                    // from the result.
                    TrackedFuture future2 = transport.send(event, bridge.fetch(nonagonRequest, new ConnectionRequestHandler(bridge), new AdsServiceProxy(bridge), converter)).getFuture();
                    VoidResultCallback voidResultCallback = new VoidResultCallback(queue);
                    Executor executor = queue.callbackExecutor;
                    // The same future gets two callbacks: the queue's own on its callback
                    // executor, then the holder's listener on the holder's executor.
                    future2.addListener(new FutureCallbackRunner(future2, voidResultCallback), executor);
                    ResultListener2 listener2 = holder.listener;
                    Executor executor2 = holder.listenerExecutor;
                    if (listener2 != null) {
                        future2.addListener(new FutureCallbackRunner(future2, listener2), executor2);
                    } else {
                        // With no holder listener the event has already been sent and the first
                        // callback attached before NullPointerException is thrown.
                        throw null;
                    }
                }
                future = PendingFutures.immediateFuture(new CacheHit(key, nonagonRequest, adRequest));
            }
            return future;
        }
        throw null;
    }

    public AdCacheResolver(AdCacheHolder cacheHolder, ServiceLocator2 clock) {
        this.cacheHolder = cacheHolder;
        this.clock = clock;
    }
}
