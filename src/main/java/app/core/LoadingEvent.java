/*
 * Two constants, declared in the order STARTED then FINISHED.
 */
package app.core;

/**
 * Posted on the event bus when a billing operation starts and when it finishes.
 */
public enum LoadingEvent {
    STARTED,
    FINISHED
}
