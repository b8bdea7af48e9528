/*
 * Carries a mutable version number that starts at 2.
 */
package app.core;

public final class VersionHolder {
    public int version = 2;
}
