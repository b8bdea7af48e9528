package app.core;

import com.google.android.gms.common.util.VisibleForTesting;

import java.util.HashSet;

public final class SignalCollector implements AppStateListener {
    public final Object lock;
    @VisibleForTesting
    public final HashSet pendingSignals;
    @VisibleForTesting
    public final HashSet readySignals;
    public final SignalFlags flags;
    public boolean collecting;
    public final SignalStore clock;
    @VisibleForTesting
    public final SignalConfigState signalConfig;
    /** The counter request ids are taken from. */
    public final RequestCounter requestCounter = new RequestCounter();
    /** The counts of the loads and clicks its ad load timers report. */
    public final LoadCounters counters = new LoadCounters();
    /** Whether the app was switched to when the signals were asked for. */
    public boolean state;
    /** The last collection error and its code, once one was reported. */
    public String lastError;
    public int lastErrorCode;

    public SignalCollector(String str, SignalStore clock) {
        this.lock = new Object();
        this.pendingSignals = new HashSet();
        this.readySignals = new HashSet();
        this.collecting = false;
        this.signalConfig = new SignalConfigState(str, clock);
        this.clock = clock;
        this.flags = new SignalFlags();

    }

    public final void addPendingSignal(PendingSignal signal) {
        synchronized (this.lock) {
            this.pendingSignals.add(signal);
        }
    }

    @Override
    public final void onSignalsCollected(boolean success) {
        long now = ServiceLocator.INSTANCE.clock.currentTimeMillis();
        if (success) {
            long lastCollectedAt = now - clock.getLastCollectedTime();
            Flag cacheTtl = FeatureFlags.SIGNAL_CACHE_TTL;
            if (lastCollectedAt > (Long) Config2.instance.flagStore.get(cacheTtl)) {
                signalConfig.cachedValue = -1;
            } else {
                signalConfig.cachedValue = clock.getCachedValue();
            }
            collecting = true;
        } else {
            clock.setLastCollectedTime(now);
            clock.setCachedValue(signalConfig.cachedValue);
        }
    }

    /** Records that collecting failed, with a message and a code. */
    public final void reportError(String message, int code) {
        synchronized (this.lock) {
            this.lastError = message;
            this.lastErrorCode = code;
            this.collecting = false;
        }
    }
}
