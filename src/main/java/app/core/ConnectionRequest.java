package app.core;

/** The stream allocation a pooled connection is requested for. */
public final class ConnectionRequest {
}
