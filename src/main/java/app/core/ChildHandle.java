/*
 * Lets a child job reach its parent and pass a failure up to it.
 */
package app.core;

/** The link a parent job keeps to a child. */
public interface ChildHandle {
    Job getParent();

    /** Returns true when the parent takes over the child's failure. */
    boolean childCancelled(Throwable cause);
}
