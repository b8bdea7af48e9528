/*
 * A loader that can be combined with others; ChildPeriodTimeline wraps several of them in one
 * CompositeClock.
 */
package app.core;

/**
 * A loader that loads ahead in time: whether it is loading, when it next wants to load and how far
 * it has loaded (Long.MIN_VALUE when it is done), and a way to let it load up to a time.
 */
public interface ClockSource {
    boolean isActive();

    long getNextEventTime();

    long getFirstEventTime();

    void update(long timeMicros);

    boolean advanceTo(long timeUs);
}
