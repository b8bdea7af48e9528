/*
 * Builds the signals future for a request as a chain of stages: a request-filter check or a
 * submitted SignalRequestCallable, an ErrorResponseException fallback, parsing through
 * ParserFactoryImpl, an optional flag-driven timeout, then tracing and a completion listener. Each
 * stage wraps the previous future, and provide returns the last one.
 */
package app.core;

import android.content.Context;
import android.os.Binder;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.regex.Pattern;

public final class TimedRequestExecutor implements SignalProvider {


    public static final Pattern HTTP_ERROR_PATTERN = Pattern.compile("Received error HTTP response code: (.*)");

    public final Context context;
    public final AdRequestParcel requestSender;
    public final SignalRequestHandler requestHandler;
    public final Executor2 fallbackExecutor;
    public final ScheduledExecutorService scheduler;
    public final TokenValue timeoutHandler;
    public final EventCollector callbackExecutor;

    public TimedRequestExecutor(Context context, AdRequestParcel requestSender, SignalRequestHandler requestHandler,
            Executor2 fallbackExecutor,
            ScheduledExecutorService scheduler, TokenValue timeoutHandler, EventCollector callbackExecutor) {
        this.context = context;
        this.requestSender = requestSender;
        this.requestHandler = requestHandler;
        this.fallbackExecutor = fallbackExecutor;
        this.scheduler = scheduler;
        this.timeoutHandler = timeoutHandler;
        this.callbackExecutor = callbackExecutor;
    }

    @Override
    public final CallbackFuture provide(final NonagonRequestParcel nonagonRequest) {
        final SignalRequestHandler requestHandler = this.requestHandler;
        final String requestId = nonagonRequest.requestId;
        final RequestFilter requestFilter = AdServices.instance.requestFilter;
        final CallbackFuture appLoadedFuture;
        // A rejected request id skips the handler and fails at once with ErrorResponseException
        // code 1, which the next stage catches.
        if (RequestFilter.isRejected(requestId)) {
            appLoadedFuture = PendingFutures.immediateFailedFuture(new ErrorResponseException(1));
        } else {
            appLoadedFuture = PendingFutures.catchingAsync(
                    requestHandler.taskExecutor.submitTask(new SignalRequestCallable(requestHandler, nonagonRequest)),
                    ExecutionException.class, ExecutionFailureMapper.INSTANCE, requestHandler.callbackExecutor);
        }
        // Binder.getCallingUid is read here, on the calling thread, because it names the binder
        // caller only during the incoming call. Read later on the callback executor, it would no
        // longer identify that caller.
        final CallbackFuture timedFuture = PendingFutures.catchingAsync(appLoadedFuture,
                ErrorResponseException.class,
                new CallingUidFallback(requestHandler, nonagonRequest, Binder.getCallingUid()),
                requestHandler.callbackExecutor);

        // The same tracing builder is attached to the first future and later given to
        // reportResult, which ties both ends of the request to one trace.
        final ConfigBuilder6 builder = RequestTracing.createConfigBuilder(context, 11);
        RequestTracing.attachConfigBuilder(timedFuture, builder);

        final CallbackFuture responseFuture = PendingFutures.transformAsync(timedFuture, new ParserFactoryImpl(this),
                        fallbackExecutor);

        final boolean shouldAddTimeout =
                (Boolean) Config2.instance.flagStore.get(FeatureFlags.signalsTimeoutEnabled);

        // When the flag is on, a response slower than the configured number of seconds fails with
        // TimeoutException, and TimeoutFallback handles it inline. When the flag is off, the parse
        // future is returned unchanged.
        final CallbackFuture timedResponseFuture = shouldAddTimeout ? PendingFutures.catchingAsync(
                        Preconditions2.withTimeout(responseFuture,
                                ((Integer) Config2.instance.flagStore.get(FeatureFlags.signalsTimeoutSeconds)).intValue(),
                                TimeUnit.SECONDS, scheduler),
                        TimeoutException.class,
                        TimeoutFallback.INSTANCE,
                        TaskExecutors.inlineExecutor) : responseFuture;
        RequestTracing.reportResult(timedResponseFuture, callbackExecutor, builder, false);
        // The listener runs inline on whichever thread completes the future, and drives
        // ConfigUpdateListener2 through FutureCallbackRunner.
        timedResponseFuture
                .addListener(new FutureCallbackRunner(timedResponseFuture,
                                new ConfigUpdateListener2(this)),
                        TaskExecutors.inlineExecutor);
        return timedResponseFuture;
    }


}
