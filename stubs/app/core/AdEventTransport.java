// Stand-in for a Mobile Ads SDK internal: the tracker an ad cache hit's work is reported through
// (the SDK times each event's future as a stage of its latency log; nothing is logged here). The
// tracked future follows the future it was given.
package app.core;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class AdEventTransport {
    public Stage send(EventType event, CallbackFuture future) {
        return new Stage(future);
    }

    /** One tracked event: its future. */
    public static final class Stage {
        private final Tracked future;

        Stage(CallbackFuture source) {
            this.future = new Tracked(source);
        }

        public TrackedFuture getFuture() {
            return future;
        }
    }

    /** A tracked future over the event's own future: it completes, and runs its listeners, as that does. */
    static final class Tracked extends TrackedFuture {
        private final CallbackFuture source;

        Tracked(CallbackFuture source) {
            this.source = source;
            Executor direct = Runnable::run;
            source.addListener(listeners::execute, direct);
        }

        @Override
        public boolean cancel(boolean mayInterruptIfRunning) {
            return source.cancel(mayInterruptIfRunning);
        }

        @Override
        public boolean isCancelled() {
            return source.isCancelled();
        }

        @Override
        public boolean isDone() {
            return source.isDone();
        }

        @Override
        public Object get() throws InterruptedException, ExecutionException {
            return source.get();
        }

        @Override
        public Object get(long timeout, TimeUnit unit)
                throws InterruptedException, ExecutionException, TimeoutException {
            return source.get(timeout, unit);
        }
    }
}
