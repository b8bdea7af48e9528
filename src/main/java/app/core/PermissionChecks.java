/*
 * Exposes boolean enabled, loaded and ready status queries for implementers.
 */
package app.core;

public interface PermissionChecks {

    boolean isEnabled();

    boolean isLoaded();

    boolean isReady();
}
