package app.core;

/** The ChaCha20-Poly1305 key type a ChaCha20-Poly1305 key factory is made for. */
public final class KeyTemplate {
}
