/*
 * Gives each thread its own state object. The first getCurrent call on a thread wraps that thread
 * in a ThreadWrapper and caches it, and later calls on that thread return the same object.
 */
package app.core;

public final class ThreadStateHolder {
    public static final ThreadStateHolder INSTANCE = null;

    public static final ThreadLocal<ThreadLocalState> threadLocal = new ThreadLocal<>();

    public static final ThreadLocalState getCurrent() {
        ThreadLocalState state = threadLocal.get();
        if (state == null) {
            state = new ThreadWrapper(Thread.currentThread());
            threadLocal.set(state);
        }

        return state;
    }
}
