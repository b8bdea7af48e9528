/*
 * Runnable that stores the current thread in its Task2's thread field, then calls execute on that
 * same thread.
 */
package app.core;

// delegating wrapper
public final class ThreadStarter implements Runnable {

    public ThreadStarter(Task2 task2) {
        this.owner = task2;
    }

    public final Task2 owner;

    @Override
    public final void run() {
        owner.thread = Thread.currentThread();
        owner.execute();
    }
}
