/*
 * Renames the running thread to a formatted name while execute runs, then restores the old name.
 */
package app.core;

/** A runnable that sets its thread's name from a format while it executes. */
public abstract class NamedRunnable implements Runnable {
    public final String name;

    public NamedRunnable(String format, Object[] args) {
        // A null format leaves the thread's name unchanged.
        this.name = format == null ? null : String.format(format, args);
    }

    @Override
    public final void run() {
        Thread thread = Thread.currentThread();
        String oldName = thread.getName();
        if (name != null) {
            thread.setName(name);
        }
        try {
            execute();
        } finally {
            thread.setName(oldName);
        }
    }

    public abstract void execute();
}
