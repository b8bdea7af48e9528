package app.core;

// Stand-in for a Mobile Ads SDK internal: keeps the state of the ad service connection.
public final class ConnectionManager {
    public ConnectionSession connection;
}
