/*
 * Construction passes true to AbstractStateFlow, then calls initParentJob with the given parent.
 */
package app.core;

/** An active job completed with a value by its owner; attached to its parent when one is given. */
public class CompletableResultImpl<T> extends AbstractStateFlow implements CompletableResult<T> {
    public CompletableResultImpl(Job parent) {
        super(true);
        initParentJob(parent);
    }
}
