/*
 * A Runnable that renames the current thread to its formatted name while execute runs, then
 * restores the previous name even when execute throws.
 */
package app.core;

import java.util.Locale;

/** A runnable that names its thread after the call while it runs. */
public abstract class AbstractCall implements Runnable {
    public final String name;

    public AbstractCall(String format, Object[] args) {
        // Formatting with Locale.US keeps the thread name the same whatever the device locale.
        this.name = String.format(Locale.US, format, args);
    }

    @Override
    public final void run() {
        String oldName = Thread.currentThread().getName();
        Thread.currentThread().setName(name);
        try {
            execute();
        } finally {
            Thread.currentThread().setName(oldName);
        }
    }

    public abstract void execute();
}
