package app.core;

import java.util.concurrent.Executor;

/** Request stage that sends a request either to a network stage or to a delegate stage. */
public final class RequestPipeline implements RequestStage, AppOpenAdSource {
    /** Stage that fetches requests which have no configured source. */
    public final RequestStage networkHandler;

    public final RequestDispatcher statsLogger;

    /** A string passed to the filter chain of each request. */
    public final String tag;

    /** Stage that handles requests with a configured source and completed fetches. */
    public final RequestStage delegate;

    /** Last pipeline handed to the delegate. */
    public ServiceLocator2 lastResponse;

    public final Executor executor;

    /**
     * Creates a new RequestPipeline.
     *
     * @param delegate Stage that handles requests with a configured source and completed fetches.
     * @param networkHandler Stage that fetches requests which have no configured source.
     * @param statsLogger Dispatcher kept by this stage.
     * @param tag A string passed to the filter chain of each request.
     * @param executor Executor for the fetch callbacks.
     */
    public RequestPipeline(
            RequestStage delegate,
            RequestStage networkHandler,
            RequestDispatcher statsLogger,
            String tag,
            Executor executor) {
        this.delegate = delegate;
        this.networkHandler = networkHandler;
        this.statsLogger = statsLogger;
        this.tag = tag;
        this.executor = executor;
    }

    @Override
    public final CallbackFuture execute(PipelineRequest request, RequestQuery query, Object traceId) {
        synchronized (this) {
            FilterChain builder = query.query(request.key);
            builder.orderBy(new NullableValue(tag));
            final ServiceLocator2 pipeline = (ServiceLocator2) builder.build();

            if (pipeline.getClock().adUnitConfig.mediationExtras == null
                    && pipeline.getClock().adUnitConfig.appId == null) {
                TransportScheduler schedule = new TransportScheduler(
                        query,
                        request,
                        pipeline.getClock().adUnitConfig,
                        pipeline.getClock().regex,
                        executor,
                        pipeline.getClock().adSizeSpec,
                        null);
                return PendingFutures.transform(
                        ChainedFuture.from(((NetworkRequestStage) networkHandler).fetch(request, pipeline)),
                        new FetchCallback(this, request, schedule, query, pipeline),
                        executor);
            } else {
                lastResponse = pipeline;
                return ((CachedRequestStage) delegate).handle(request, query, pipeline);

            }
        }
    }

    /** Stores the fetched pipeline and completes the request from the fetch result or the delegate. */
    public final CallbackFuture handleCachedResponse(FetchRequest response, PipelineRequest request) {
        ServiceLocator2 header = response.header;
        lastResponse = header;

        if (response.body != null) {
            if (header.getStorage() != null) {
                response.body.tracker.record(response.header.getStorage());
            }
            return PendingFutures.immediateFuture(response.body);
        }
        header.getExecutor().callback = response.schema;
        return ((CachedRequestStage) delegate).handle(request, null, response.header);
    }

    @Override
    public final Object getResponse() {
        synchronized (this) {
            return lastResponse;
        }
    }
}
