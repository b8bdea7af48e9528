package app.core;

import java.util.concurrent.Executor;

// Stand-in for a Mobile Ads SDK internal: prepares the ad request's HTTP call from the signals JSON; the stand-in prepares none.
public final class HttpRequestPreparer implements Transformer8 {
    public final Object requestId;
    public final Executor executor;
    public final Object config;

    public HttpRequestPreparer(Object requestId, Executor executor, Object config) {
        this.requestId = requestId;
        this.executor = executor;
        this.config = config;
    }

    @Override
    public Object process(Object response) {
        return null;
    }
}
