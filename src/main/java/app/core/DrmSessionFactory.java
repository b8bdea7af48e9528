/*
 * Checked exception for unplayable protected content; its only constructor sets reason to 1, the
 * unsupported scheme code.
 */
package app.core;

/** Thrown when the device cannot play protected content of a scheme (here: the scheme is unsupported). */
public final class DrmSessionFactory extends Exception {
    public static final int REASON_UNSUPPORTED_SCHEME = 1;
    public final int reason;

    public DrmSessionFactory() {
        super("Unsupported DRM scheme");
        this.reason = REASON_UNSUPPORTED_SCHEME;
    }
}
