/*
 * A Tag2 that dispatches an Event together with an ActivityStates.Event listener.
 */
package app.core;

public interface ResultDispatcher extends Tag2 {
    void dispatch(Event event, ActivityStates.Event listener);
}
