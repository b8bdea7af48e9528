/*
 * Describes one window of a timeline by identity, default start, duration and the range of periods
 * it spans.
 */
package app.core;

/** A window of a media timeline, known by its uid. */
public final class WindowState {
    /** The uid of the one window of a single-window timeline. */
    public static final Object DUMMY_UID = new Object();

    /**
     * Defaults to the shared DUMMY_UID, which is equal only to itself, so every window left at its
     * default has the same uid.
     */
    public Object uid = DUMMY_UID;
    /** Where playback of the window starts by default. */
    public long defaultPositionUs;
    /** How long the window lasts, or Layout2.TIME_UNSET. */
    public long durationUs = Layout2.TIME_UNSET;
    /**
     * Together with lastPeriodIndex, gives the indexes of the periods the window spans.
     */
    public int firstPeriodIndex;
    public int lastPeriodIndex;
    /** Where the window starts in its first period. */
    public long positionInFirstPeriodUs;
}
