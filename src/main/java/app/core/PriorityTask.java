/*
 * Comparable FutureTask with a fixed order: background tasks sort before foreground ones, and
 * tasks of the same kind sort by a sequence number. That number comes from a counter shared across
 * all tasks and is taken at construction. When the task fails, it logs its description and the
 * cause through the owner's storage logger before recording the exception.
 */
package app.core;

import com.google.android.gms.common.internal.Preconditions;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

public final class PriorityTask extends FutureTask implements Comparable
{
    public final long sequenceNumber;
    public final String description;
    public final boolean background;
    public final TaskFactory owner;

    public PriorityTask(TaskFactory owner, Callable callable, boolean background)
    {
        super(callable);
        this.owner = owner;
        Preconditions.checkNotNull( "Task exception on worker thread");
        // Each task takes the next counter value, so a task created earlier compares lower than a
        // later one of the same kind.
        this.sequenceNumber = TaskFactory.sequenceCounter.getAndIncrement();
        this.description = "Task exception on worker thread";
        this.background = background;
        // Hitting Long.MAX_VALUE is only logged; construction still completes normally.
        if (this.sequenceNumber == Long.MAX_VALUE) {
            App2 components = owner.components;
            Storage storage = components.getStorage();
            storage.logger.error("Tasks index overflow");
        }
    }

    public PriorityTask(TaskFactory owner, Runnable runnable, boolean background, String description)
    {
        super(runnable, null);
        this.owner = owner;
        Preconditions.checkNotNull(description);
        this.sequenceNumber = TaskFactory.sequenceCounter.getAndIncrement();
        this.description = description;
        this.background = background;
        if (this.sequenceNumber == Long.MAX_VALUE) {
            App2 components = owner.components;
            Storage storage = components.getStorage();
            storage.logger.error("Tasks index overflow");
        }
    }

    @Override
    public final int compareTo(Object obj)
    {
        PriorityTask other = (PriorityTask) obj;
        // For example, a background task with index 9 compared with a foreground task with index 2
        // returns -1, so the background task comes first despite its larger index.
        if (this.background != other.background) {
            return this.background ? -1 : 1;
        }
        // Long compare
        long index = this.sequenceNumber;
        long otherIndex = other.sequenceNumber;
        if (index < otherIndex) {
            return -1;
        }
        // Reached only when the two indexes are equal, which includes comparing a task with
        // itself. This case is logged as an error and returns 0.
        if (index <= otherIndex) {
            App2 components = this.owner.components;
            Storage storage = components.getStorage();
            storage.secondaryLogger.error("Two tasks share the same index. index", this.sequenceNumber);
            return 0;
        }
        return 1;
    }

    @Override
    public final void setException(Throwable th)
    {
        App2 components = this.owner.components;
        Storage storage = components.getStorage();
        // Logging first means the description and cause are recorded even if no caller ever calls
        // get.
        storage.logger.error(this.description, th);
        // Stores the exception so that get throws ExecutionException.
        super.setException(th);
    }
}
