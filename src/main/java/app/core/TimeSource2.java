/*
 * Exposes a single method returning a long timestamp.
 */
package app.core;

public interface TimeSource2 {
    long getTimestamp();
}
