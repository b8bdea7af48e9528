package app.core;

// Stand-in for a Firebase internal: a task run when the process shuts down.
public abstract class Hook implements Runnable {
    @Override
    public final void run() {
        onShutdown();
    }

    public abstract void onShutdown();
}
