// Stand-in for a Mobile Ads SDK internal: the request stage that loads an ad through the ad source it wraps;
// no ad server answers here, so every load fails with no fill.
package app.core;

public final class WrappedAdSource implements RequestStage {
    public final ProviderSource source;

    public WrappedAdSource(ProviderSource source) {
        this.source = source;
    }

    @Override
    public CallbackFuture execute(PipelineRequest request, RequestQuery query, Object traceId) {
        ForwardingResultFuture future = new ForwardingResultFuture();
        future.setException(new IllegalStateException("No fill."));
        return future;
    }

    @Override
    public Object getResponse() {
        return null;
    }
}
