// Stand-in for a Mobile Ads SDK internal: told of the result of a native ad load. The loader is no
// longer loading; a loaded ad goes to the slot, a failure to the loader's error pipeline and the slot
// is released.
package app.core;

public class LoadResultCallback implements ResultListener2 {
    public final NativeAdLoader2 loader;
    public final SlotCallback listener;
    public final LoadReporter reporter;
    public final LoadTracker tracker;
    public final ComponentRegistry registry;

    public LoadResultCallback(NativeAdLoader2 loader, SlotCallback listener, LoadReporter reporter,
            LoadTracker tracker, ComponentRegistry registry) {
        this.loader = loader;
        this.listener = listener;
        this.reporter = reporter;
        this.tracker = tracker;
        this.registry = registry;
    }

    @Override
    public void onSuccess(Object ad) {
        synchronized (loader) {
            loader.currentLoader = null;
            listener.onResult(ad);
        }
    }

    @Override
    public void onFailure(Throwable t) {
        synchronized (loader) {
            loader.currentLoader = null;
            AdError3 error = RequestErrors.toAdError(t);
            loader.loaderParams.pipeline.dispatch(error);
            RequestErrors.logLoadFailure(error.code, t, "NativeAdLoader.onFailure");
            listener.release();
        }
    }
}
