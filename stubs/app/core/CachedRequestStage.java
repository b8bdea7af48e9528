// Stand-in for a Mobile Ads SDK internal: the request stage that answers a request from a
// configured source or a completed fetch.
package app.core;

public interface CachedRequestStage {
    CallbackFuture handle(PipelineRequest request, RequestQuery query, ServiceLocator2 pipeline);
}
