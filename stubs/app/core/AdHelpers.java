// Stand-in for a Mobile Ads SDK internal: helpers of the signal pipeline that make the request
// config builder and chain its futures. No ad request is ever sent, so a chained step fails.
package app.core;

import android.content.Context;

import java.util.concurrent.Executor;

public final class AdHelpers {
    private AdHelpers() {
    }

    public static RequestConfigBuilder newConfigBuilder(Context context, int requestType) {
        return new RequestConfigBuilder();
    }

    public static CallbackFuture immediateFuture(Object value) {
        return Preconditions2.immediateFuture(value);
    }

    /** Chains the async step (a ThrowingFunction giving a future) after input, on executor. */
    public static CallbackFuture mapFuture(CallbackFuture input, ThrowingFunction function, Executor executor) {
        return PendingFutures.transformAsync(input, function, executor);
    }

    /** A future that fails: the step after input would send an ad request. */
    public static CallbackFuture transformFuture(CallbackFuture input, Object function, Executor executor) {
        ForwardingResultFuture future = new ForwardingResultFuture();
        future.setException(new IllegalStateException("Ad requests are not sent."));
        return future;
    }
}
