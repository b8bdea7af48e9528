package app.core;

/** A dispatcher that can also run work after a delay (kotlinx Delay-like); the scheduling lives in BaseScheduledTask. */
public interface Scheduler2 extends ContinuationDispatcher {
}
