/*
 * Answers timeline queries for exactly one window and one period, filling the caller's objects in
 * place and returning them. Both start at index and position zero with TIME_UNSET durations, and
 * the single period is found and named by the PLACEHOLDER uid.
 */
package app.core;

/**
 * The timeline of a media item before its source is prepared: one window of unknown duration that
 * may still change, and one period, both known only by placeholder uids.
 */
public final class SourceTimeline extends Layout2 {
    public final SourceInfo mediaItem;

    public SourceTimeline(SourceInfo mediaItem) {
        this.mediaItem = mediaItem;
    }

    @Override
    public int getWindowCount() {
        return 1;
    }

    @Override
    public WindowState getWindow(int windowIndex, WindowState window, long defaultPositionProjectionUs) {
        window.uid = WindowState.DUMMY_UID;
        window.defaultPositionUs = 0;
        window.durationUs = TIME_UNSET;
        window.firstPeriodIndex = 0;
        window.lastPeriodIndex = 0;
        window.positionInFirstPeriodUs = 0;
        return window;
    }

    @Override
    public int getPeriodCount() {
        return 1;
    }

    @Override
    public TimelineWindow getPeriod(int periodIndex, TimelineWindow period, boolean setIds) {
        // The placeholder tag is set only when setIds asks for ids; otherwise the tag is cleared
        // to null.
        period.tag = setIds ? PlaceholderTimeline.PLACEHOLDER : null;
        period.windowIndex = 0;
        period.durationUs = TIME_UNSET;
        return period;
    }

    @Override
    public int indexOfItem(Object uid) {
        // Any other uid gives -1, the not-found index.
        return PlaceholderTimeline.PLACEHOLDER.equals(uid) ? 0 : -1;
    }

    @Override
    public Object getItem(int periodIndex) {
        return PlaceholderTimeline.PLACEHOLDER;
    }
}
