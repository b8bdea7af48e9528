package app.core;

/**
 * Listener of an ad overlay's events. The implementers each name the events their own way, so every
 * event has a default that does nothing and each implementer overrides the names it uses.
 */
public interface Callbacks {
    default void onImpression() {}

    default void onClicked() {}

    default void onClosed() {}

    default void onOpened() {}

    default void onLoaded() {}

    default void onFailed(int code) {}

    default void onClosed(int reason) {}

    default void onError(int status) {}

    default void onStateChanged(int state) {}

    default void onAbstract(int value) {}

    default void onValue(int value) {}

    default void onPause() {}

    default void onPaused() {}

    default void onResume() {}

    default void onResumed() {}

    default void onShow() {}

    default void onShown() {}

    default void onHide() {}

    default void onDismiss() {}

    default void onDestroyed() {}

    default void onUserLeft() {}
}
