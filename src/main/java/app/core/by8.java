package app.core;

/** A stream allocation on a connection (OkHttp-like). */
public final class by8 {
}
