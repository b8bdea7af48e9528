/*
 * Holds constants only; the private constructor prevents instances.
 */
package app.core;

/** Release states of a DRM session reference; DEFAULT releases it normally. */
public final class SessionConstants {
    public static final int DEFAULT = 0;

    private SessionConstants() {
    }
}
