/*
 * Wraps System.getProperty so that a SecurityException becomes null, which makes an unset property
 * and a forbidden one look the same to callers.
 */
package app.core;

/** Reads system properties for the runtime's settings. */
public final class SystemProps {

    /** The named system property, or null when it is not set or may not be read. */
    public static String get(String name) {
        try {
            return System.getProperty(name);
        } catch (SecurityException e) {
            return null;
        }
    }
}
