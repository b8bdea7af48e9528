package app.core;

/** The parameters of an AES-EAX key, named when its key templates are registered. */
public final class KeyParameters {
}
