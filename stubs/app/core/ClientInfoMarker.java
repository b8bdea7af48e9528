package app.core;

// Stand-in for a Firebase transport internal: the marker passed to a client info value constructor.
public final class ClientInfoMarker {
}
