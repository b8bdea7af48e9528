/*
 * Records timing and counts for one ad request by routing lifecycle callbacks into a single shared
 * RequestId. Each handler that does work locks the RequestId first, then the SignalCollector, then
 * its LoadCounters. Keeping that nested order lets threads see start, end and per-load times that
 * agree. A startTime of -1 marks a request that has not begun. onPacket sets startTime, and
 * onAdClicked, onLoadEnd and onPause act only after that. dispatch also waits for startTime before
 * recording its end time. Changes that alter timing queue the RequestId on the collector through
 * addPendingSignal. Several interface callbacks are left empty.
 */
package app.core;

import com.google.android.gms.common.util.Clock;

public final class AdLoadTracker implements ConfigTask, AdClickListener, Listener, Dispatchable2, AdEventListener2, ViewCallbacks {
    /**
     * Only onPacket reads this clock for the start time; the other handlers read clocks reached
     * through the RequestId.
     */
    public final Clock clock;
    public final RequestId state;

    public AdLoadTracker(Clock clock, RequestId requestId) {
        this.clock = clock;
        this.state = requestId;
    }

    @Override
    public final void dispatch() {
        RequestId requestId = this.state;
        synchronized (requestId.lock) {
            // The end time is set only once, and only after the request has started. A second
            // dispatch keeps the first end time. totalCount still rises on every call, started or
            // not.
            if (requestId.startTime != -1 && requestId.endTime == -1) {
                requestId.endTime = requestId.clock.elapsedRealtime();
                requestId.collector.addPendingSignal(requestId);
            }
            SignalCollector collector = requestId.collector;
            synchronized (collector.lock) {
                LoadCounters counters = collector.counters;
                synchronized (counters.lock) {
                    counters.totalCount++;
                }
            }
        }
    }

    @Override
    public final void onAdClicked() {
        RequestId requestId = this.state;
        synchronized (requestId.lock) {
            // Each click after start opens a new LoadEntry with its own start time, appended so
            // onLoadEnd can close the newest one. Clicks before start are ignored, including the
            // click counter.
            if (requestId.startTime != -1) {
                LoadEntry loadEntry = new LoadEntry(requestId);
                loadEntry.startTime = loadEntry.owner.clock.elapsedRealtime();
                requestId.loads.add(loadEntry);
                requestId.count++;
                SignalCollector collector = requestId.collector;
                synchronized (collector.lock) {
                    LoadCounters counters = collector.counters;
                    synchronized (counters.lock) {
                        counters.clickCount++;
                    }
                }
                requestId.collector.addPendingSignal(requestId);
            }
        }
    }

    @Override
    public final void onUpdate(ListMessage listMessage) {
        RequestId requestId = this.state;
        synchronized (requestId.lock) {
            SignalCollector collector = requestId.collector;
            synchronized (collector.lock) {
                // onUpdate and onStart adjust counters identically and do not check whether the
                // request has started.
                collector.counters.decrementCounts();
            }
        }
    }

    @Override
    public final void onStart(ListMessage listMessage) {
        RequestId requestId = this.state;
        synchronized (requestId.lock) {
            SignalCollector collector = requestId.collector;
            synchronized (collector.lock) {
                collector.counters.decrementCounts();
            }
        }
    }

    @Override
    public final void onFinish(ListMessage listMessage) {
    }

    @Override
    public final void onDestroy() {
    }

    @Override
    public final void onLoadEnd() {
        RequestId requestId = this.state;
        synchronized (requestId.lock) {
            // Only the latest LoadEntry is closed, and only once. An empty list, an unstarted
            // request or an already-closed entry changes nothing and queues no signal.
            if (requestId.startTime != -1 && !requestId.loads.isEmpty()) {
                LoadEntry loadEntry = (LoadEntry) requestId.loads.getLast();
                if (loadEntry.endTime == -1) {
                    loadEntry.endTime = loadEntry.owner.clock.elapsedRealtime();
                    requestId.collector.addPendingSignal(requestId);
                }
            }
        }
    }

    @Override
    public final void onPause() {
        RequestId requestId = this.state;
        synchronized (requestId.lock) {
            if (requestId.startTime != -1) {
                // Overwritten on each pause after start, so it holds the most recent pause time.
                requestId.lastEventTime = requestId.clock.elapsedRealtime();
            }
        }
    }

    public final void recordEvent(AdRequestParcel2 adRequestParcel) {
        RequestId requestId = this.state;
        synchronized (requestId.lock) {
            // One timestamp, taken inside the lock, feeds both lastUpdate and the counters' event
            // record so the two agree.
            long elapsedRealtime = requestId.clock.elapsedRealtime();
            requestId.lastUpdate = elapsedRealtime;
            SignalCollector collector = requestId.collector;
            synchronized (collector.lock) {
                collector.counters.recordEvent(adRequestParcel, elapsedRealtime);
            }
        }
    }

    @Override
    public final void setMuted(boolean z) {
    }

    @Override
    public final void setVisible(boolean z) {
    }

    @Override
    public final void onAdReady() {
    }

    @Override
    public final void onAdStarted() {
    }

    @Override
    public final void onPacket(AdRequest2 adRequest2) {
        RequestId requestId = this.state;
        // The clock is read before locking. Each packet replaces the start time, so a later packet
        // restarts the request's timing.
        long elapsedRealtime = this.clock.elapsedRealtime();
        synchronized (requestId.lock) {
            requestId.startTime = elapsedRealtime;
            if (requestId.startTime != -1) {
                requestId.collector.addPendingSignal(requestId);
            }
        }
    }

    @Override
    public final void onAdPaused() {
    }

    @Override
    public final void onAdSkipped() {
    }

    @Override
    public final void onEvent(BinderInterface binderInterface, String str, String str2) {
    }

    @Override
    public final void onNewData(NonagonRequestParcel nonagonRequestParcel) {
    }
}
