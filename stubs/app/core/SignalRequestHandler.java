package app.core;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/**
 * Stand-in for the Mobile Ads SDK's handler of signal requests from other apps: its task runner runs
 * no task, every request fails as unavailable.
 */
public final class SignalRequestHandler {
    /** Runs the signal tasks of a request; here each fails at once. */
    public static final class TaskRunner {
        public CallbackFuture submitTask(Callable task) {
            SettableFutureWrapper future = new SettableFutureWrapper();
            future.setException(new IllegalStateException("Signals are unavailable."));
            return future;
        }
    }

    public final ComponentModule store;
    public final EventListener2 callback;
    public final Provider5 providerSupplier = new Provider5() {
        @Override
        public Object get() {
            return null;
        }
    };
    public final TaskRunner taskExecutor = new TaskRunner();
    public final Executor callbackExecutor = Runnable::run;

    public SignalRequestHandler(ComponentModule store, EventListener2 callback) {
        this.store = store;
        this.callback = callback;
    }
}
