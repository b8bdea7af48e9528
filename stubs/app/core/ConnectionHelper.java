package app.core;

// Stand-in for a Play In-App Review internal: the helper its service connection is given; it does nothing.
public final class ConnectionHelper {
    public static final ConnectionHelper INSTANCE = new ConnectionHelper();
}
