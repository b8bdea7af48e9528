/*
 * Turns a NonagonRequestParcel into a future of the parsed response. A blocked ad unit id fails at
 * once with RequestFailure code 1. Otherwise the request runs either as a ScheduledRequestTask on
 * the compute scheduler or through service.clock.fetch, chosen by SCHEDULED_LOADING_ENABLED. The
 * future is bounded by REQUEST_TIMEOUT_SECONDS. Any Throwable, including the timeout, goes to
 * RequestStep on the io scheduler. JsonBundleParser then produces the result on the given
 * executor.
 */
package app.core;

import android.os.Binder;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public final class TimedRequestHandler implements ThrowingFunction {
    public final Executor executor;
    public final ExecutorHolder service;

    public TimedRequestHandler(Executor executor, ExecutorHolder service) {
        this.executor = executor;
        this.service = service;
    }

    @Override
    public final CallbackFuture apply(Object param) throws Exception {
        CallbackFuture future;
        NonagonRequestParcel request = (NonagonRequestParcel) param;
        ExecutorHolder service = this.service;
        if (service == null) {
            throw null;
        }
        String idfv = request.adUnitId;
        ApiLevelChecks sessionTracker = ServiceLocator.INSTANCE.sessionTracker;
        if (ApiLevelChecks.isBlocked(idfv)) {
            RequestFailure templateVerifier = new RequestFailure(1);
            future = new WrappedException2(templateVerifier);
        } else {
            if (((Boolean) Config2.instance.flags.get(FeatureFlags.SCHEDULED_LOADING_ENABLED)).booleanValue()) {
                future = service.computeScheduler.submitListenable(new ScheduledRequestTask(service, request));
            } else {
                future = service.clock.fetch(request);
            }
        }
        // Read on the calling thread before any asynchronous step, so RequestStep receives the
        // caller's uid.
        final int uid = Binder.getCallingUid();
        ChainedFuture future2 = ChainedFuture.from(future);
        Flag flag = FeatureFlags.REQUEST_TIMEOUT_SECONDS;
        Integer value = (Integer) Config2.instance.flags.get(flag);
        TimeUnit unit = TimeUnit.SECONDS;
        int timeout = value.intValue();

      return PendingFutures.transform(PendingFutures.catching((ChainedFuture) Preconditions2.withTimeout(future2, timeout, unit, service.executor), Throwable.class,
            new RequestStep(service, request, uid), service.ioScheduler), new JsonBundleParser(request), executor);
    }
}
