// Stand-in for a Mobile Ads SDK internal: the task graph that runs an ad request's stages. It runs
// none: a stage's steps are not applied, so no ad task completes with a result (see CaseOwner).
package app.core;

import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;

public class Clock3 {
    public final Executor2 executor;
    public final ScheduledExecutorService scheduler;
    public final EventForwarder2 listeners;
    public final Dispatcher dispatcher = new Dispatcher();

    public Clock3(Executor2 executor, ScheduledExecutorService scheduler, EventForwarder2 listeners) {
        this.executor = executor;
        this.scheduler = scheduler;
        this.listeners = listeners;
    }

    /** Starts a stage from the given input. */
    public CaseOwner begin(Object stage, Future input) {
        return new CaseOwner(this, stage, input);
    }

    public CaseOwner start(Object stage, Future input) {
        return begin(stage, input);
    }

    public CaseOwner create(Object stage, Future input) {
        return begin(stage, input);
    }

    public CaseOwner fetch(Object stage, Future input) {
        return begin(stage, input);
    }

    public CaseOwner next(Object stage, Future input) {
        return begin(stage, input);
    }

    /** Starts a stage that waits for all of the inputs; the stand-in starts it from the first. */
    public CaseOwner schedule(Object stage, Future... inputs) {
        return begin(stage, inputs.length > 0 ? inputs[0] : null);
    }

    /** Tells the graph's listeners how a stage's future ended. */
    public final class Dispatcher {
        public void fail(ForwardingFuture future, Throwable error) {
            if (listeners != null) {
                listeners.onFailure(future, error);
            }
        }

        public void complete(ForwardingFuture future) {
            if (listeners != null) {
                listeners.onSuccess(future);
            }
        }
    }
}
