/*
 * Data comes in from the extractor through track, endTracks and seekMap. endTracks and seekMap
 * post work to the handler, so preparation runs on the handler's looper, where scheduleUpdate
 * builds one track group per sample queue. Data goes out through SampleQueueStream objects made by
 * encodeBlocks, which call back into isReleased, checkError, checkTrack and onTrackIdle.
 * seekForward, getCapacity and onTrackIdle share the position state: a set pendingResetPositionUs
 * means the queues were emptied and loading restarts from that time.
 */
package app.core;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.Arrays;

/**
 * A media period of a progressive source (one file read by extractors): the extractor output makes
 * one sample queue per track; once the tracks are built, each has a format and the seek map is
 * known, the period is prepared and its tracks can be read through SampleQueueStreams. Seeks inside
 * the buffered samples are served from the queues; other seeks reset them.
 */
public final class SampleQueueHandler implements ChannelStream, ExtractorOutput, EmptyMarker4 {
    /** Lock the media source reads before it creates a period. */
    public static final Object lock = new Object();

    public final Uri uri;
    public final DataSource dataSource;
    public final ExtractorSelector extractors;
    public final Allocator drmAllocator;
    public final ListenerRegistry drmEventDispatcher;
    public final Object loadErrorHandler;
    public final EventDispatcher3 eventDispatcher;
    /** The media source, told of the duration and seekability once the seek map is known. */
    public final MediaSourceHolder tracker;
    public final BufferPool allocator;
    public final int continueLoadingCheckIntervalBytes;
    public final MediaLoader loader = new MediaLoader("ExoPlayer:Loader:ProgressiveMediaPeriod");
    /**
     * Uses the constructing thread's looper, or the main looper when that thread has none.
     */
    public final Handler handler = new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper());
    /** The same handler: callbacks of the period run on it. */
    public final Handler callbackHandler = handler;
    /** Finishes preparation once the tracks and the seek map are known (posted to the handler). */
    public final Runnable runnable = this::scheduleUpdate;

    /**
     * Parallel to sampleQueueTrackIds: entry i here belongs to extractor track id
     * sampleQueueTrackIds[i], and both arrays grow by one together in track.
     */
    public SampleQueue2[] sampleQueues = new SampleQueue2[0];
    /** The same queues, by track index. */
    public SampleQueue2[] tracks = sampleQueues;
    public int[] sampleQueueTrackIds = new int[0];
    public ListenerRegistry8 callback;
    public TrackGroupArray trackGroups = TrackGroupArray.EMPTY;
    /** The seek map from the extractor (startPosition), and the stream's icy headers (seekPosition), when any. */
    public CursorSource startPosition;
    public Object seekPosition;
    /** Duration of the media in microseconds, or Layout2.TIME_UNSET. */
    public long position = Layout2.TIME_UNSET;
    /** Whether the length of the input is known (set by the loader once it is). */
    public boolean live;
    public boolean flag;
    /** Whether the media is a live stream of unknown duration. */
    public boolean useDefaultPosition;
    /** The data type of the loads: 1 for media, 7 for a live stream. */
    public int priority = 1;
    /**
     * Set by endTracks; scheduleUpdate waits for it.
     */
    public boolean sampleQueuesBuilt;
    public boolean sampleQueuesInitialized;
    /** Whether the period is prepared. */
    public boolean isSeeking;
    public boolean released;
    /** Whether all the samples have been loaded. */
    public boolean allowEndOfStream;
    /**
     * While set, isReleased reports true and onTrackIdle can restart loading from zero;
     * seekForward clears it.
     */
    public boolean pendingDeferredRetry;
    public Object pendingLoad;
    /**
     * Where getCapacity falls back when no queue holds a sample.
     */
    public long lastSeekPositionUs;
    /**
     * TIME_UNSET means no reset is pending; any other value is the time that loading restarts
     * from.
     */
    public long pendingResetPositionUs = Layout2.TIME_UNSET;
    /**
     * One flag per track, sized at preparation; until then the array is empty, so checkTrack
     * ignores every track.
     */
    public boolean[] trackNotifiedDownstreamFormats = new boolean[0];
    /**
     * Once set, checkError and flush throw it on every call.
     */
    public IOException fatalError;

    public SampleQueueHandler(Uri uri, DataSource dataSource, ExtractorSelector extractors, Allocator drmAllocator,
            ListenerRegistry drmEventDispatcher, Object loadErrorHandler, EventDispatcher3 eventDispatcher,
            MediaSourceHolder tracker, BufferPool allocator, int continueLoadingCheckIntervalBytes) {
        this.uri = uri;
        this.dataSource = dataSource;
        this.extractors = extractors;
        this.drmAllocator = drmAllocator;
        this.drmEventDispatcher = drmEventDispatcher;
        this.loadErrorHandler = loadErrorHandler;
        this.eventDispatcher = eventDispatcher;
        this.tracker = tracker;
        this.allocator = allocator;
        this.continueLoadingCheckIntervalBytes = continueLoadingCheckIntervalBytes;
    }

    // Extractor output.

    @Override
    public TrackOutput track(int id, int type) {
        // Linear search by id, so asking for the same id again returns the same queue; e.g. ids 3,
        // 7, 3 make two queues, and the third call returns sampleQueues[0].
        for (int i = 0; i < sampleQueues.length; i++) {
            if (sampleQueueTrackIds[i] == id) {
                return sampleQueues[i];
            }
        }
        SampleQueue2 queue = new SampleQueue2(allocator, drmAllocator, drmEventDispatcher);
        queue.listener = this;
        int count = sampleQueues.length;
        // Both arrays grow by one with the earlier entries kept, so a position in one array always
        // matches the same position in the other.
        sampleQueueTrackIds = Arrays.copyOf(sampleQueueTrackIds, count + 1);
        sampleQueueTrackIds[count] = id;
        sampleQueues = Arrays.copyOf(sampleQueues, count + 1);
        sampleQueues[count] = queue;
        // copyOf made a new array, so the tracks alias must be reassigned or it would keep
        // pointing to the shorter one.
        tracks = sampleQueues;
        sampleQueuesInitialized = true;
        return queue;
    }

    @Override
    public void endTracks() {
        sampleQueuesBuilt = true;
        // Posted rather than called directly, so the preparation check runs on the handler's
        // looper.
        handler.post(runnable);
    }

    @Override
    public void seekMap(CursorSource seekMap) {
        // The seek map reaches this object only through a task posted to the handler.
        handler.post(new PositionUpdateTask(this, seekMap));
    }

    /** Finishes preparation once every track has a format and the seek map is known. */
    public void scheduleUpdate() {
        // Safe to call repeatedly from the posted runnable and from attachListener. Only the first
        // call made with the period not released, not yet prepared, its tracks ended and its seek
        // map stored goes on.
        if (released || isSeeking || !sampleQueuesBuilt || startPosition == null) {
            return;
        }
        for (SampleQueue2 queue : sampleQueues) {
            // A queue with no upstream format has not seen its first format yet, so preparation
            // waits for a later call.
            if (queue.getUpstreamFormat() == null) {
                return;
            }
        }
        TrackFormats[] groups = new TrackFormats[sampleQueues.length];
        for (int i = 0; i < sampleQueues.length; i++) {
            // Groups are named by queue position: "0", "1" and so on.
            groups[i] = new TrackFormats(Integer.toString(i), sampleQueues[i].getUpstreamFormat());
        }
        trackGroups = new TrackGroupArray(groups);
        trackNotifiedDownstreamFormats = new boolean[sampleQueues.length];
        // From here on, isSeeking makes every later scheduleUpdate call return at the guard.
        isSeeking = true;
        if (callback != null) {
            callback.removeListener(this);
        }
    }

    // What the sample streams ask.

    /** Whether reading is suppressed: a retry waits or a reset is pending. */
    public boolean isReleased() {
        return pendingDeferredRetry || isPendingReset();
    }

    public void checkError() throws IOException {
        if (fatalError != null) {
            throw fatalError;
        }
    }

    /** Notes that the track's downstream format was read. */
    public void checkTrack(int track) {
        // Indices beyond the array, including every index before preparation, are ignored.
        if (track < trackNotifiedDownstreamFormats.length) {
            trackNotifiedDownstreamFormats[track] = true;
        }
    }

    /** A track found nothing to read: a deferred retry can start again from the beginning. */
    public void onTrackIdle(int track) {
        // Acts only when a deferred retry is waiting, the index is valid and that queue has
        // nothing left to read.
        if (!pendingDeferredRetry || track >= sampleQueues.length || sampleQueues[track].hasUnreadSamples()) {
            return;
        }
        pendingResetPositionUs = 0;
        pendingDeferredRetry = false;
        lastSeekPositionUs = 0;
        allowEndOfStream = false;
        // reset(false) empties the queues for a restart from zero, unlike reset(true) in
        // onLoaderReleased.
        for (SampleQueue2 queue : sampleQueues) {
            queue.reset(false);
        }
        if (callback != null) {
            callback.addListener(this);
        }
    }

    /** The loader's thread ended: the queues give back their memory. */
    public void onLoaderReleased() {
        for (SampleQueue2 queue : sampleQueues) {
            queue.reset(true);
        }
    }

    public boolean isPendingReset() {
        return pendingResetPositionUs != Layout2.TIME_UNSET;
    }

    // Media period.

    @Override
    public void attachListener(ListenerRegistry8 eventListener, long positionUs) {
        this.callback = eventListener;
        this.lastSeekPositionUs = positionUs;
        scheduleUpdate();
    }

    @Override
    public long encodeBlocks(StreamSelector[] selectors, boolean[] selectorFlags, SampleStream[] slots, boolean[] slotFlags, long positionUs) {
        // Selector i maps to queue i. A null selector clears its stream; a stream is created only
        // for an empty slot with a queue behind it, and slotFlags marks it as new. Existing
        // streams are kept, and the position is returned unchanged.
        for (int i = 0; i < selectors.length; i++) {
            if (selectors[i] == null) {
                slots[i] = null;
            } else if (slots[i] == null && i < sampleQueues.length) {
                slots[i] = new SampleQueueStream(this, i);
                slotFlags[i] = true;
            }
        }
        return positionUs;
    }

    @Override
    public void flush() throws IOException {
        checkError();
    }

    @Override
    public long getCapacity() {
        // Order matters: end of loading comes first, then a pending reset's time, then the largest
        // queued timestamp. E.g. queues at 2,000,000 and 3,500,000 µs give 3,500,000; with no
        // samples queued, it gives lastSeekPositionUs.
        if (allowEndOfStream) {
            return Long.MIN_VALUE;
        }
        if (isPendingReset()) {
            return pendingResetPositionUs;
        }
        long largest = Long.MIN_VALUE;
        for (SampleQueue2 queue : sampleQueues) {
            largest = Math.max(largest, queue.largestQueuedTimestampUs);
        }
        return largest == Long.MIN_VALUE ? lastSeekPositionUs : largest;
    }

    @Override
    public long getLength() {
        return getCapacity();
    }

    @Override
    public long getPosition() {
        return Layout2.TIME_UNSET;
    }

    @Override
    public TrackGroupArray getState() {
        return trackGroups;
    }

    @Override
    public boolean isFinished() {
        return loader.isLoading();
    }

    @Override
    public boolean isReadable(long positionUs) {
        return false;
    }

    @Override
    public long readInto(long positionUs, SeekParams seekParams) {
        return positionUs;
    }

    @Override
    public void setPosition(long positionUs) {
    }

    @Override
    public void setReadable(long positionUs, boolean toKeyframe) {
    }

    @Override
    public long seekForward(long positionUs) {
        lastSeekPositionUs = positionUs;
        // The queues were already emptied by the earlier reset, so only the target time moves.
        if (isPendingReset()) {
            pendingResetPositionUs = positionUs;
            return positionUs;
        }
        // Starts as false when there are no queues, so a period with no tracks always takes the
        // reset path. Every queue must succeed, and the first failure ends the loop.
        boolean inBuffer = sampleQueues.length > 0;
        for (SampleQueue2 queue : sampleQueues) {
            if (!queue.seekTo(positionUs, false)) {
                inBuffer = false;
                break;
            }
        }
        if (inBuffer) {
            return positionUs;
        }
        // The time is outside the buffer: cancel any deferred retry, set the reset target, clear
        // the end flag and empty every queue.
        pendingDeferredRetry = false;
        pendingResetPositionUs = positionUs;
        allowEndOfStream = false;
        for (SampleQueue2 queue : sampleQueues) {
            queue.reset(false);
        }
        return positionUs;
    }
}
