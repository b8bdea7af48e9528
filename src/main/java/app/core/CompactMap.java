package app.core;

// SHELL-E
public final class CompactMap<K, V> {
}
