/** Stand-in for the Mobile Ads SDK's ad request pipeline stage: runs a request and keeps its last response. */
package app.core;

public interface RequestStage {
    CallbackFuture execute(PipelineRequest request, RequestQuery query, Object traceId);

    Object getResponse();
}
