// Stand-in for a Mobile Ads SDK internal: a component holding the callback it was provided with.
package app.core;

public final class CallbackWrapper {
    public final Callback callback;

    public CallbackWrapper(Callback callback) {
        this.callback = callback;
    }
}
