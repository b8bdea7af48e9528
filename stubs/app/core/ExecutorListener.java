package app.core;

import java.util.concurrent.Executor;

// Stand-in for a Mobile Ads SDK internal: a listener paired with the executor it is called on.
public final class ExecutorListener {
    public final AdListener listener;
    public final Executor executor;

    public ExecutorListener(AdListener listener, Executor executor) {
        this.listener = listener;
        this.executor = executor;
    }
}
