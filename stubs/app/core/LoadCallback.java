package app.core;

/**
 * Stand-in for the Mobile Ads load callbacks: receives the outcome of a load and does nothing
 * with it, as no ad is ever served here.
 */
public class LoadCallback implements ResultListener2 {
    public final InterstitialLoader loader;
    public final LoadResultListener listener;

    public LoadCallback() {
        this(null, null, null, null, null);
    }

    public LoadCallback(InterstitialLoader loader, LoadResultListener listener, TraceBuilder traceBuilder, LoadTrace trace,
            InterstitialComponent component) {
        this.loader = loader;
        this.listener = listener;
    }

    public void onSuccess(Object result) {
    }

    public void onFailure(String error) {
    }

    @Override
    public void onFailure(Throwable error) {
    }

    public void deliver(Object result) {
    }
}
