package app.core;

/** Stand-in for the Mobile Ads SDK's base of its background runnables: running one executes it. */
public abstract class BaseRunnable implements Runnable {
    @Override
    public final void run() {
        execute();
    }

    public abstract void execute();
}
