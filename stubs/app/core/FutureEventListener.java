package app.core;

/** Stand-in for the Mobile Ads SDK's listener of a tracked future's life: subscribed, done, failed or canceled. */
public interface FutureEventListener {
    void onSubscribed(ForwardingFuture future);

    void onSuccess(ForwardingFuture future);

    void onFailure(ForwardingFuture future, Throwable error);

    void onCancel(ForwardingFuture future);
}
