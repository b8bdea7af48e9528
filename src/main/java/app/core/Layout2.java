/*
 * Describes a media timeline, whose windows and periods are counted and read by index through
 * subclass methods that fill caller-supplied holders instead of allocating. The shared methods
 * build on these: getPeriodPosition walks from a window's first period through its later periods
 * to find where a window position falls, and equals and hashCode compare window uids and period
 * holders in index order. EMPTY is the timeline with nothing in it. Every index-based read on
 * EMPTY throws, and every uid lookup on it gives -1.
 */
package app.core;

import android.util.Pair;

/**
 * A media timeline: a sequence of windows, each spanning one or more periods. Subclasses say how
 * many there are and fill a window or period holder for an index.
 */
public abstract class Layout2 {
    /** An unknown time or duration. */
    public static final long TIME_UNSET = -9223372036854775807L;

    /** A timeline with no windows and no periods. */
    public static final Layout2 EMPTY = new Layout2() {
        @Override
        public int getWindowCount() {
            return 0;
        }

        @Override
        public WindowState getWindow(int windowIndex, WindowState window, long defaultPositionProjectionUs) {
            throw new IndexOutOfBoundsException();
        }

        @Override
        public int getPeriodCount() {
            return 0;
        }

        @Override
        public TimelineWindow getPeriod(int periodIndex, TimelineWindow period, boolean setIds) {
            throw new IndexOutOfBoundsException();
        }

        @Override
        public int indexOfItem(Object uid) {
            return -1;
        }

        @Override
        public Object getItem(int periodIndex) {
            throw new IndexOutOfBoundsException();
        }
    };

    public abstract int getWindowCount();

    public abstract WindowState getWindow(int windowIndex, WindowState window, long defaultPositionProjectionUs);

    public abstract int getPeriodCount();

    public abstract TimelineWindow getPeriod(int periodIndex, TimelineWindow period, boolean setIds);

    /** The index of the period with this uid, or -1. */
    public abstract int indexOfItem(Object uid);

    /** The uid of the period at this index. */
    public abstract Object getItem(int periodIndex);

    /**
     * Only windows are counted, so a subclass with periods but no windows still reports empty.
     */
    public final boolean isEmpty() {
        return getWindowCount() == 0;
    }

    /** Fills the holder with the period of this uid, its ids set. */
    public TimelineWindow getPeriodByKey(Object uid, TimelineWindow period) {
        // The index comes from indexOfItem, so an unknown uid passes -1 to getPeriod; on EMPTY
        // that throws IndexOutOfBoundsException.
        return getPeriod(indexOfItem(uid), period, true);
    }

    /**
     * Maps a position in a window to the uid of the period holding it and the position in that
     * period.
     */
    public final Pair<Object, Long> getPeriodPosition(WindowState window, TimelineWindow period, int windowIndex,
            long windowPositionUs) {
        // The window is read with a projection of 0, and its default position is used when the
        // caller passes TIME_UNSET.
        getWindow(windowIndex, window, 0);
        if (windowPositionUs == TIME_UNSET) {
            windowPositionUs = window.defaultPositionUs;
        }
        int periodIndex = window.firstPeriodIndex;
        // The window position is shifted by the window's offset into its first period. Then whole
        // period durations are subtracted while the position lies past the current period. For
        // example, take periods of 10000 µs and 20000 µs, an offset of 2000 µs and a window
        // position of 15000 µs: 17000 is at least 10000, so it becomes 7000 in the next period,
        // which is shorter than 20000, so the loop stops there.
        long periodPositionUs = window.positionInFirstPeriodUs + windowPositionUs;
        long periodDurationUs = getPeriod(periodIndex, period, true).durationUs;
        // The walk stops at the window's last period, even if the position lies beyond its end,
        // and at a period of unknown duration.
        while (periodDurationUs != TIME_UNSET && periodPositionUs >= periodDurationUs
                && periodIndex < window.lastPeriodIndex) {
            periodPositionUs -= periodDurationUs;
            periodDurationUs = getPeriod(++periodIndex, period, true).durationUs;
        }
        // The period holder ends filled with the period that was found, and its tag is returned as
        // that period's uid.
        return Pair.create(period.tag, periodPositionUs);
    }

    /** Equal when both have the same windows (by uid) and the same periods. */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Layout2)) {
            return false;
        }
        Layout2 other = (Layout2) obj;
        // Differing window or period counts decide at once, before any holder is filled.
        if (other.getWindowCount() != getWindowCount() || other.getPeriodCount() != getPeriodCount()) {
            return false;
        }
        // One holder pair is reused across the whole loop, so comparing takes no allocation per
        // index.
        WindowState window = new WindowState();
        WindowState otherWindow = new WindowState();
        for (int i = 0; i < getWindowCount(); i++) {
            Object uid = getWindow(i, window, 0).uid;
            Object otherUid = other.getWindow(i, otherWindow, 0).uid;
            if (uid == null ? otherUid != null : !uid.equals(otherUid)) {
                return false;
            }
        }
        TimelineWindow period = new TimelineWindow();
        TimelineWindow otherPeriod = new TimelineWindow();
        for (int i = 0; i < getPeriodCount(); i++) {
            if (!getPeriod(i, period, true).equals(other.getPeriod(i, otherPeriod, true))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is built from the same data equals compares (window count, window uids, period
        // count and period holders), in index order, so equal timelines hash alike.
        int result = 7;
        result = 31 * result + getWindowCount();
        WindowState window = new WindowState();
        for (int i = 0; i < getWindowCount(); i++) {
            Object uid = getWindow(i, window, 0).uid;
            result = 31 * result + (uid == null ? 0 : uid.hashCode());
        }
        result = 31 * result + getPeriodCount();
        TimelineWindow period = new TimelineWindow();
        for (int i = 0; i < getPeriodCount(); i++) {
            result = 31 * result + getPeriod(i, period, true).hashCode();
        }
        return result;
    }
}
