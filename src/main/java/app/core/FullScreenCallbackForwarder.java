package app.core;

/**
 * Passes each stub event to the delegate under its FullScreenContent name. A null delegate is
 * allowed, and then every event is dropped. The binder interface's names map as: onConnected is
 * shown, onDisconnected the impression, onMessage the failure to show, onError the click, onClose
 * the dismissal (transactions 2, 4, 1, 5, 3).
 */
final public class FullScreenCallbackForwarder extends FullScreenCallbackStub {
    public final FullScreenContentCallback delegate;

    public FullScreenCallbackForwarder(FullScreenContentCallback fullScreenContentCallback) {
        this.delegate = fullScreenContentCallback;
    }

    @Override
    public final void onConnected() {
        FullScreenContentCallback fullScreenContentCallback = this.delegate;
        if (fullScreenContentCallback != null) {
            fullScreenContentCallback.onAdShowedFullScreenContent();
        }
    }

    @Override
    public final void onDisconnected() {
        FullScreenContentCallback fullScreenContentCallback = this.delegate;
        if (fullScreenContentCallback != null) {
            fullScreenContentCallback.onAdImpression();
        }
    }

    @Override
    public final void onMessage(AdError3 adErrorDetails) {
        FullScreenContentCallback fullScreenContentCallback = this.delegate;
        if (fullScreenContentCallback != null) {
            // When a delegate is set, adErrorDetails must be non-null, since it is converted with
            // toAdError before being passed on.
            fullScreenContentCallback.onAdFailedToShowFullScreenContent(adErrorDetails.toAdError());
        }
    }

    @Override
    public final void onError() {
        FullScreenContentCallback fullScreenContentCallback = this.delegate;
        if (fullScreenContentCallback != null) {
            fullScreenContentCallback.onAdClicked();
        }
    }

    @Override
    public final void onClose() {
        FullScreenContentCallback fullScreenContentCallback = this.delegate;
        if (fullScreenContentCallback != null) {
            fullScreenContentCallback.onAdDismissedFullScreenContent();
        }
    }
}
