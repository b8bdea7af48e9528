/*
 * Answers timeline queries for exactly one window and one period, both at index 0; any other index
 * throws IndexOutOfBoundsException. The window is windowDurationUs long and the period
 * periodDurationUs, and both have default position 0. The period's uid is the shared
 * placeholderId, which indexOfItem maps back to 0.
 */
package app.core;

/** A timeline of one window that is one period long: a single media item of known or unknown length. */
public final class TimelineSourceInfo extends Layout2 {
    /** The uid of the one period. */
    public static final Object placeholderId = new Object();

    public final long periodDurationUs;
    public final long windowDurationUs;
    public final boolean isSeekable;
    public final SourceInfo sourceInfo;
    /** The live playback timing, or null when the item is not live. */
    public final PlaybackTiming liveTiming;

    public TimelineSourceInfo(long periodDurationUs, long windowDurationUs, boolean isSeekable, SourceInfo sourceInfo,
            PlaybackTiming liveTiming) {
        this.periodDurationUs = periodDurationUs;
        this.windowDurationUs = windowDurationUs;
        this.isSeekable = isSeekable;
        this.sourceInfo = sourceInfo;
        this.liveTiming = liveTiming;
    }

    @Override
    public int getWindowCount() {
        return 1;
    }

    @Override
    public WindowState getWindow(int windowIndex, WindowState window, long defaultPositionProjectionUs) {
        if (windowIndex != 0) {
            throw new IndexOutOfBoundsException();
        }
        // Every window gets the same fixed uid.
        window.uid = WindowState.DUMMY_UID;
        window.defaultPositionUs = 0;
        window.durationUs = windowDurationUs;
        window.firstPeriodIndex = 0;
        window.lastPeriodIndex = 0;
        // The window starts at the start of the period, so window and period positions are the
        // same.
        window.positionInFirstPeriodUs = 0;
        return window;
    }

    @Override
    public int getPeriodCount() {
        return 1;
    }

    @Override
    public TimelineWindow getPeriod(int periodIndex, TimelineWindow period, boolean setIds) {
        if (periodIndex != 0) {
            throw new IndexOutOfBoundsException();
        }
        // With setIds false the tag stays null, so a caller that needs the uid has to pass true.
        period.tag = setIds ? placeholderId : null;
        period.windowIndex = 0;
        period.durationUs = periodDurationUs;
        period.defaultPositionUs = 0;
        return period;
    }

    @Override
    public int indexOfItem(Object uid) {
        // Any other object, null included, gives -1, meaning not found.
        return placeholderId.equals(uid) ? 0 : -1;
    }

    @Override
    public Object getItem(int periodIndex) {
        if (periodIndex != 0) {
            throw new IndexOutOfBoundsException();
        }
        // Gives the same object that getPeriod stores as the tag when setIds is true.
        return placeholderId;
    }
}
