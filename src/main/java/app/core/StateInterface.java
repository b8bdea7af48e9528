/*
 * Adds to Incomplete one accessor for the state's handler list.
 */
package app.core;

/** A job state that is not final yet, with the list of handlers it holds (none for an empty state). */
public interface StateInterface extends Incomplete {
    StateData getData();
}
