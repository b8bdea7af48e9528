/*
 * The states a unit of work can be in.
 */
package app.core;

/** The state of a unit of work. */
public enum WorkInfoState {
    ENQUEUED,
    RUNNING,
    SUCCEEDED,
    FAILED,
    CANCELLED
}
