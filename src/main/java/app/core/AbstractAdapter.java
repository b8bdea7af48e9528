/*
 * Completion handler whose getCause returns the job it belongs to; subclasses receive the
 * cancellation throwable through resume.
 */
package app.core;

/** A completion handler that runs while its job is being cancelled. */
public abstract class AbstractAdapter extends CompletionHandler {

    /** The job whose cancellation is reported. */
    public Job getCause() {
        return getJob();
    }

    public abstract void resume(Throwable cause);
}
