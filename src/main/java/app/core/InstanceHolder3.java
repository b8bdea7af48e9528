/*
 * Holds one SharedHelper, created at class initialization and shared by all callers.
 */
package app.core;

public final class InstanceHolder3 {
    public static final SharedHelper instance = new SharedHelper();
}
