/*
 * Masks a period that cannot exist yet. Until setPeriodId runs, calls are stored or answered with
 * defaults; afterwards they go to the real period created from mediaSource. attachListener and
 * setPeriodId may come in either order, and whichever comes second prepares the real period at
 * preparePosition, with this object as its callback. seekPosition overrides the requested start
 * once: for prepare, and for the first encodeBlocks call that still asks for startPositionUs.
 */
package app.core;

import java.io.IOException;

/**
 * A media period that a masking source hands out before its child source can create the real one.
 * It keeps the request (id, allocator, prepare position) and, once setPeriodId is called, creates
 * the real period and forwards every call to it; its callbacks reach the listener as its own.
 */
public final class PendingMediaPeriod implements ChannelStream, ListenerRegistry8 {
    public RouteMatch periodId;
    public final long startPositionUs;
    public final BufferPool allocator;
    public CoreProvider mediaSource;
    public ChannelStream period;
    public ListenerRegistry8 callback;
    /** A prepare position that replaces startPositionUs, or TIME_UNSET. */
    public long seekPosition = -9223372036854775807L;

    public PendingMediaPeriod(RouteMatch id, BufferPool allocator, long startPositionUs) {
        this.periodId = id;
        this.allocator = allocator;
        this.startPositionUs = startPositionUs;
    }

    public long preparePosition() {
        // For example, startPositionUs 0 and seekPosition 5_000_000 prepare at 5_000_000; with
        // seekPosition unset, it prepares at 0.
        return seekPosition != -9223372036854775807L ? seekPosition : startPositionUs;
    }

    /** Creates the real period for the given id, and prepares it if this one was prepared. */
    public void setPeriodId(RouteMatch id) {
        this.periodId = id;
        long position = preparePosition();
        // mediaSource must be assigned before this call, since it builds the real period.
        period = mediaSource.createPeriod(id, allocator, position);
        // A non-null callback means attachListener already ran, so the prepare it asked for is
        // passed on now.
        if (callback != null) {
            period.attachListener(this, position);
        }
    }

    @Override
    public void attachListener(ListenerRegistry8 callback, long positionUs) {
        this.callback = callback;
        if (period != null) {
            period.attachListener(this, preparePosition());
        }
    }

    @Override
    public long encodeBlocks(StreamSelector[] selectors, boolean[] selectorFlags, SampleStream[] slots, boolean[] slotFlags, long positionUs) {
        // If the caller still asks for the original start, the pending override replaces it and is
        // cleared, so it applies to this call only. For example, start 0, seek 5_000_000 and
        // positionUs 0 become 5_000_000.
        if (seekPosition != -9223372036854775807L && positionUs == startPositionUs) {
            positionUs = seekPosition;
            seekPosition = -9223372036854775807L;
        }
        return period.encodeBlocks(selectors, selectorFlags, slots, slotFlags, positionUs);
    }

    @Override
    public void flush() throws IOException {
        if (period != null) {
            period.flush();
        }
    }

    @Override
    public long getCapacity() {
        // The forwarding calls from here on need the real period, so they come after setPeriodId;
        // only flush, isFinished and isReadable answer before it.
        return period.getCapacity();
    }

    @Override
    public long getLength() {
        return period.getLength();
    }

    @Override
    public long getPosition() {
        return period.getPosition();
    }

    @Override
    public TrackGroupArray getState() {
        return period.getState();
    }

    @Override
    public boolean isFinished() {
        return period != null && period.isFinished();
    }

    @Override
    public boolean isReadable(long positionUs) {
        return period != null && period.isReadable(positionUs);
    }

    @Override
    public long readInto(long positionUs, SeekParams seekParams) {
        return period.readInto(positionUs, seekParams);
    }

    @Override
    public void setPosition(long positionUs) {
        period.setPosition(positionUs);
    }

    @Override
    public void setReadable(long positionUs, boolean toKeyframe) {
        period.setReadable(positionUs, toKeyframe);
    }

    @Override
    public long seekForward(long positionUs) {
        return period.seekForward(positionUs);
    }

    /** The real period asks to continue loading: passed on to this period's callback. */
    @Override
    public void addListener(StreamSource source) {
        // The real period only gets this object as its callback once attachListener has set
        // callback, so callback is set whenever this runs.
        callback.addListener(source);
    }

    /** The real period is prepared: this period is reported prepared. */
    @Override
    public void removeListener(ChannelStream prepared) {
        // Passes this object rather than the real period, so the callback sees the period it was
        // handed.
        callback.removeListener(this);
    }
}
