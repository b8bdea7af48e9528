/*
 * Declares the lifecycle state and event enums that ActivityRegistry records per activity, plus
 * the hook through which an implementation accepts observers.
 */
package app.core;

/**
 * A lifecycle: its states, the events that move it between them, and the observers following it.
 */
public abstract class ActivityStates {
    public enum State {
        DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED
    }

    public enum Event {
        ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY
    }

    public abstract void addObserver(Tag2 observer);
}
