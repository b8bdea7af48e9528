/*
 * Cancellation exception that records its job, compares by message, job and cause, and skips
 * capturing a stack trace.
 */
package app.core;

import java.util.concurrent.CancellationException;

public final class JobCancellationException extends CancellationException {
    public final Job job;

    public JobCancellationException(String message, Throwable cause, Job job) {
        super(message);
        this.job = job;
        // initCause is allowed here because super(message) leaves the cause unset, and a cause can
        // only be set once.
        if (cause != null) {
            initCause(cause);
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof JobCancellationException)) {
            return false;
        }
        JobCancellationException awaitResult = (JobCancellationException) other;
        return Preconditions3.equal(awaitResult.getMessage(), this.getMessage()) && Preconditions3.equal(awaitResult.job, this.job) && Preconditions3.equal(awaitResult.getCause(), this.getCause());
    }

    @Override
    public final Throwable fillInStackTrace() {
        // Sets an empty trace instead of calling super, so building this exception does not walk
        // the stack.
        setStackTrace(new StackTraceElement[0]);
        return this;
    }

    @Override
    public final int hashCode() {
        String message = getMessage();
        Preconditions3.checkNotNull(message);
        int hash = message.hashCode() * 31;
        // job.hashCode() dereferences job, so hashing needs a non-null job. The result is (m*31 +
        // j)*31 + c for the message, job and cause hashes, with c = 0 when there is no cause.
        int result = (job.hashCode() + hash) * 31;
        Throwable t = getCause();
        return result + (t == null ? 0 : t.hashCode());
    }

    @Override
    public final String toString() {
        return super.toString() + "; job=" + job;
    }
}
