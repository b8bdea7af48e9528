// Stand-in for a Mobile Ads SDK internal: one stage of an ad task in the task graph (Clock3). It
// applies no step: a stage with a step added ends failed, so an ad task never yields an ad.
package app.core;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public final class CaseOwner {
    /** The graph this stage belongs to, under the names its callers use. */
    public final Clock3 executors;
    public final Clock3 factory;
    public final Clock3 taskGraph;
    public final Clock3 operation;
    public final Clock3 chain;
    public final Clock3 config;
    public final Object stage;
    public final CallbackFuture future;

    public CaseOwner(Clock3 graph, Object stage, Future input) {
        this.executors = this.factory = this.taskGraph = this.operation = this.chain = this.config = graph;
        this.stage = stage;
        this.future = input instanceof CallbackFuture ? (CallbackFuture) input : unavailable();
    }

    private static CallbackFuture unavailable() {
        SettableFutureWrapper failed = new SettableFutureWrapper();
        failed.setException(new UnsupportedOperationException("The ad task graph is not available"));
        return failed;
    }

    public CaseOwner then(Object step, Executor executor) {
        return new CaseOwner(chain, stage, unavailable());
    }

    public CaseOwner then(Object step) {
        return then(step, chain.executor);
    }

    public CaseOwner transform(Object step, Executor executor) {
        return then(step, executor);
    }

    public CaseOwner withResult(Future result) {
        return new CaseOwner(chain, stage, result);
    }

    public CaseOwner timeout(long timeout, TimeUnit unit) {
        return this;
    }

    public CallbackFuture future() {
        return future;
    }

    public ForwardingFuture build() {
        return new ForwardingFuture(null, String.valueOf(stage), future);
    }

    public CallbackFuture end() {
        return build();
    }

    public ForwardingFuture get() {
        return build();
    }
}
