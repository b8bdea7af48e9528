/*
 * Single-method callback receiving an Event, a State, a flag and a MapHolder.
 */
package app.core;

public interface Callback10 {
    void onResult(Event state, ActivityStates.State payload, boolean droppable, MapHolder dispatchConfirmed);
}
