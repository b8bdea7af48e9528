package app.core;

/** The address of a connection (OkHttp-like). */
public final class mw8 {
}
