// Stand-in for a Mobile Ads SDK internal: the stage of the ad request pipeline that fetches a
// request over the network; nothing is fetched, so the result is an empty response.
package app.core;

public class NetworkRequestStage {
    public CallbackFuture fetch(PipelineRequest request, ServiceLocator2 pipeline) {
        return Preconditions2.immediateFuture(null);
    }
}
