// Stand-in for a Mobile Ads SDK internal: the request stage that takes an ad from a format's preloaded-ad loader.
// Nothing is ever preloaded here, so every request fails with no fill.
package app.core;

import java.util.concurrent.Executor;

public class LoaderSource implements RequestStage {
    public final Object loader;
    public final Executor executor;

    public LoaderSource(Object loader, Executor executor) {
        this.loader = loader;
        this.executor = executor;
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
