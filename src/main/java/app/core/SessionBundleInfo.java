/*
 * Wraps a Bundle without copying it; the field is final, but the bundle itself can still change.
 */
package app.core;

import android.os.Bundle;

/** The session values that SessionInfoCallable reads from its flag, as a bundle. */
public final class SessionBundleInfo {
    public final Bundle bundle;

    public SessionBundleInfo(Bundle bundle) {
        this.bundle = bundle;
    }
}
