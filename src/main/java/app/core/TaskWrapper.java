/*
 * Runnable that passes its stored string to the dispatcher's sink on whichever thread or executor
 * runs it.
 */
package app.core;

public final class TaskWrapper implements Runnable {
    public final TaskDispatcher target;
    public final String action;

    @Override
    public final void run() {
        TaskDispatcher obj = target;
        String key = action;
        obj.sink.accept(key);
    }

    public TaskWrapper(TaskDispatcher obj, String key) {
        target = obj;
        action = key;
    }
}
