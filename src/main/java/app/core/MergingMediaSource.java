/*
 * Combines several child media sources into one whose periods play all the children together. Each
 * child is prepared under its index. As each child reports a timeline, onChildSourceInfoRefreshed
 * checks that the period counts agree and stores the timeline. Once no child is pending, it
 * publishes the first child's timeline. createPeriod asks each child for the matching period,
 * shifted by the offsets in timeOffsets, and wraps them in a MergedMediaPeriod. releasePeriod
 * hands each period back to its child, and releaseSourceInternal resets the state for another
 * prepare.
 */
package app.core;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;

public final class MergingMediaSource extends BaseMediaSource {

    /**
     * Media item returned only when there are no child sources.
     */
    public static final SourceInfo MEDIA_INFO;
    public final CoreProvider[] sources;
    public final ChildPeriodTimeline periodTimeline;
    public final ArrayList<CoreProvider> pendingSources;
    /**
     * Holds the period count of the first timeline received, not an index. -1 means no timeline
     * has arrived yet.
     */
    public int primaryTimelineIndex;
    /**
     * Indexed by period and then by child. It is allocated when the first timeline is accepted,
     * and its size is fixed from then on.
     */
    public long[][] timeOffsets;

    /**
     * Set when child period counts disagree. Once it is set, later refreshes are ignored and
     * maybeThrowSourceInfoRefreshError throws it.
     */
    public StreamIOException mergeError;

    /**
     * One timeline per child, by child index, each null until that child reports.
     */
    public final Layout2[] timelines;

    static {
        AdapterHost state = new AdapterHost();
        PipelineList.empty();
        Collections.emptyList();
        PipelineList emptyList = ImmutableArrayList3.EMPTY;
        PlaceholderTwo placeholder = new PlaceholderTwo();
        LoadErrorPolicy loadErrorPolicy = LoadErrorPolicy.DEFAULT;
        MEDIA_INFO = new SourceInfo("MergingMediaSource", new LegacyAdapter(state, null), null,
                new PlaybackTiming(placeholder), Splitter.DEFAULT, loadErrorPolicy);
    }

    public MergingMediaSource(CoreProvider... mediaSources) {
        this.sources = mediaSources;
        this.periodTimeline = new ChildPeriodTimeline();
        // Children still waiting for their first timeline. The merged timeline is published when
        // this list becomes empty.
        this.pendingSources = new ArrayList<>(Arrays.asList(mediaSources));
        this.primaryTimelineIndex = -1;
        this.timelines = new Layout2[mediaSources.length];
        this.timeOffsets = new long[0][];
        new HashMap<>();
        Preconditions2.checkState(new CompactHashMap().isEmpty());
    }

    @Override
    public final void prepareSourceInternal(AdEventListener mediaTransferListener) {
        this.transferListener = mediaTransferListener;
        this.handler = ByteDefaults.create(null);
        for (int i = 0; i < sources.length; i++) {
            // Each child is prepared with its index as its id, and the callbacks below cast that
            // id back to Integer.
            prepareChildSource(i, sources[i]);
        }
    }

    @Override
    public final SourceInfo getMediaItem() {
        return sources.length > 0
                ? sources[0].getMediaItem() : MEDIA_INFO;
    }

    @Override
    public final void maybeThrowSourceInfoRefreshError() throws IOException {
        StreamIOException mergeError = this.mergeError;
        if (mergeError != null) {
            throw mergeError;
        }
        super.maybeThrowSourceInfoRefreshError();
    }

    @Override
    public final ChannelStream createPeriod(RouteMatch id, BufferPool allocator, long startPositionUs) {
        int length = sources.length;
        ChannelStream[] periods = new ChannelStream[length];
        // The merged period uid is looked up in child 0's timeline, and the same period index is
        // then used for every child. This depends on all timelines having the same period count.
        int periodIndex = timelines[0].indexOfItem(id.periodUid);
        for (int i = 0; i < length; i++) {
            RouteMatch childPeriodId = id.withPeriodUid(timelines[i].getItem(periodIndex));
            // Each child starts at the merged position minus its offset. For example, a start of
            // 5000000 us with an offset of 200000 us asks the child for 4800000 us.
            periods[i] = sources[i].createPeriod(childPeriodId, allocator,
                    startPositionUs - timeOffsets[periodIndex][i]);
        }
        return new MergedMediaPeriod(periodTimeline, timeOffsets[periodIndex], periods);
    }

    @Override
    public final void releasePeriod(ChannelStream mediaPeriod) {
        MergedMediaPeriod mergedPeriod = (MergedMediaPeriod) mediaPeriod;
        for (int i = 0; i < sources.length; i++) {
            ChannelStream childPeriod = mergedPeriod.periods[i];
            // Wrapped child periods are released by their inner period.
            if (childPeriod instanceof CompositePeriod) {
                childPeriod = ((CompositePeriod) childPeriod).period;
            }
            // The periods array was filled in child index order, so index i always returns to the
            // child that created it.
            sources[i].releasePeriod(childPeriod);
        }
    }

    @Override
    public final void releaseSourceInternal() {
        super.releaseSourceInternal();
        // Clearing the timelines and resetting the count and the error lets a later prepare redo
        // the merge with every child pending again.
        Arrays.fill(timelines, null);
        primaryTimelineIndex = -1;
        mergeError = null;
        pendingSources.clear();
        Collections.addAll(pendingSources, sources);
    }

    @Override
    public final RouteMatch getMediaPeriodIdForChildMediaPeriodId(Object childSourceId, RouteMatch mediaPeriodId) {
        // Period ids from child 0 pass through unchanged; ids from any other child map to null.
        return ((Integer) childSourceId).intValue() == 0 ? mediaPeriodId : null;
    }

    @Override
    public final void onChildSourceInfoRefreshed(Object obj, CoreProvider source, Layout2 mediaSourceInfo) {
        if (mergeError == null) {
            if (primaryTimelineIndex == -1) {
                // The first timeline sets the expected period count. If child 0 reports 3 periods
                // and child 1 then reports 2, mergeError is set and child 1 stays pending.
                primaryTimelineIndex = mediaSourceInfo.getPeriodCount();
            } else if (mediaSourceInfo.getPeriodCount() != primaryTimelineIndex) {
                mergeError = new StreamIOException();
                return;
            }
            if (timeOffsets.length == 0) {
                // Sized once from the first count. For example, 3 periods and 2 children give a 3
                // by 2 array of zeros.
                this.timeOffsets = new long[primaryTimelineIndex][this.timelines.length];
            }
            this.pendingSources.remove(source);
            this.timelines[((Integer) obj).intValue()] = mediaSourceInfo;
            if (this.pendingSources.isEmpty()) {
                // Only the first child's timeline is published as the merged timeline.
                refreshSourceInfo(this.timelines[0]);
            }
        }
    }

}
