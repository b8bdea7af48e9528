/*
 * ThreadFactory whose threads all share one name and run at one Android process priority, which
 * each thread applies to itself when it starts.
 */
package app.core;

import java.util.concurrent.ThreadFactory;

public class NamedThreadFactory implements ThreadFactory {
    public String namePrefix;
    public int priority;

    public static class PriorityThread extends Thread {
        public final int priority;

        public PriorityThread(Runnable target, String name, int priority) {
            super(target, name);
            this.priority = priority;
        }

        @Override
        public void run() {
            // Set inside run so the priority applies to the new thread, not to the thread that
            // created it.
            android.os.Process.setThreadPriority(priority);
            super.run();
        }
    }

    public NamedThreadFactory(String namePrefix, int priority) {
        this.namePrefix = namePrefix;
        this.priority = priority;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        // No counter is appended, so every thread from this factory gets the identical name.
        return new PriorityThread(runnable, namePrefix, priority);
    }
}
