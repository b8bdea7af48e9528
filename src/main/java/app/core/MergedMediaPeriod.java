/*
 * Runs several child periods in step as one. attachListener starts preparing every child; each
 * reports back through removeListener, and once none are pending the children's track groups are
 * joined and the outer callback is told. encodeBlocks routes each selection to the child owning
 * its group and records which child made each stream, so later calls reach only the enabled
 * children. Times going in are reduced by the child's offset, and times coming out are raised by
 * it through toMerged.
 */
package app.core;

import java.io.IOException;
import java.util.ArrayList;
import java.util.IdentityHashMap;

/**
 * The period of a merging media source: one child period per merged source, played together. Its
 * tracks are all the children's tracks; each selected track is handed to the child that has it.
 * The children's times are offset by timeOffsetsUs (a child's time is the merged time less its
 * offset). It is the children's prepare callback, and loads them as one.
 */
public final class MergedMediaPeriod implements ChannelStream, ListenerRegistry8 {
    /** A time that is not set (C.TIME_UNSET). */
    public static final long TIME_UNSET = Long.MIN_VALUE + 1;

    public final ChildPeriodTimeline loaderFactory;
    public final long[] timeOffsetsUs;
    public final ChannelStream[] periods;
    /**
     * Children that have not yet reported being prepared; the merged track groups are built only
     * when this empties.
     */
    public final ArrayList<ChannelStream> childrenPendingPreparation = new ArrayList<>();
    /**
     * Maps each stream handed out by encodeBlocks to the index of the child that made it, by
     * identity; it is rebuilt on every encodeBlocks call.
     */
    public final IdentityHashMap<SampleStream, Integer> streamPeriodIndices = new IdentityHashMap<>();
    public ListenerRegistry8 callback;
    public TrackGroupArray trackGroups;
    /**
     * Children with at least one selected track, in index order, with enabledPeriodIndices holding
     * each one's index into periods; both start empty.
     */
    public ChannelStream[] enabledPeriods;
    public int[] enabledPeriodIndices;

    public MergedMediaPeriod(ChildPeriodTimeline loaderFactory, long[] timeOffsetsUs, ChannelStream... periods) {
        this.loaderFactory = loaderFactory;
        this.timeOffsetsUs = timeOffsetsUs;
        this.periods = periods;
        this.enabledPeriods = new ChannelStream[0];
        this.enabledPeriodIndices = new int[0];
    }

    private long offset(int periodIndex) {
        // A missing array or an index past its end counts as no offset.
        return timeOffsetsUs == null || periodIndex >= timeOffsetsUs.length ? 0 : timeOffsetsUs[periodIndex];
    }

    /** A child's time in merged time; the special values stay as they are. */
    private long toMerged(long childTimeUs, int periodIndex) {
        // Adding an offset would turn these markers into ordinary times. Otherwise, for example, a
        // child time of 5_000 with offset 2_000 becomes merged time 7_000.
        if (childTimeUs == TIME_UNSET || childTimeUs == Long.MIN_VALUE || childTimeUs == Long.MAX_VALUE) {
            return childTimeUs;
        }
        return childTimeUs + offset(periodIndex);
    }

    @Override
    public void attachListener(ListenerRegistry8 callback, long positionUs) {
        this.callback = callback;
        // All children are listed as pending before any is attached, so a child that reports being
        // prepared during its own attach call cannot empty the list while later children are not
        // yet in it.
        for (ChannelStream period : periods) {
            childrenPendingPreparation.add(period);
        }
        for (int i = 0; i < periods.length; i++) {
            periods[i].attachListener(this, positionUs - offset(i));
        }
    }

    @Override
    public void flush() throws IOException {
        for (ChannelStream period : periods) {
            period.flush();
        }
    }

    @Override
    public TrackGroupArray getState() {
        return trackGroups == null ? TrackGroupArray.EMPTY : trackGroups;
    }

    private int periodIndexOf(TrackFormats group) {
        for (int j = 0; j < periods.length; j++) {
            TrackGroupArray groups = periods[j].getState();
            for (int k = 0; k < groups.length; k++) {
                // Compared by identity, so only a group object taken from a child's own array
                // matches; a group no child has yields -1.
                if (groups.get(k) == group) {
                    return j;
                }
            }
        }
        return -1;
    }

    @Override
    public long encodeBlocks(StreamSelector[] selections, boolean[] mayRetainStreamFlags, SampleStream[] streams,
            boolean[] streamResetFlags, long positionUs) {
        // For each slot, finds which child made its current stream and which child owns its new
        // selection, with -1 for none, before the map is cleared and rebuilt.
        int[] streamChildIndices = new int[selections.length];
        int[] selectionChildIndices = new int[selections.length];
        for (int i = 0; i < selections.length; i++) {
            Integer streamChildIndex = streams[i] == null ? null : streamPeriodIndices.get(streams[i]);
            streamChildIndices[i] = streamChildIndex == null ? -1 : streamChildIndex;
            selectionChildIndices[i] = selections[i] == null ? -1 : periodIndexOf(selections[i].getTrackGroup());
        }
        streamPeriodIndices.clear();
        SampleStream[] newStreams = new SampleStream[selections.length];
        SampleStream[] childStreams = new SampleStream[selections.length];
        StreamSelector[] childSelections = new StreamSelector[selections.length];
        ArrayList<Integer> enabled = new ArrayList<>(periods.length);
        for (int i = 0; i < periods.length; i++) {
            for (int j = 0; j < selections.length; j++) {
                // Each child sees only its own slots; all others are null, so it neither gets
                // another child's selection nor is asked about another child's stream.
                childStreams[j] = streamChildIndices[j] == i ? streams[j] : null;
                childSelections[j] = selectionChildIndices[j] == i ? selections[j] : null;
            }
            // The first child's returned position becomes the one the rest are asked to start at,
            // shifted by their own offset, and each must land on it.
            long selectPositionUs = toMerged(periods[i].encodeBlocks(childSelections, mayRetainStreamFlags,
                    childStreams, streamResetFlags, positionUs - offset(i)), i);
            if (i == 0) {
                positionUs = selectPositionUs;
            } else if (selectPositionUs != positionUs) {
                throw new IllegalStateException("Children enabled at different positions.");
            }
            boolean periodEnabled = false;
            for (int j = 0; j < selections.length; j++) {
                if (selectionChildIndices[j] == i) {
                    // A slot whose selection this child owns must come back with a stream, which
                    // is recorded as this child's. A slot it used to own without a selection now
                    // must come back null.
                    if (childStreams[j] == null) {
                        throw new IllegalStateException("No stream for a selected track.");
                    }
                    newStreams[j] = childStreams[j];
                    periodEnabled = true;
                    streamPeriodIndices.put(childStreams[j], i);
                } else if (streamChildIndices[j] == i && childStreams[j] != null) {
                    throw new IllegalStateException("A child kept a stream it was asked to release.");
                }
            }
            if (periodEnabled) {
                enabled.add(i);
            }
        }
        // Slots no child selected end as null; for example, with slot 0 owned only by child 1,
        // child 0 gets nulls throughout and stays disabled.
        System.arraycopy(newStreams, 0, streams, 0, newStreams.length);
        enabledPeriods = new ChannelStream[enabled.size()];
        enabledPeriodIndices = new int[enabled.size()];
        for (int k = 0; k < enabled.size(); k++) {
            enabledPeriodIndices[k] = enabled.get(k);
            enabledPeriods[k] = periods[enabledPeriodIndices[k]];
        }
        return positionUs;
    }

    @Override
    public void setReadable(long positionUs, boolean toKeyframe) {
        for (int k = 0; k < enabledPeriods.length; k++) {
            enabledPeriods[k].setReadable(positionUs - offset(enabledPeriodIndices[k]), toKeyframe);
        }
    }

    /** Lets each enabled child drop buffered data it no longer needs. */
    @Override
    public void setPosition(long positionUs) {
        for (int k = 0; k < enabledPeriods.length; k++) {
            enabledPeriods[k].setPosition(positionUs - offset(enabledPeriodIndices[k]));
        }
    }

    /** Continues loading: the children still preparing first, then the enabled ones whose turn it is. */
    @Override
    public boolean isReadable(long positionUs) {
        // While children are still preparing, only those are asked to keep loading, and false is
        // returned whatever they report.
        if (!childrenPendingPreparation.isEmpty()) {
            for (int i = 0; i < periods.length; i++) {
                if (childrenPendingPreparation.contains(periods[i])) {
                    periods[i].isReadable(positionUs - offset(i));
                }
            }
            return false;
        }
        boolean madeProgress = false;
        boolean madeProgressThisIteration;
        do {
            madeProgressThisIteration = false;
            // Long.MIN_VALUE means no enabled child has more to load, so the loop stops.
            long nextLoadPositionUs = getLength();
            if (nextLoadPositionUs == Long.MIN_VALUE) {
                break;
            }
            for (int k = 0; k < enabledPeriods.length; k++) {
                int i = enabledPeriodIndices[k];
                long childNext = toMerged(enabledPeriods[k].getLength(), i);
                // A child loads if it is the furthest behind, or if its next load is at or before
                // the playback position. With next loads 3_000 and 5_000 at position 4_000, only
                // the first loads. The loop repeats while any child made progress.
                boolean isBehind = childNext != Long.MIN_VALUE && childNext <= positionUs;
                if (childNext == nextLoadPositionUs || isBehind) {
                    madeProgressThisIteration |= enabledPeriods[k].isReadable(positionUs - offset(i));
                }
            }
            madeProgress |= madeProgressThisIteration;
        } while (madeProgressThisIteration);
        return madeProgress;
    }

    @Override
    public boolean isFinished() {
        for (ChannelStream period : enabledPeriods) {
            if (period.isFinished()) {
                return true;
            }
        }
        return false;
    }

    /** The earliest next load position of the enabled children; Long.MIN_VALUE when none loads. */
    @Override
    public long getLength() {
        long earliest = Long.MAX_VALUE;
        for (int k = 0; k < enabledPeriods.length; k++) {
            // Children reporting Long.MIN_VALUE are left out; if all do, or none are enabled,
            // earliest stays at Long.MAX_VALUE and Long.MIN_VALUE is returned.
            long value = toMerged(enabledPeriods[k].getLength(), enabledPeriodIndices[k]);
            if (value != Long.MIN_VALUE) {
                earliest = Math.min(earliest, value);
            }
        }
        return earliest == Long.MAX_VALUE ? Long.MIN_VALUE : earliest;
    }

    /** The earliest buffered position of the enabled children; Long.MIN_VALUE when all have ended. */
    @Override
    public long getCapacity() {
        long earliest = Long.MAX_VALUE;
        for (int k = 0; k < enabledPeriods.length; k++) {
            long value = toMerged(enabledPeriods[k].getCapacity(), enabledPeriodIndices[k]);
            if (value != Long.MIN_VALUE) {
                earliest = Math.min(earliest, value);
            }
        }
        return earliest == Long.MAX_VALUE ? Long.MIN_VALUE : earliest;
    }

    /**
     * Reads a discontinuity: the first child that reports one sets the position, and every other
     * enabled child is moved there.
     */
    @Override
    public long getPosition() {
        long discontinuityPositionUs = TIME_UNSET;
        for (int k = 0; k < enabledPeriods.length; k++) {
            int i = enabledPeriodIndices[k];
            long other = toMerged(enabledPeriods[k].getPosition(), i);
            // The first reported position is taken as the discontinuity. Children before it
            // reported none and are seeked only now that the target is known; later children are
            // seeked as they are reached, and any later report must equal it.
            if (other != TIME_UNSET) {
                if (discontinuityPositionUs == TIME_UNSET) {
                    discontinuityPositionUs = other;
                    for (int p = 0; p < k; p++) {
                        int pi = enabledPeriodIndices[p];
                        if (toMerged(enabledPeriods[p].seekForward(discontinuityPositionUs - offset(pi)), pi)
                                != discontinuityPositionUs) {
                            throw new IllegalStateException("Unexpected child seekToUs result.");
                        }
                    }
                } else if (other != discontinuityPositionUs) {
                    throw new IllegalStateException("Conflicting discontinuities.");
                }
            } else if (discontinuityPositionUs != TIME_UNSET
                    && toMerged(enabledPeriods[k].seekForward(discontinuityPositionUs - offset(i)), i)
                    != discontinuityPositionUs) {
                throw new IllegalStateException("Unexpected child seekToUs result.");
            }
        }
        return discontinuityPositionUs;
    }

    /** Seeks every enabled child; they must all land where the first one does. */
    @Override
    public long seekForward(long positionUs) {
        if (enabledPeriods.length == 0) {
            // With no enabled child, the requested position is returned as is.
            return positionUs;
        }
        // The first enabled child decides the actual position, which may differ from the request.
        positionUs = toMerged(enabledPeriods[0].seekForward(positionUs - offset(enabledPeriodIndices[0])),
                enabledPeriodIndices[0]);
        for (int k = 1; k < enabledPeriods.length; k++) {
            int i = enabledPeriodIndices[k];
            if (toMerged(enabledPeriods[k].seekForward(positionUs - offset(i)), i) != positionUs) {
                throw new IllegalStateException("Unexpected child seekToUs result.");
            }
        }
        return positionUs;
    }

    @Override
    public long readInto(long positionUs, SeekParams seekParameters) {
        // The first enabled child answers, or periods[0] when none are enabled; its answer is
        // brought back to merged time with that child's offset.
        int i = enabledPeriods.length > 0 ? enabledPeriodIndices[0] : 0;
        ChannelStream period = enabledPeriods.length > 0 ? enabledPeriods[0] : periods[0];
        return toMerged(period.readInto(positionUs - offset(i), seekParameters), i);
    }

    /** A child is prepared: once all are, the merged track groups are made and the callback told. */
    @Override
    public void removeListener(ChannelStream preparedPeriod) {
        childrenPendingPreparation.remove(preparedPeriod);
        if (!childrenPendingPreparation.isEmpty()) {
            return;
        }
        // Groups are laid out in child order; for example, children with 2 and 3 groups give 5,
        // indices 0 to 1 from the first and 2 to 4 from the second.
        int total = 0;
        for (ChannelStream period : periods) {
            total += period.getState().length;
        }
        TrackFormats[] groups = new TrackFormats[total];
        int index = 0;
        for (ChannelStream period : periods) {
            TrackGroupArray childGroups = period.getState();
            for (int j = 0; j < childGroups.length; j++) {
                groups[index++] = childGroups.get(j);
            }
        }
        trackGroups = new TrackGroupArray(groups);
        // The outer callback is told with this period rather than the child, so it sees one
        // prepared period.
        if (callback != null) {
            callback.removeListener(this);
        }
    }

    /** A child asks to continue loading: the merged period asks its own callback. */
    @Override
    public void addListener(StreamSource source) {
        if (callback != null) {
            callback.addListener(this);
        }
    }
}
