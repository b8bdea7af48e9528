/** Stand-in for the Mobile Ads SDK's pooled ad stage: answers a request from its ad pool; the pool is empty here, so the answer is empty. */
package app.core;

public class PoolingSource implements RequestStage, CachedRequestStage {
    public final ProviderSource source;
    public Object response;

    public PoolingSource(ProviderSource source) {
        this.source = source;
    }

    @Override
    public CallbackFuture execute(PipelineRequest request, RequestQuery query, Object traceId) {
        return handle(request, query, null);
    }

    @Override
    public CallbackFuture handle(PipelineRequest request, RequestQuery query, ServiceLocator2 pipeline) {
        return Preconditions2.immediateFuture(null);
    }

    @Override
    public Object getResponse() {
        return response;
    }
}
