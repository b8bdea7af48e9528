package app.core;

/** The kind a versioned value reports. */
public final class ValueKind {
}
