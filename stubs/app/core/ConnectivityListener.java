package app.core;

// Stand-in for a Mobile Ads SDK internal: told when the network connectivity changes.
public interface ConnectivityListener {
    void onConnectivityChanged(boolean connected);
}
