// Stand-in for a Mobile Ads SDK internal: the parts of the ad loading service that its signal
// pipeline reads (listeners, context, executors, task graph, dependencies, the proxy stage's
// result and the JS engine's version and tracker). The stand-in loading service has none set.
package app.core;

import android.content.Context;

public class PipelineState {
    public ListenerRegistry5 requestListeners;
    public Context context;
    public Executor2 backgroundExecutor;
    public Clock3 taskGraph;
    public Executor2 taskExecutor;
    public Dependencies dependencies;
    /** The proxy stage's result, kept besides feeding the pre-process stage. */
    public Object proxyResult;
    public Object versionInfo;
    public Object requestTracker;
    /** The settings the response JSON is parsed with (the SDK's defaults). */
    public final RequestDetails parserSettings = new RequestDetails();
}
