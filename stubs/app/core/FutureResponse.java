package app.core;

// Stand-in for a Mobile Ads SDK internal: the future an ads HTTP request completes, as the request's response listener.
public final class FutureResponse extends SettableFuture<Object> {
    public void onResponse(Object response) {
        set(response);
    }

    public void onError(Throwable error) {
        setException(error);
    }
}
