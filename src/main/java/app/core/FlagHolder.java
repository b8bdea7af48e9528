/*
 * Mutable holder for one boolean flag, false until set.
 */
package app.core;

public final class FlagHolder {
    public boolean enabled;

    public FlagHolder() {
    }
}
