package app.core;

// Stand-in for a Mobile Ads SDK internal: the consistency state a config snapshot is taken of; it has no handler entries.
public final class ConsistencyState extends ConfigData {
}
