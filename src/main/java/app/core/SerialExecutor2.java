package app.core;

import java.util.concurrent.Executor;

/**
 * An {@link java.util.concurrent.Executor} that runs submitted tasks on a given delegate
 * {@link Executor} and logs any exception they throw.
 *
 */
public class SerialExecutor2 implements Executor {
    public final Executor delegate;

    public SerialExecutor2(Executor delegate) {
        this.delegate = delegate;
    }

    public void execute(Runnable task) {
        this.delegate.execute(new SafeRunnable(task));
    }

    public static class SafeRunnable implements Runnable {
        public final Runnable task;

        public SafeRunnable(Runnable task) {
            this.task = task;
        }

        public void run() {
            try {
                this.task.run();
            } catch (Exception e) {
                RequestErrors.logError("Executor", "Background execution failure.", e);
            }
        }
    }
}
