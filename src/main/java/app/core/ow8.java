package app.core;

/** A response cache (OkHttp-like). */
public final class ow8 {
}
