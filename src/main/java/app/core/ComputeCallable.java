/*
 * When called, builds a ComputeResult from ConfigFactory.create, using the request's source config
 * and key. Any exception thrown propagates to the caller of call.
 */
package app.core;

import java.util.concurrent.Callable;

public final class ComputeCallable implements Callable {
    public final ComputeRequest request;

    public ComputeCallable(ComputeRequest computeRequest) {
        this.request = computeRequest;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        ComputeRequest computeRequest = this.request;
        return new ComputeResult(ConfigFactory.create(computeRequest.source.config, computeRequest.key));
    }
}
