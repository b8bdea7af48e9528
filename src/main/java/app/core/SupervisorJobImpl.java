/*
 * Differs from DefaultJob only in refusing cancellation from its children's failures; the parent
 * is passed straight through.
 */
package app.core;

/** A supervisor job: a failing child does not cancel it or its other children. */
public class SupervisorJobImpl extends DefaultJob {

    public SupervisorJobImpl(Job parent) {
        super(parent);
    }

    public boolean childCancelled(Throwable cause) {
        return false;
    }
}
