// Stand-in for a Mobile Ads SDK internal: the listener a provider wraps around a remote string callback;
// it keeps the callback.
package app.core;

public final class RemoteMessageListener {
    public final RemoteStringCallback callback;

    public RemoteMessageListener(RemoteStringCallback callback) {
        this.callback = callback;
    }
}
