/*
 * A single callback, run once for each broadcast received.
 */
package app.core;

/** What a ReceiverTrigger sets off on each broadcast it receives. */
public interface ReceiverTarget {
    void trigger();
}
