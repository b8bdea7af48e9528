/*
 * Two mutable int fields, filled by the constructor in argument order, with no behaviour.
 */
package app.core;

/**
 * Asks for the permission guide overlay: the dialog type and id it shows.
 */
public final class PermissionEvent {
    public int packageName;
    public int permission;

    public PermissionEvent(int packageName, int permission) {
        this.packageName = packageName;
        this.permission = permission;
    }
}
