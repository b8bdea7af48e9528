/*
 * Wraps any number of loaders, even none, in one new CompositeClock on each call.
 */
package app.core;

/** Makes the composite loader that loads several periods' loaders as one. */
public final class ChildPeriodTimeline {
    public CompositeClock createLoader(ClockSource... loaders) {
        return new CompositeClock(loaders);
    }
}
