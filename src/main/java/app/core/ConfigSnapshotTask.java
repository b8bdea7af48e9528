/*
 * Builds a ConfigStateSignal from the provider's config owner: the cached JSON, the enabled flag,
 * current viewability, and whether a fetch is pending. The owner is read under its monitor in two
 * separate synchronized blocks, so the JSON and the flag can come from different moments.
 */
package app.core;

import java.util.concurrent.Callable;

public final class ConfigSnapshotTask implements Callable {
    public final ExecutorConfigProvider source;

    public ConfigSnapshotTask(ExecutorConfigProvider source) {
        this.source = source;
    }

    @Override
    public final Object call() {
        boolean attributionSuccessState;
        boolean z = false;
        ConfigOwner owner = source.config;
        String freshJson;
        synchronized (owner) {
            // The cache is consulted only when the snapshot flag is on and the owner is active;
            // otherwise the JSON is empty.
            if ((Boolean) Config2.instance.flagReader.read(FlagRegistry.SNAPSHOT_CACHE_FLAG) && owner.isActive()) {
                // Cached JSON past its expiry is dropped and reported as empty.
                if (owner.expirySeconds < ServiceLocator.INSTANCE.clock.currentTimeMillis() / 1000L) {
                    owner.cachedJson = "{}";
                    // Long.MAX_VALUE keeps the reset placeholder from expiring again on later
                    // calls. For example, expirySeconds 100 with a clock at 101000 ms gives 101 >
                    // 100, so the entry is expired.
                    owner.expirySeconds = Long.MAX_VALUE;
                    freshJson = "";
                } else {
                    // The placeholder "{}" is reported as an empty string.
                    freshJson = owner.cachedJson.equals("{}") ? "" : owner.cachedJson;
                }
            } else {
                freshJson = "";
            }
        }

        ConfigOwner ut = source.config;
        synchronized (ut) {
            attributionSuccessState = ut.enabled;
        }
        boolean viewVisible = ServiceLocator.INSTANCE.viewabilityTracker.isViewable();
        if (source.config.pendingFetch != null) {
            z = true;
        }
        return new ConfigStateSignal(freshJson, attributionSuccessState, viewVisible, z);
    }
}
