/*
 * IOException that wraps the cause of a failed DRM session.
 */
package app.core;

import java.io.IOException;

/** The error a DRM session ends in; its cause says why. */
public final class DrmSessionHolder extends IOException {
    public DrmSessionHolder(Throwable cause) {
        super(cause);
    }
}
