/*
 * A job with no extra behavior: it passes true to AbstractStateFlow, then links itself to the
 * given parent job.
 */
package app.core;

/** A plain active job that completes when told to; attached to its parent when one is given. */
public class DefaultJob extends AbstractStateFlow implements CompletableJob {
    public DefaultJob(Job parent) {
        super(true);
        initParentJob(parent);
    }
}
