/*
 * Base for job completion handlers: job is assigned from outside, and onCancelled and
 * onChildCancelled do nothing unless overridden.
 */
package app.core;

/** A handler a job keeps in its list and invokes with the cause when it completes or is cancelled. */
public abstract class CompletionHandler implements Function1 {
    public AbstractStateFlow job;

    public AbstractStateFlow getJob() {
        return this.job;
    }

    public void onCancelled(Throwable cause) {
    }

    public void onChildCancelled(Throwable cause) {
    }
}
