/*
 * Turns player and media-load callbacks into timestamped analytics events and passes them to
 * registered listeners. Each callback builds a ConfigValue3 event time and wraps it, with its
 * arguments, in a per-event consumer object. It records that time in eventTimes under an integer
 * event key, queues the consumer under the same key on the EventDispatcher, and flushes. Event
 * times are resolved through mediaPeriodQueue, whose rootRoute, currentRoute and fallbackRoute
 * choose the tracked period an event belongs to, falling back to the player's current window.
 * setPlayer must run before any callback, since every event path throws NullPointerException while
 * player is null.
 */
package app.core;

import android.os.Looper;
import android.util.SparseArray;

import java.io.IOException;
import java.util.concurrent.CopyOnWriteArraySet;

import org.checkerframework.checker.nullness.qual.RequiresNonNull;

public final class AnalyticsCollector implements HostBridge, Dispatcher2 {
    public final TimeSource clock;
    /**
     * setPlayer rebuilds this around the player's looper, and the old dispatcher's listener
     * collection is handed to the new one.
     */
    public EventDispatcher listeners;
    /**
     * Holds the routes and the matchMap from period ids to timelines; every event-time lookup
     * reads rootRoute, currentRoute, fallbackRoute or matchMap from it.
     */
    public final NavigationResolver mediaPeriodQueue;
    public MediaPlayerApi player;
    /**
     * Latest event time per event key; SparseArray.put replaces any earlier entry under the same
     * key.
     */
    public final SparseArray eventTimes;
    /**
     * Within this class only onPositionDiscontinuity writes it, setting it to false when the
     * reason is 1.
     */
    public boolean released;
    public TaskExecutor handler;
    /**
     * The same instance is passed to every getWindow call in createEventTime instead of allocating
     * one per event.
     */
    public final WindowState timelinePeriod;
    /**
     * Shared with mediaPeriodQueue through its constructor, and passed to getPeriodByKey in
     * generateMediaPeriodEventTime.
     */
    public final TimelineWindow timelineWindow;

    public final void onTimelineChanged(Layout2 timeline, int reason) {
        // rootRoute is recomputed, and updateMatches is given the player's current timeline,
        // before the event time is built, because generateCurrentEventTime reads rootRoute.
        NavigationResolver mediaPeriodQueueTracker = this.mediaPeriodQueue;
        MediaPlayerApi player = this.player;
        if (player == null) {
            throw new NullPointerException();
        }
        mediaPeriodQueueTracker.rootRoute = NavigationResolver.findMatch(player, mediaPeriodQueueTracker.routeStack, mediaPeriodQueueTracker.currentRoute, mediaPeriodQueueTracker.router);
        mediaPeriodQueueTracker.updateMatches(player.getPlaybackParameters());
        ConfigValue3 eventTime = generateCurrentEventTime();
        NoOpConsumer2 consumer = new NoOpConsumer2(eventTime);
        // Every callback keeps this order: build the event time, store it in eventTimes, queue the
        // consumer under the same key, then flush.
        this.eventTimes.put(0, eventTime);
        EventDispatcher listenerSet = this.listeners;
        listenerSet.queueEvent(0, consumer);
        listenerSet.flushEvents();
    }

    public final void onWindowIndexChanged(int windowIndex, boolean mediaItemsAdded) {
        // windowIndex and mediaItemsAdded are not used; the event carries only the current event
        // time.
        ConfigValue3 eventTime = generateCurrentEventTime();
        ErrorResultHandler consumer = new ErrorResultHandler(eventTime);
        this.eventTimes.put(30, eventTime);
        EventDispatcher listenerSet = this.listeners;
        listenerSet.queueEvent(30, consumer);
        listenerSet.flushEvents();
    }

    public final void onPlayerErrorChanged(AdResponseConfig error) {
        // The event time comes from the error's own route when it has one, otherwise from
        // rootRoute.
        ConfigValue3 eventTime = generateErrorEventTime(error);
        ResponseConsumer consumer = new ResponseConsumer(eventTime, error);
        // Key 10 is also used by onPlayerError, so eventTimes holds whichever of the two ran last.
        this.eventTimes.put(10, eventTime);
        EventDispatcher listenerSet = this.listeners;
        listenerSet.queueEvent(10, consumer);
        listenerSet.flushEvents();
    }

    public final void onPositionDiscontinuity(TrackSample oldPosition, TrackSample newPosition, int reason) {
        // A reason of 1 clears released before the event is built.
        if (reason == 1) {
            this.released = false;
            reason = 1;
        }
        NavigationResolver mediaPeriodQueueTracker = this.mediaPeriodQueue;
        MediaPlayerApi player = this.player;
        if (player == null) {
            throw new NullPointerException();
        }
        // rootRoute is refreshed so the event is attributed to the new position; unlike
        // onTimelineChanged, updateMatches is not called here.
        mediaPeriodQueueTracker.rootRoute = NavigationResolver.findMatch(player, mediaPeriodQueueTracker.routeStack, mediaPeriodQueueTracker.currentRoute, mediaPeriodQueueTracker.router);
        ConfigValue3 eventTime = generateCurrentEventTime();
        PositionDiscontinuityEvent consumer = new PositionDiscontinuityEvent(eventTime, reason, oldPosition, newPosition);
        this.eventTimes.put(11, eventTime);
        EventDispatcher listenerSet = this.listeners;
        listenerSet.queueEvent(11, consumer);
        listenerSet.flushEvents();
    }

    public final void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
        ConfigValue3 eventTime = generateCurrentEventTime();
        PlaybackParametersEvent consumer = new PlaybackParametersEvent(eventTime, playbackParameters);
        this.eventTimes.put(12, eventTime);
        EventDispatcher listenerSet = this.listeners;
        listenerSet.queueEvent(12, consumer);
        listenerSet.flushEvents();
    }

    public final void onRepeatModeChanged(int repeatMode) {
        ConfigValue3 eventTime = generateCurrentEventTime();
        RepeatModeEvent consumer = new RepeatModeEvent(eventTime, repeatMode);
        this.eventTimes.put(4, eventTime);
        EventDispatcher listenerSet = this.listeners;
        listenerSet.queueEvent(4, consumer);
        listenerSet.flushEvents();
    }

    public final void onVideoSizeChanged(VideoSize videoSize) {
        ConfigValue3 eventTime = generateCurrentEventTime();
        VideoSizeEvent consumer = new VideoSizeEvent(eventTime, videoSize);
        this.eventTimes.put(29, eventTime);
        EventDispatcher listenerSet = this.listeners;
        listenerSet.queueEvent(29, consumer);
        listenerSet.flushEvents();
    }

    public final void release() {
        // Emits a final event under key -1, the same key onPlayerStateChanged uses; player,
        // handler and listeners are left in place.
        ConfigValue3 eventTime = generateCurrentEventTime();
        ReleaseEvent consumer = new ReleaseEvent(eventTime);
        this.eventTimes.put(-1, eventTime);
        EventDispatcher listenerSet = this.listeners;
        listenerSet.queueEvent(-1, consumer);
        listenerSet.flushEvents();
    }

    public final void setPlayer(MediaPlayerApi player, Looper looper) {
        boolean canSetPlayer = false;
        // The check passes only when no player has been set yet or the route stack is empty, so a
        // player cannot be swapped while routes are tracked.
        if (this.player == null || this.mediaPeriodQueue.routeStack.isEmpty()) {
            canSetPlayer = true;
        }
        Preconditions2.checkState(canSetPlayer);
        // A null player is rejected here, before any field changes, so a failed call leaves the
        // old player and dispatcher intact.
        if (player == null) {
            throw new NullPointerException();
        }
        this.player = player;
        this.handler = this.clock.createHandler(looper, null);
        EventDispatcher listenerSet = this.listeners;
        ListenerSetter setter = new ListenerSetter(this, player);
        // The new dispatcher gets the old listener collection and clock, the given looper, and a
        // ListenerSetter bound to this collector and the player.
        this.listeners = new EventDispatcher(listenerSet.listeners, looper, listenerSet.clock, setter);
    }

    // Uses the known period when the id is tracked, otherwise falls back to the given window.
    public final ConfigValue3 generateEventTime(int windowIndex, RouteMatch mediaPeriodId) {
        MediaPlayerApi player = this.player;
        if (player == null) {
            throw new NullPointerException();
        }
        // A tracked id resolves through its own timeline; an untracked id keeps the caller's
        // window index and id but is paired with the empty timeline.
        if (mediaPeriodId != null) {
            if (this.mediaPeriodQueue.matchMap.get(mediaPeriodId) != null) {
                return generateMediaPeriodEventTime(mediaPeriodId);
            }
            return createEventTime(Layout2.EMPTY, windowIndex, mediaPeriodId);
        }
        Layout2 timeline = player.getPlaybackParameters();
        Layout2 timeline2;
        // With no id, the caller's window is used on the player's timeline; for example,
        // windowIndex 5 against a timeline of 3 windows falls back to Layout2.EMPTY.
        if (windowIndex < timeline.getWindowCount()) {
            timeline2 = timeline;
        } else {
            timeline2 = Layout2.EMPTY;
        }
        return createEventTime(timeline2, windowIndex, null);
    }

    public final ConfigValue3 generateReadingEventTime() {
        // Attributes the event to mediaPeriodQueue.currentRoute.
        return generateMediaPeriodEventTime(this.mediaPeriodQueue.currentRoute);
    }

    /** The audio sink error reporter's name for generateReadingEventTime. */
    public final ConfigValue3 newEventTime() {
        return generateReadingEventTime();
    }

    /** The load event forwarder's name for onLoadStarted. */
    public final void onLoadEvent(int windowIndex, RouteMatch mediaPeriodId, UriSource loadEventInfo, Callback13 mediaLoadData) {
        onLoadStarted(windowIndex, mediaPeriodId, loadEventInfo, mediaLoadData);
    }

    public final ConfigValue3 generatePreloadEventTime() {
        // Attributes the event to fallbackRoute; onVolumeChanged, onMetadata, onSizeChanged and
        // onSkipSilenceEnabledChanged use it.
        return generateMediaPeriodEventTime(this.mediaPeriodQueue.fallbackRoute);
    }

    @Override
    public final void onUpstreamDiscarded(int windowIndex, RouteMatch mediaPeriodId, Callback13 mediaLoadData) {
        // Load callbacks use the window index and period id reported with the load rather than the
        // player's current route.
        ConfigValue3 eventTime = generateEventTime(windowIndex, mediaPeriodId);
        UpstreamDiscardedEvent consumer = new UpstreamDiscardedEvent(eventTime, mediaLoadData);
        this.eventTimes.put(1004, eventTime);
        EventDispatcher listenerSet = this.listeners;
        listenerSet.queueEvent(1004, consumer);
        listenerSet.flushEvents();
    }

    public final ConfigValue3 generateCurrentEventTime() {
        // Attributes the event to rootRoute; most callbacks here use this, as do errors without
        // their own route.
        return generateMediaPeriodEventTime(this.mediaPeriodQueue.rootRoute);
    }

    public final ConfigValue3 generateErrorEventTime(AdResponseConfig error) {
        // Only a CachedAdResponse with a non-null routeInfo gets its own route, wrapped in a new
        // RouteMatch and resolved; any other error, or a null routeInfo, uses the current event
        // time.
        RouteInfo mediaPeriodId = error instanceof CachedAdResponse ? ((CachedAdResponse) error).routeInfo : null;
        return mediaPeriodId != null ? generateMediaPeriodEventTime(new RouteMatch(mediaPeriodId)) : generateCurrentEventTime();
    }

    @Override
    public final void onLoadCompleted(int windowIndex, RouteMatch mediaPeriodId, UriSource loadEventInfo, Callback13 mediaLoadData) {
        ConfigValue3 eventTime = generateEventTime(windowIndex, mediaPeriodId);
        LoadCompletedEvent consumer = new LoadCompletedEvent(eventTime, loadEventInfo, mediaLoadData);
        this.eventTimes.put(1002, eventTime);
        EventDispatcher listenerSet = this.listeners;
        listenerSet.queueEvent(1002, consumer);
        listenerSet.flushEvents();
    }

    /**
     * Requires player to be set. Combines the target timeline, window and period id with the
     * clock's time and a snapshot of the player's current timeline, window index, rootRoute,
     * buffered and current positions.
     */
    @RequiresNonNull({"player"})
    public final ConfigValue3 createEventTime(Layout2 timeline, int windowIndex, RouteMatch mediaPeriodId) {
        boolean isRootRoute;
        RouteMatch eventPeriodId;
        // An empty timeline drops the period id, so the position logic below takes the branches
        // without a period.
        if (true == timeline.isEmpty()) {
            eventPeriodId = null;
        } else {
            eventPeriodId = mediaPeriodId;
        }
        long realtimeMs = this.clock.nowMillis();
        // isRootRoute is true when the target is the timeline and window index the player
        // currently reports.
        if (timeline.equals(this.player.getPlaybackParameters()) && windowIndex == this.player.getVideoRotation()) {
            isRootRoute = true;
        } else {
            isRootRoute = false;
        }
        long eventPositionMs = 0;
        // A period with dimensions gets getBufferedPosition() only on the current window and when
        // its width and height fields equal getVideoWidth() and getVideoHeight(); otherwise it
        // gets 0. Without a period, the current window gets getDuration() and another window of a
        // non-empty timeline gets its default position. For example, a period with width 1 and
        // height 0 while the player reports 1 and 2 stays at 0.
        if (eventPeriodId != null && eventPeriodId.hasDimensions()) {
            if (isRootRoute && this.player.getVideoWidth() == eventPeriodId.width && this.player.getVideoHeight() == eventPeriodId.height) {
                eventPositionMs = this.player.getBufferedPosition();
            }
        } else if (isRootRoute) {
            eventPositionMs = this.player.getDuration();
        } else if (!timeline.isEmpty()) {
            // The window's defaultPositionUs goes through ArrayUtils3.convertTime before it is
            // used as eventPositionMs.
            eventPositionMs = timeline.getWindow(windowIndex, this.timelinePeriod, 0).defaultPositionUs;
            eventPositionMs = ArrayUtils3.convertTime(eventPositionMs);
        }
        // Player-side values are read again here, so the event records both the target and the
        // state the player is in at this moment.
        return new ConfigValue3(realtimeMs, timeline, windowIndex, eventPeriodId, eventPositionMs, this.player.getPlaybackParameters(), this.player.getVideoRotation(), this.mediaPeriodQueue.rootRoute, this.player.getBufferedPosition(), this.player.getCurrentPosition());
    }

    @Override
    public final void onLoadStarted(int windowIndex, RouteMatch mediaPeriodId, UriSource loadEventInfo, Callback13 mediaLoadData) {
        ConfigValue3 eventTime = generateEventTime(windowIndex, mediaPeriodId);
        LoadStartedEvent consumer = new LoadStartedEvent(eventTime, loadEventInfo, mediaLoadData);
        this.eventTimes.put(1000, eventTime);
        EventDispatcher listenerSet = this.listeners;
        listenerSet.queueEvent(1000, consumer);
        listenerSet.flushEvents();
    }

    public final void onIsLoadingChanged(boolean isLoading) {
        ConfigValue3 eventTime = generateCurrentEventTime();
        // isLoading is not passed on; the consumer carries only the event time under key 7.
        NoOpConsumer2 consumer = new NoOpConsumer2(eventTime);
        this.eventTimes.put(7, eventTime);
        EventDispatcher listenerSet = this.listeners;
        listenerSet.queueEvent(7, consumer);
        listenerSet.flushEvents();
    }

    @Override
    public final void onLoadCanceled(int windowIndex, RouteMatch mediaPeriodId, UriSource loadEventInfo, Callback13 mediaLoadData) {
        ConfigValue3 eventTime = generateEventTime(windowIndex, mediaPeriodId);
        LoadCanceledEvent consumer = new LoadCanceledEvent(eventTime, loadEventInfo, mediaLoadData);
        this.eventTimes.put(1001, eventTime);
        EventDispatcher listenerSet = this.listeners;
        listenerSet.queueEvent(1001, consumer);
        listenerSet.flushEvents();
    }

    public final void onLoadingChanged(boolean isLoading) {
        ConfigValue3 eventTime = generateCurrentEventTime();
        NoOpConsumer2 consumer = new NoOpConsumer2(eventTime);
        this.eventTimes.put(3, eventTime);
        EventDispatcher listenerSet = this.listeners;
        listenerSet.queueEvent(3, consumer);
        listenerSet.flushEvents();
    }

    public final void onVolumeChanged(float volume) {
        ConfigValue3 eventTime = generatePreloadEventTime();
        // The volume is not passed to the handler; only the fallbackRoute event time is queued
        // under key 22.
        ResponseHandler responseHandler = new ResponseHandler(eventTime);
        this.eventTimes.put(22, eventTime);
        EventDispatcher listenerSet = this.listeners;
        listenerSet.queueEvent(22, responseHandler);
        listenerSet.flushEvents();
    }

    public final void onPlayerError(AdResponseConfig error) {
        ConfigValue3 eventTime = generateErrorEventTime(error);
        // Same key as onPlayerErrorChanged, but a different consumer type,
        // MessageConsumerWithContext.
        MessageConsumerWithContext messageConsumerWithContext = new MessageConsumerWithContext(eventTime, error);
        this.eventTimes.put(10, eventTime);
        EventDispatcher listenerSet = this.listeners;
        listenerSet.queueEvent(10, messageConsumerWithContext);
        listenerSet.flushEvents();
    }

    public final void onMediaItemTransition(SourceInfo sourceInfo, int reason) {
        ConfigValue3 eventTime = generateCurrentEventTime();
        // Only sourceInfo is forwarded; reason is dropped.
        MediaItemTransitionEvent consumer = new MediaItemTransitionEvent(eventTime, sourceInfo);
        this.eventTimes.put(1, eventTime);
        EventDispatcher listenerSet = this.listeners;
        listenerSet.queueEvent(1, consumer);
        listenerSet.flushEvents();
    }

    public final void onMetadata(Metadata metadata) {
        ConfigValue3 eventTime = generatePreloadEventTime();
        MetadataEvent metadataEvent = new MetadataEvent(eventTime, metadata);
        this.eventTimes.put(25, eventTime);
        EventDispatcher listenerSet = this.listeners;
        listenerSet.queueEvent(25, metadataEvent);
        listenerSet.flushEvents();
    }

    public final void onPlayWhenReadyChanged(boolean playWhenReady, int playbackState) {
        ConfigValue3 eventTime = generateCurrentEventTime();
        NoOpConsumer2 consumer = new NoOpConsumer2(eventTime);
        this.eventTimes.put(5, eventTime);
        EventDispatcher listenerSet = this.listeners;
        listenerSet.queueEvent(5, consumer);
        listenerSet.flushEvents();
    }

    // Resolves the event time for a tracked period, or for the player's current window.
    public final ConfigValue3 generateMediaPeriodEventTime(RouteMatch mediaPeriodId) {
        // Without a player the method ends in the NullPointerException at the bottom; every event
        // path reaches this check or the one in generateEventTime.
        if (this.player != null) {
            Layout2 timeline2;
            if (mediaPeriodId == null) {
                timeline2 = null;
            } else {
                timeline2 = (Layout2) this.mediaPeriodQueue.matchMap.get(mediaPeriodId);
            }
            // A null id, or one missing from matchMap, falls back to the player's window index
            // from getVideoRotation(); if that index is not below the timeline's window count, the
            // empty timeline is used instead.
            if (mediaPeriodId == null || timeline2 == null) {
                int currentWindowIndex = this.player.getVideoRotation();
                Layout2 currentTimeline = this.player.getPlaybackParameters();
                Layout2 timeline;
                if (currentWindowIndex < currentTimeline.getWindowCount()) {
                    timeline = currentTimeline;
                } else {
                    timeline = Layout2.EMPTY;
                }
                return createEventTime(timeline, currentWindowIndex, null);
            }
            // The id's key is looked up in the timeline stored for it, and the owning period's
            // windowIndex becomes the event's window.
            int windowIndex = timeline2.getPeriodByKey(mediaPeriodId.key, this.timelineWindow).windowIndex;
            return createEventTime(timeline2, windowIndex, mediaPeriodId);
        }
        throw new NullPointerException();
    }

    public final void onPlaybackStateChanged(int playbackState) {
        ConfigValue3 eventTime = generateCurrentEventTime();
        NoOpConsumer2 consumer = new NoOpConsumer2(eventTime);
        this.eventTimes.put(6, eventTime);
        EventDispatcher listenerSet = this.listeners;
        listenerSet.queueEvent(6, consumer);
        listenerSet.flushEvents();
    }

    @Override
    public final void onLoadError(int windowIndex, RouteMatch mediaPeriodId, UriSource loadEventInfo, Callback13 mediaLoadData, IOException error, boolean wasCanceled) {
        ConfigValue3 eventTime = generateEventTime(windowIndex, mediaPeriodId);
        // The IOException and wasCanceled reach the consumer together with the load info and load
        // data.
        ErrorNotifier2 consumer = new ErrorNotifier2(eventTime, loadEventInfo, mediaLoadData, error, wasCanceled);
        this.eventTimes.put(1003, eventTime);
        EventDispatcher listenerSet = this.listeners;
        listenerSet.queueEvent(1003, consumer);
        listenerSet.flushEvents();
    }

    public final void onTrackSelectionChanged(TrackSelectionArray trackSelectionArray) {
        ConfigValue3 eventTime = generateCurrentEventTime();
        TrackSelectionEvent consumer = new TrackSelectionEvent(eventTime, trackSelectionArray);
        this.eventTimes.put(13, eventTime);
        EventDispatcher listenerSet = this.listeners;
        listenerSet.queueEvent(13, consumer);
        listenerSet.flushEvents();
    }

    public final void onSizeChanged(int width, int height) {
        ConfigValue3 eventTime = generatePreloadEventTime();
        // width and height are not forwarded; only the fallbackRoute event time is queued.
        NoOpResultListener noOpResultListener = new NoOpResultListener(eventTime);
        this.eventTimes.put(24, eventTime);
        EventDispatcher listenerSet = this.listeners;
        listenerSet.queueEvent(24, noOpResultListener);
        listenerSet.flushEvents();
    }

    public final void onPlayerStateChanged(boolean playWhenReady, int reason) {
        ConfigValue3 eventTime = generateCurrentEventTime();
        NoOpHandler3 consumer = new NoOpHandler3(eventTime);
        // Shares key -1 with release, so eventTimes keeps whichever ran last.
        this.eventTimes.put(-1, eventTime);
        EventDispatcher listenerSet = this.listeners;
        listenerSet.queueEvent(-1, consumer);
        listenerSet.flushEvents();
    }

    public final void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {
        ConfigValue3 eventTime = generatePreloadEventTime();
        // skipSilenceEnabled is dropped; NoOpConsumer2 carries only the event time, as it does for
        // the loading callbacks.
        NoOpConsumer2 skipSilenceEvent = new NoOpConsumer2(eventTime);
        this.eventTimes.put(23, eventTime);
        EventDispatcher listenerSet = this.listeners;
        listenerSet.queueEvent(23, skipSilenceEvent);
        listenerSet.flushEvents();
    }

    public final void onTracksChanged(TrackTypeInfo trackTypeInfo) {
        ConfigValue3 eventTime = generateCurrentEventTime();
        ResultSink consumer = new ResultSink(eventTime, trackTypeInfo);
        this.eventTimes.put(2, eventTime);
        EventDispatcher listenerSet = this.listeners;
        listenerSet.queueEvent(2, consumer);
        listenerSet.flushEvents();
    }

    public final void onMediaMetadataChanged(MediaMetadataInfo mediaMetadata) {
        ConfigValue3 eventTime = generateCurrentEventTime();
        ResultConsumer consumer = new ResultConsumer(eventTime, mediaMetadata);
        this.eventTimes.put(14, eventTime);
        EventDispatcher listenerSet = this.listeners;
        listenerSet.queueEvent(14, consumer);
        listenerSet.flushEvents();
    }

    public AnalyticsCollector(TimeSource clock) {
        if (clock == null) {
            throw new NullPointerException();
        }
        this.clock = clock;
        // The first dispatcher uses the looper from ArrayUtils3.currentLooper(), an empty
        // CopyOnWriteArraySet whose iterators never throw ConcurrentModificationException, and
        // NoOpConsumer.INSTANCE until setPlayer replaces it.
        Looper looper = ArrayUtils3.currentLooper();
        this.listeners = new EventDispatcher(new CopyOnWriteArraySet(), looper, clock, NoOpConsumer.INSTANCE);
        // timelineWindow must exist before mediaPeriodQueue, whose constructor receives it.
        this.timelineWindow = new TimelineWindow();
        this.timelinePeriod = new WindowState();
        this.mediaPeriodQueue = new NavigationResolver(this.timelineWindow);
        this.eventTimes = new SparseArray<>();
    }
}
