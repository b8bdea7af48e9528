package app.core;

/**
 * The serialized form of a key's parameters, named when its key templates are registered.
 */
public final class ParametersRecord {
}
