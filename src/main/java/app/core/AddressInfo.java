package app.core;

/** The address of an HTTP origin server, as the connection factory receives it. */
public final class AddressInfo {
}
