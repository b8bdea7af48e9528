package app.core;

// Stand-in for a Mobile Ads SDK internal: when a native ad's dispatch future completes, hands the outcome to its callback; no ad completes.
public final class FutureCompletionRunnable implements Runnable {
    public final Object future;
    public final Object callback;

    public FutureCompletionRunnable(Object future, Object callback) {
        this.future = future;
        this.callback = callback;
    }

    @Override
    public void run() {
    }
}
