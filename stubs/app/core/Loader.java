package app.core;

import java.util.concurrent.atomic.AtomicBoolean;

// Stand-in for a Mobile Ads SDK internal: the ad loading service a component hands out (a view graph's
// loader is also the mediation listener its listener proxy hands on to, as RuntimeSnapshot). It holds
// the parts the SDK's tasks read from it; no ad is ever loaded, so a load answers with no ad.
public class Loader extends RuntimeSnapshot {
    public PipelineState pipeline;
    public CallbackRegistry registry;
    public ServiceContainer dispatcher;
    public AdAsset keysExchanger;
    public Object requestInfo;
    public AdRequest2 callback;
    public final AtomicBoolean result = new AtomicBoolean();
    /** The parts an ad cache hit is reported through (the transport, the request bridge and the executor of its callback). */
    public AdEventTransport transport = new AdEventTransport();
    public RequestBridge bridge;
    public java.util.concurrent.Executor callbackExecutor = Runnable::run;

    public Loader(Object... dependencies) {
    }

    public Object defaultInput() {
        return null;
    }

    public Object getInput() {
        return null;
    }

    /** The request the loader was made for; none here. */
    public Object getRequest() {
        return null;
    }

    public Object getKey() {
        return null;
    }

    /** Loads an ad for the input; none fills, so the future completes empty. */
    public CallbackFuture load(Object input) {
        return Preconditions2.immediateFuture(null);
    }
}
