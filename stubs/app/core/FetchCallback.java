package app.core;

// Stand-in for a Mobile Ads SDK internal: takes a fetched ad response into the request pipeline; the response is passed on as it is.
public final class FetchCallback extends Transform {
    public final Object pipeline;
    public final Object request;
    public final Object schedule;
    public final Object query;
    public final Object result;

    public FetchCallback(Object pipeline, Object request, Object schedule, Object query, Object result) {
        this.pipeline = pipeline;
        this.request = request;
        this.schedule = schedule;
        this.query = query;
        this.result = result;
    }

    @Override
    public Object apply(Object response) {
        return response;
    }
}
