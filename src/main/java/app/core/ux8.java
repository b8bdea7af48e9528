package app.core;

/** An internal response cache (OkHttp-like). */
public interface ux8 {
}
