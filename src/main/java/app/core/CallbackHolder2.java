/*
 * Holds one CallbackTarget as a final delegate.
 */
package app.core;

public final class CallbackHolder2 {
    public final CallbackTarget delegate;

    public CallbackHolder2(CallbackTarget logoutBroadcastListener) {
        this.delegate = logoutBroadcastListener;
    }
}
