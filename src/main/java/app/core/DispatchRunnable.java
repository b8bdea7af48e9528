package app.core;

public final class DispatchRunnable implements Runnable {
    public final Dispatcher owner;

    public DispatchRunnable(Dispatcher owner) {
        super();
        this.owner = owner;
    }

    @Override  // java.lang.Runnable
    public final void run() {
        Dispatcher dispatcher = this.owner;
        // Dispatches whatever pending holds when the task runs, not what it held when the task was
        // built.
        dispatcher.dispatch(dispatcher.pending);
    }
}
