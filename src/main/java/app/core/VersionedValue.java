/*
 * Comparable value that exposes an int version, a ValueKind and an active flag.
 */
package app.core;

public interface VersionedValue extends Comparable {
    int version();

    ValueKind kind();

    boolean isActive();
}
