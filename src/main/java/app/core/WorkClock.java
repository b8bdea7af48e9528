package app.core;

/** The clock the work scheduler reads the time from. */
public interface WorkClock {
}
