/*
 * Wraps one child media source and reports a placeholder timeline until the child delivers its
 * real one. A period requested before then is held as pendingRequest, and createPeriod can start
 * child preparation on demand. When onChildSourceInfoRefreshed arrives, the placeholder period uid
 * is swapped for the real one, the pending seek is clamped to the period and the new timeline is
 * published. resolvePeriodId maps the real uid back to the placeholder, and releaseSourceInternal
 * resets only the prepared and started flags.
 */
package app.core;

import android.util.Pair;

import org.checkerframework.checker.nullness.qual.RequiresNonNull;

public final class MaskingMediaPeriod extends BaseMediaSource {
    public final CoreProvider mediaSource;
    public final boolean useSyncTiming;
    public final WindowState window;
    public final TimelineWindow period;
    /**
     * Current timeline plus the window and period uids that stand in for the placeholders; it
     * starts as a SourceTimeline around the child's media item with dummy uids.
     */
    public PlaceholderTimeline state;

    /**
     * Holds at most one period created before preparation; a later createPeriod while unprepared
     * replaces it.
     */
    public PendingMediaPeriod pendingRequest;
    public boolean prepared;
    public boolean started;
    /**
     * Set after the first timeline and not reset by releaseSourceInternal, so a later unprepared
     * timeline keeps the previous window and period uids instead of the placeholders.
     */
    public boolean seekPending;

    public MaskingMediaPeriod(CoreProvider mediaSource, boolean useZeroOffset) {
        this.mediaSource = mediaSource;
        if (useZeroOffset) {
            mediaSource.isAvailable();
        }
        useSyncTiming = useZeroOffset;
        window = new WindowState();
        period = new TimelineWindow();
        mediaSource.getInitialLayout();
        SourceInfo mediaSourceInfo = mediaSource.getMediaItem();
        state =
            new PlaceholderTimeline(
                new SourceTimeline(mediaSourceInfo),
                    WindowState.DUMMY_UID,
                    PlaceholderTimeline.PLACEHOLDER);
    }

    @Override
    public Layout2 getTimeline() {
        mediaSource.getInitialLayout();
        return null;
    }

    @Override
    public void prepare(AdEventListener listener) {
        this.transferListener = listener;
        token = ByteDefaults.createDefault(null);
        // With useSyncTiming false the child is prepared at once; otherwise preparation waits for
        // the first createPeriod, which checks started.
        if (!useSyncTiming) {
            started = true;
            prepareChildSource(null, mediaSource);
        }
    }

    @Override
    public void releasePeriod(ChannelStream mediaPeriod) {
        PendingMediaPeriod mediaPeriodAndSource = (PendingMediaPeriod) mediaPeriod;
        if (mediaPeriodAndSource.period != null) {
            mediaPeriodAndSource.mediaSource.releasePeriod(mediaPeriodAndSource.period);
        }
        if (mediaPeriod == pendingRequest) {
            pendingRequest = null;
        }
    }

    @Override
    public SourceInfo getSourceInfo() {
        return mediaSource.getMediaItem();
    }

    @Override
    public int resolveIndex(Object id, int windowIndex) {
        return 0;
    }

    @Override
    public long resolveTime(Object id, long mediaTimeMs) {
        return mediaTimeMs;
    }

    @Override
    public RouteMatch resolvePeriodId(Object id, RouteMatch mediaPeriodId) {
        Object periodUid = mediaPeriodId.periodUid;
        // Reverse of createPeriod: an id naming the real period that replaced the placeholder is
        // reported as PLACEHOLDER, so callers keep the uid they first used.
        if (state.periodUid != null && state.periodUid.equals(periodUid))
            periodUid = PlaceholderTimeline.PLACEHOLDER;
        return mediaPeriodId.copyWithPeriodUid(periodUid);
    }

    @Override
    public void onChildSourceInfoRefreshed(
        Object id, CoreProvider mediaSource, Layout2 timeline) {
        RouteMatch newPeriodId = null;
        if (prepared) {
            // Later timelines keep the uids chosen the first time and only re-clamp the pending
            // seek against the new durations.
            state = new PlaceholderTimeline(timeline, state.windowUid, state.periodUid);
            if (pendingRequest != null) {
                applyPendingSeek(pendingRequest.seekPosition);
            }
        } else if (timeline.isEmpty()) {
            state =
                seekPending
                    ? new PlaceholderTimeline(timeline, state.windowUid, state.periodUid)
                    : new PlaceholderTimeline(
                        timeline, WindowState.DUMMY_UID, PlaceholderTimeline.PLACEHOLDER);
        } else {
            timeline.getWindow(0, window, 0);
            Object windowUid = window.uid;
            long defaultPositionUs = 0;
            // The pending request's start position becomes the requested position inside window 0;
            // with no request the default is 0.
            if (pendingRequest != null) {
                long requestPositionUs = pendingRequest.startPositionUs;
                state.getPeriodByKey(pendingRequest.periodId.periodUid, period);
                state.getWindow(0, window, 0);
                defaultPositionUs = requestPositionUs == 0 ? 0 : requestPositionUs;
            }
            Pair<Object, Long> periodPositionUs =
                timeline.getPeriodPosition(window, period, 0, defaultPositionUs);
            Object periodUid = periodPositionUs.first;
            long newPositionUs = periodPositionUs.second;
            state =
                seekPending
                    ? new PlaceholderTimeline(timeline, state.windowUid, state.periodUid)
                    : new PlaceholderTimeline(timeline, windowUid, periodUid);
            if (pendingRequest != null) {
                applyPendingSeek(newPositionUs);
                RouteMatch oldPeriodId = pendingRequest.periodId;
                periodUid = oldPeriodId.periodUid;
                // Ids created with the placeholder uid are rewritten to the real period uid; ids
                // that already named a real period are kept as they are.
                if (state.periodUid != null && periodUid.equals(PlaceholderTimeline.PLACEHOLDER)) {
                    periodUid = state.periodUid;
                }
                newPeriodId = oldPeriodId.copyWithPeriodUid(periodUid);
            }
        }
        seekPending = true;
        prepared = true;
        refreshSourceInfo(state);
        // The pending period receives its new id only after refreshSourceInfo has published the
        // state.
        if (newPeriodId != null) {
            pendingRequest.setPeriodId(newPeriodId);
        }
    }

    @Override
    public PendingMediaPeriod createPeriod(
        RouteMatch id, BufferPool allocator, long startPositionUs) {
        PendingMediaPeriod mediaPeriod =
            new PendingMediaPeriod(id, allocator, startPositionUs);
        Preconditions2.checkState(mediaPeriod.mediaSource == null);
        mediaPeriod.mediaSource = mediaSource;
        // Once prepared, the real uid is known, so the id is mapped at once, with PLACEHOLDER
        // becoming state.periodUid; before that the period waits as pendingRequest and the child
        // is prepared at most once until the next release.
        if (prepared) {
            Object periodUid = id.periodUid;
            if (state.periodUid != null && periodUid.equals(PlaceholderTimeline.PLACEHOLDER)) {
                periodUid = state.periodUid;
            }
            mediaPeriod.setPeriodId(id.copyWithPeriodUid(periodUid));
        } else {
            pendingRequest = mediaPeriod;
            if (!started) {
                started = true;
                prepareChildSource(null, mediaSource);
            }
        }
        return mediaPeriod;
    }

    @Override
    public void releaseSourceInternal() {
        // Clearing these makes the next createPeriod queue a pending request and prepare the child
        // again.
        prepared = false;
        started = false;
        super.releaseSourceInternal();
    }

    @RequiresNonNull("unpreparedMaskingMediaPeriod")
    public void applyPendingSeek(long position) {
        // A pending period whose uid is not in the current timeline keeps its old seek position.
        int pendingPeriodIndex = state.indexOfItem(pendingRequest.periodId.periodUid);
        if (pendingPeriodIndex == -1) {
            return;
        }
        state.getPeriod(pendingPeriodIndex, period, false);
        long windowDurationUs = period.durationUs;
        // A known duration caps the position one unit before the end, never below 0: duration
        // 5000000 with position 7000000 gives 4999999, and duration 0 gives 0; the special
        // duration value leaves the position unchanged.
        if (windowDurationUs != -9223372036854775807L && position >= windowDurationUs) {
            position = Math.max(0, windowDurationUs + (-1L));
        }
        pendingRequest.seekPosition = position;
    }

    @Override
    public boolean acquire() {
        mediaSource.isAvailable();
        return true;
    }

    @Override
    public void onReleased() {}
}
