/*
 * Pairs one ChannelStream with its offset in microseconds; both fields are final, so the pairing
 * is fixed for the object's life.
 */
package app.core;

/** A child media period whose times are offset from the merged period's; it wraps the child. */
public class CompositePeriod {
    public final ChannelStream period;
    public final long timeOffsetUs;

    public CompositePeriod(ChannelStream period, long timeOffsetUs) {
        this.period = period;
        this.timeOffsetUs = timeOffsetUs;
    }
}
