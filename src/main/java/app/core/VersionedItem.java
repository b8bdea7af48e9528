/*
 * Single-method interface whose getValue returns the version as an int.
 */
package app.core;

/**
 * An item that carries a version number.
 */
public interface VersionedItem {
    int getValue();
}
