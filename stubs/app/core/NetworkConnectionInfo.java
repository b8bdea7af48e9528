package app.core;

// Stand-in for the network details of a Firebase data transport log event; none are recorded.
public final class NetworkConnectionInfo {
}
