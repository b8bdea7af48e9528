/*
 * An immutable holder for one network listener callback.
 */
package app.core;

public final class RequestHolder {
    public final NetworkListeners.Callback config;

    public RequestHolder(NetworkListeners.Callback requestData) {
        this.config = requestData;
    }
}
