package app.core;

/**
 * Passes each stub event to the delegate under its FullScreenContent name. A null delegate is
 * allowed, and then every event is dropped.
 */
final public class FullScreenCallbackForwarder extends FullScreenCallbackStub {
    public final FullScreenContentCallback delegate;

    public FullScreenCallbackForwarder(FullScreenContentCallback fullScreenContentCallback) {
        this.delegate = fullScreenContentCallback;
    }

    @Override
    public final void onAdShowed() {
        FullScreenContentCallback fullScreenContentCallback = this.delegate;
        if (fullScreenContentCallback != null) {
            fullScreenContentCallback.onAdShowedFullScreenContent();
        }
    }

    @Override
    public final void onAdImpression() {
        FullScreenContentCallback fullScreenContentCallback = this.delegate;
        if (fullScreenContentCallback != null) {
            fullScreenContentCallback.onAdImpression();
        }
    }

    @Override
    public final void onAdFailedToShow(AdError3 adErrorDetails) {
        FullScreenContentCallback fullScreenContentCallback = this.delegate;
        if (fullScreenContentCallback != null) {
            // When a delegate is set, adErrorDetails must be non-null, since it is converted with
            // toAdError before being passed on.
            fullScreenContentCallback.onAdFailedToShowFullScreenContent(adErrorDetails.toAdError());
        }
    }

    @Override
    public final void onAdClicked() {
        FullScreenContentCallback fullScreenContentCallback = this.delegate;
        if (fullScreenContentCallback != null) {
            fullScreenContentCallback.onAdClicked();
        }
    }

    @Override
    public final void onAdDismissed() {
        FullScreenContentCallback fullScreenContentCallback = this.delegate;
        if (fullScreenContentCallback != null) {
            fullScreenContentCallback.onAdDismissedFullScreenContent();
        }
    }
}
