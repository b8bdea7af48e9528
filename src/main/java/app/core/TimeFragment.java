/*
 * A mutable holder of one start time in microseconds; the field can be changed in place.
 */
package app.core;

/** Where the current output stream of a renderer starts on the playback timeline. */
public final class TimeFragment {
    public long startTimeUs;

    public TimeFragment(long startTimeUs) {
        this.startTimeUs = startTimeUs;
    }
}
