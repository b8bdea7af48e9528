/*
 * Media source for a single item. It keeps the latest position and playback flags, publishes a
 * timeline built from them to its listeners, and creates and releases sample-queue periods that
 * load the item's uri. onInitialize stores the transfer listener and publishes the first timeline.
 * updateTimeline republishes only on change, and each createPeriod is paired with a releasePeriod.
 */
package app.core;

import android.os.Looper;

public final class MediaSourceHolder extends AbstractListenerRegistry {
    public final TaskProvider4 allocatorSource;
    public final UriRequest mediaItemConfig;
    public final int minLoadableRetryCount;
    public boolean needsUpdate;
    public long pendingPositionUs;
    public boolean playWhenReady;
    public boolean playing;
    public final ProviderHolder dataSourceFactory;
    public final Allocator eventDispatcher;
    public AdEventListener listener;
    public final Placeholder14 loadErrorHandler;
    public final SourceInfo sourceInfo;

    /**
     * sourceInfo must carry a uriRequest; otherwise throw null raises a NullPointerException
     * before any field is set.
     */
    public MediaSourceHolder(SourceInfo sourceInfo, TaskProvider4 allocatorSource, ProviderHolder dataSourceFactory, Allocator eventDispatcher, Placeholder14 loadErrorHandler, int minLoadableRetryCount) {
        UriRequest uriRequest = sourceInfo.uriRequest;
        if (uriRequest == null) {
            throw null;
        }
        this.mediaItemConfig = uriRequest;
        this.sourceInfo = sourceInfo;
        this.allocatorSource = allocatorSource;
        this.dataSourceFactory = dataSourceFactory;
        this.eventDispatcher = eventDispatcher;
        this.loadErrorHandler = loadErrorHandler;
        this.minLoadableRetryCount = minLoadableRetryCount;
        // needsUpdate starts true, so the first updateTimeline call always publishes, even when
        // its values match the current ones.
        this.needsUpdate = true;
        // The starting position is the same sentinel that updateTimeline treats as "keep the
        // stored position".
        this.pendingPositionUs = -9223372036854775807L;
    }

    @Override
    public final void maybeThrowSourceInfoRefreshError() {
    }

    @Override
    public final void onInitialize(AdEventListener transferListener) {
        this.listener = transferListener;
        // Initialization must run on a thread that has a Looper; otherwise a NullPointerException
        // is thrown.
        if (Looper.myLooper() == null) {
            throw null;
        }
        // currentSession must already be set before the first timeline is published.
        Preconditions2.checkNotNull(this.currentSession);
        notifySourceInfo();
    }

    @Override
    public final void onReleased() {
    }

    @Override
    public final SourceInfo getMediaItem() {
        return this.sourceInfo;
    }

    @Override
    public final ChannelStream createPeriod(RouteMatch mediaPeriodId, BufferPool allocator, long startPositionUs) {
        // Each period gets a fresh data source, and the transfer listener from onInitialize is
        // attached only if one was stored.
        DataSource dataSource = this.allocatorSource.getTask();
        AdEventListener transferListener = this.listener;
        if (transferListener != null) {
            dataSource.addListener(transferListener);
        }
        Object lock = SampleQueueHandler.lock;
        UriRequest request = this.mediaItemConfig;
        Preconditions2.checkNotNull(this.currentSession);
        // The period receives event dispatchers bound to mediaPeriodId and uses this holder as its
        // callback.
        return new SampleQueueHandler(request.uri, dataSource, new ExtractorSelector(this.dataSourceFactory.provider), this.eventDispatcher, new ListenerRegistry(this.frameRegistry.listeners, mediaPeriodId), this.loadErrorHandler, new EventDispatcher3(this.eventRegistry.listeners, mediaPeriodId), this, allocator, this.minLoadableRetryCount);
    }

    @Override
    public final void releasePeriod(ChannelStream mediaPeriod) {
        // Only periods made by createPeriod can be released here; any other type throws
        // ClassCastException.
        SampleQueueHandler sampleQueueHandler = (SampleQueueHandler) mediaPeriod;
        // Sample queues are touched only if they were initialized. Each is discarded to its end
        // and drops its DRM session and downstream format.
        if (sampleQueueHandler.sampleQueuesInitialized) {
            for (SampleQueue2 sampleQueue : sampleQueueHandler.sampleQueues) {
                sampleQueue.discardToEnd();
                if (sampleQueue.drmSession != null) {
                    sampleQueue.drmSession = null;
                    sampleQueue.downstreamFormat = null;
                }
            }
        }
        MediaLoader loader = sampleQueueHandler.loader;
        MediaLoader.Task loadTask = loader.loadTask;
        // The running load is cancelled with interruption. The release task is queued before the
        // executor shuts down, so it still runs after earlier tasks while no new ones are
        // accepted.
        if (loadTask != null) {
            loadTask.cancel(true);
        }
        loader.executor.execute(new ReleaseTask(sampleQueueHandler));
        loader.executor.shutdown();
        // Clearing the handler's pending messages stops queued callbacks from reaching the
        // released period.
        sampleQueueHandler.callbackHandler.removeCallbacksAndMessages(null);
        sampleQueueHandler.pendingLoad = null;
        sampleQueueHandler.released = true;
    }

    public final void notifySourceInfo() {
        Object placeholderId = TimelineSourceInfo.placeholderId;
        // Both position arguments use pendingPositionUs, and playback timing from sourceInfo is
        // passed only while playing.
        Layout2 timelineSourceInfo = new TimelineSourceInfo(this.pendingPositionUs, this.pendingPositionUs, this.playWhenReady, this.sourceInfo, this.playing ? this.sourceInfo.playbackTiming : null);
        // Until the first updateTimeline call clears needsUpdate, the published timeline is
        // wrapped in ForwardingWrapper.
        if (this.needsUpdate) {
            timelineSourceInfo = new ForwardingWrapper(timelineSourceInfo);
        }
        dispatchListener(timelineSourceInfo);
    }

    public final void updateTimeline(long positionUs, boolean playWhenReady, boolean playing) {
        // Passing the sentinel keeps the stored position, so a caller can change only the flags.
        if (positionUs == -9223372036854775807L) {
            positionUs = this.pendingPositionUs;
        }
        // Example: after the first update, a repeat call with the same position and flags does
        // nothing. Flipping playing from false to true stores the new flag and republishes with
        // playback timing included.
        if (this.needsUpdate || this.pendingPositionUs != positionUs || this.playWhenReady != playWhenReady || this.playing != playing) {
            this.pendingPositionUs = positionUs;
            this.playWhenReady = playWhenReady;
            this.playing = playing;
            this.needsUpdate = false;
            notifySourceInfo();
        }
    }
}
