package app.core;

/**
 * A group of ad caches kept per placement by the placement registry.
 */
public final class CacheGroup {
}
