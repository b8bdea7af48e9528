package app.core;

/** Stand-in for the Mobile Ads SDK's call that tells a show-failure listener why the ad was not shown. */
public final class ShowErrorEvent implements ThrowingConsumer {
    public final Object error;

    public ShowErrorEvent(Object error) {
        this.error = error;
    }

    /**
     * Error unused; SDK listeners receive it.
     */
    @Override
    public void accept(Object listener) {
        ((ShowFailureListener) listener).onShowFailed();
    }
}
