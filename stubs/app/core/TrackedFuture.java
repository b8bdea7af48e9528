// Stand-in for a Mobile Ads SDK internal: an ad load future with the listeners to run when it completes.
package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public abstract class TrackedFuture implements ObservableFuture {
    public final ExecutionList listeners = new ExecutionList();
    public final ExecutionList delegate = listeners;

    public void addListener(Runnable listener, Executor executor) {
        listeners.add(listener, executor);
    }

    /** Listeners with their executors; those added after execute() run at once. */
    public static final class ExecutionList {
        public final List<Object[]> pending = new ArrayList<>();
        public boolean executed;

        public void add(Runnable listener, Executor executor) {
            synchronized (this) {
                if (!executed) {
                    pending.add(new Object[]{listener, executor});
                    return;
                }
            }
            executor.execute(listener);
        }

        public void addListener(Runnable listener, Executor executor) {
            add(listener, executor);
        }

        public void execute() {
            List<Object[]> toRun;
            synchronized (this) {
                executed = true;
                toRun = new ArrayList<>(pending);
                pending.clear();
            }
            // A RuntimeException thrown by one executor is not caught here, so execute() stops and
            // the later entries in toRun never run; the listener list this imitates logs such an
            // exception and goes on.
            for (Object[] entry : toRun) {
                ((Executor) entry[1]).execute((Runnable) entry[0]);
            }
        }
    }
}
