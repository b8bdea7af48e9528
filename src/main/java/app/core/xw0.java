package app.core;

/** A configuration value, under this name, that a WrappedConfig holds. */
public final class xw0 {
}
