package app.core;

import java.util.ArrayDeque;

/** Feeds queued requests one at a time into a {@link ChainedSignalLoader}. */
public final class RequestDispatcher {

    public final ServiceInfo2      serviceInfo2;
    public final DeferredCallback2 callback;
    public final ConfigHolder      config2;

    public final ArrayDeque        pending;
    /** The request currently being serviced, or null if idle. */
    public ChainedSignalLoader     currentRequest;
    public int retryCount = 1;

    public RequestDispatcher(ServiceInfo2 serviceInfo2,
                     DeferredCallback2 callback,
                     ConfigHolder config2) {
        this.serviceInfo2 = serviceInfo2;
        this.callback  = callback;
        this.config2 = config2;
        this.pending = new ArrayDeque();
        // Every call replaces the shared callback's handler, so that callback reports only to the
        // most recently constructed dispatcher.
        callback.callback = new DispatcherHolder(this);
    }

    public final synchronized boolean isIdle() {
        return currentRequest == null;
    }

    public final void drainQueue() {
        synchronized (this) {
            // With the gate flag on, an inactive state drops everything queued.
            if ((Boolean) FlagStore.instance.reader.get(Flags2.dispatchGate)) {
                StateSourceImpl source = (StateSourceImpl) ServiceLocator.INSTANCE.threadPools.current();
                if (!source.state().active) {
                    pending.clear();
                    return;
                }
            }
            // Only one request runs at a time; while one is active, queued entries wait until
            // drainQueue is called again.
            if (!isIdle()) return;

            // Skip requests without a key and requests whose key has reached
            // the registry's attempt limit; start the first one left.
            while (!pending.isEmpty()) {
                // The entry leaves the queue before it is checked, so a skipped request is
                // dropped, not put back.
                ClaimableSource next = (ClaimableSource) pending.pollFirst();
                if (next != null) {
                    if (next.key() == null) {
                        continue;
                    }
                    RequestKey key = next.key();
                    ConfigHolder7 registry = (ConfigHolder7) serviceInfo2;
                    boolean accepted;
                    // Count and limit are read under the registry's own lock, so they are
                    // consistent with code that updates entries under it.
                    synchronized (registry) {
                        RequestStats stats = (RequestStats) registry.entries.get(key);
                        accepted = true;
                        // A key with no stats entry has never been tried and is always accepted.
                        if (stats != null && stats.count() >= registry.settings.maxAttempts) {
                            accepted = false;
                        }
                    }
                    if (!accepted) {
                        continue;
                    }
                }
                currentRequest = new ChainedSignalLoader(
                        serviceInfo2, config2, next);
                // Exactly one loader is started, and then the method returns; the rest of the
                // queue stays for later calls.
                currentRequest.addListener(new RequestDoneCallback(this, next));
                return;
            }
        }
    }
}
