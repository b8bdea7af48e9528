/*
 * Shares a single ServiceFactory4, created at class load, as a static field.
 */
package app.core;

public final class ServiceHolder2 {
    public static final ServiceFactory4 defaultInstance = new ServiceFactory4();
}
