/*
 * Forwards connectivity changes to the owner: connected starts it, and disconnected passes it to
 * the static stop method.
 */
package app.core;

public final class ToggleListener implements ConnectivityListener {
    public final ConnectionOwner target;

    public ToggleListener(ConnectionOwner controller) {
        this.target = controller;
    }

    @Override
    public final void onConnectivityChanged(boolean isConnected) {
        if (isConnected) {
            this.target.start();
        } else {
            ConnectionOwner.stop(this.target);
        }
    }
}
