package app.core;

import java.util.concurrent.Callable;

/** Stand-in for the Mobile Ads SDK's task that reads the signals of a signal source: there are none. */
public final class SignalFutureTask implements Callable {
    public final AdSignalTask task;

    public SignalFutureTask(AdSignalTask task) {
        this.task = task;
    }

    @Override
    public Object call() {
        return null;
    }
}
