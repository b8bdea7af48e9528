package app.core;

// Stand-in for a Mobile Ads SDK internal: the future an ads HTTP request completes, as the request's response
// listener (the byte request's callback and the URL failure handler's).
public final class FutureResponse extends SettableFuture<Object> {
    public void onResponse(Object response) {
        set(response);
    }

    public void onError(Throwable error) {
        setException(error);
    }

    /** The response text, as the byte request hands it on: completes the future with it. */
    public void onResult(String text) {
        set(text);
    }

    /** A failed load ends with no response, as the URL failure handler delivers it. */
    public void deliver(Object response) {
        set(response);
    }
}
