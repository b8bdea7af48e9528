/*
 * Turns each raw native ad result into an AdLoaderWrapper and passes it to the listener given at
 * construction.
 */
package app.core;

public final class NativeAdListenerAdapter extends UnifiedNativeAdLoadedListenerStub {
    public final AdSignals.OnNativeAdLoadedListener listener;

    public NativeAdListenerAdapter (AdSignals.OnNativeAdLoadedListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onResult(RemoteServiceInterface ResultData) {
        listener.onNativeAdLoaded(new AdLoaderWrapper(ResultData));
    }
}
