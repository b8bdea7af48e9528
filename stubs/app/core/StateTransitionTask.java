package app.core;

/**
 * Stand-in for a Play services API client task that runs only while the client is in the state it
 * expects (it is posted to the client's handler).
 */
public abstract class StateTransitionTask {
    public final Object expectedState;

    public StateTransitionTask(Object expectedState) {
        this.expectedState = expectedState;
    }

    public abstract void execute();
}
