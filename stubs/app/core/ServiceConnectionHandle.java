package app.core;

/** Stand-in for the Play services handle of a client's service connection, as a service binding keeps it. */
public final class ServiceConnectionHandle {
}
